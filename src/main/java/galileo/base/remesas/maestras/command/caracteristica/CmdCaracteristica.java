/*
 * Command layer for Caracteristica records, in which each call obtains the SFCaracteristica facade
 * bean from the Spring bean factory and delegates to it. borrar, consultar and grabar unwrap the
 * IValue the facade returns with getObject and cast the result to Caracteristica. listar hands the
 * IValue back as it is. An SFException is printed and rethrown as a CmdException that carries both
 * its message and the original cause.
 */
package galileo.base.remesas.maestras.command.caracteristica;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.remesas.maestras.facade.caracteristica.ISFCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;

public class CmdCaracteristica {

	public Caracteristica borrar(Caracteristica caracteristica) throws CmdException{
		Caracteristica caracteristicaReturn;
		try{
			ISFCaracteristica facade =(ISFCaracteristica)SpringLoad.getBeanFactory().getBean("SFCaracteristica");
			// getObject is called directly on the facade's result. A null IValue would raise
			// NullPointerException, and a held object of another type would raise
			// ClassCastException; neither is caught here.
			caracteristicaReturn = (Caracteristica) facade.borrar(caracteristica).getObject();
		}catch(SFException sfe){
			sfe.printStackTrace();
			// Unlike CmdBarrio and CmdCanales, this class copies the message into the CmdException
			// as well as the cause.
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return caracteristicaReturn;
	}
	
	public Caracteristica consultar(Caracteristica caracteristica) throws CmdException{
		Caracteristica caracteristicaReturn;
		try{
			ISFCaracteristica facade =(ISFCaracteristica)SpringLoad.getBeanFactory().getBean("SFCaracteristica");
			caracteristicaReturn = (Caracteristica) facade.consultar(caracteristica).getObject();
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return caracteristicaReturn;
	}	
	public Caracteristica grabar(Caracteristica caracteristica) throws CmdException{
		Caracteristica caracteristicaReturn;
		try{
			ISFCaracteristica facade =(ISFCaracteristica)SpringLoad.getBeanFactory().getBean("SFCaracteristica");
			caracteristicaReturn = (Caracteristica) facade.grabar(caracteristica).getObject();
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return caracteristicaReturn;
	}
	
	public IValue listar(IValue value) throws CmdException{
		IValue ivalueReturn;
		try{
			ISFCaracteristica facade =(ISFCaracteristica)SpringLoad.getBeanFactory().getBean("SFCaracteristica");
			ivalueReturn = facade.listar(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return ivalueReturn;
	}
}
