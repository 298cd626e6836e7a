/*
 * Passes agreement operations to the facade bean registered as "SFConvenio", which is looked up
 * through SpringLoad's bean factory, and returns whatever IValue the facade produces. The class
 * has no fields, so its methods share no state and can be called in any order. Each method catches
 * only SFException, prints its stack trace and rethrows it wrapped in CmdException; other runtime
 * exceptions pass through unchanged.
 */
package galileo.base.remesas.maestras.command.parametroconcepto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.facade.convenio.ISFConvenio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdConvenio 
{
	/**
	 * grabar convenio
	 */
	public IValue grabar(Convenio cons) throws CmdException 
	{
		IValue returnvalue = new Value();
		
		try 
		{			
			// Writes the agreement's string form to standard error before the save and again after
			// it, so the two lines can be compared if the facade changes the object.
			System.err.println("convenio "+cons);
			
			// The bean is fetched by name on every call rather than kept in a field; the cast
			// throws ClassCastException if the bean does not implement ISFConvenio.
			ISFConvenio facade = (ISFConvenio) SpringLoad.getBeanFactory().getBean("SFConvenio");
		    returnvalue = facade.grabar(cons);
					    
		    System.err.println("convenio "+cons);
			
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return returnvalue;
	}
	
	/**
	 * listar convenios
	 */
	public IValue listar(IValue masterval) throws CmdException 
	{
		IValue ivalue = new Value();
		try {
			ISFConvenio facade = (ISFConvenio) SpringLoad.getBeanFactory().getBean("SFConvenio");
			ivalue = facade.listar(masterval);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * Consultar Convenio
	 * 
	 */
	public IValue consultar(Convenio cons) throws CmdException 
	{
		IValue ivalue = new Value();
		try {
			ISFConvenio facade = (ISFConvenio) SpringLoad.getBeanFactory().getBean("SFConvenio");
			ivalue = facade.consultar(cons);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * Borrar Convenio
	 * @param cons
	 * @throws CmdException
	 */
	public IValue borrar(Convenio cons) throws CmdException 
	{
		IValue returnValue= new Value();
		try 
		{
		ISFConvenio facade = (ISFConvenio) SpringLoad.getBeanFactory().getBean("SFConvenio");
		returnValue = facade.borrar(cons);
		} 
		catch (SFException sfe) 
		{
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
		return returnValue;
	}
	
	/**
	 * Consultar un rango de convenios
	 * */
	public IValue listarConvenioXcrit(IValue ivalue) throws CmdException
	{
		IValue overValue = new Value();
		try	{
			ISFConvenio facade = (ISFConvenio) SpringLoad.getBeanFactory().getBean("SFConvenio");
			overValue = facade.listarConvenioXcrit(ivalue);
		} 
		catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	
}
