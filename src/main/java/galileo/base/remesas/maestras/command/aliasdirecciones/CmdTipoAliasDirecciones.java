/*
 * Command layer for alias-address records. Each method fetches the facade bean named
 * SFAliasDirecciones from the Spring bean factory on every call and passes its argument straight
 * through. Any SFException has its stack trace printed and is rethrown as a CmdException. No state
 * is kept between calls, and grabar depends on consultar so that a save is followed by a fresh
 * read.
 */
package galileo.base.remesas.maestras.command.aliasdirecciones;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.remesas.maestras.facade.aliasdirecciones.ISFAliasDirecciones;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoAliasDirecciones {


	public AliasDirecciones grabar(AliasDirecciones aliasDirecciones)
			throws CmdException {
		try {
			ISFAliasDirecciones facade =(ISFAliasDirecciones)SpringLoad.getBeanFactory().getBean("SFAliasDirecciones");
			facade.grabar(aliasDirecciones);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		} 
		// The value returned by the facade's grabar is not used; the record is read back through
		// consultar so the caller gets the stored version. A failure in that read also surfaces as
		// a CmdException.
		aliasDirecciones = (AliasDirecciones) consultar(aliasDirecciones)
					.getObject();
		return aliasDirecciones;
	}
	
	
	
	public IValue consultar(AliasDirecciones AliasDirecciones)
			throws CmdException {
		// This placeholder is overwritten by the facade's result, which may be null, before it is
		// returned.
		IValue ivalue = new Value();
		try {
			ISFAliasDirecciones facade =(ISFAliasDirecciones)SpringLoad.getBeanFactory().getBean("SFAliasDirecciones");
			ivalue = facade.consultar(AliasDirecciones);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	
	public void borrar(AliasDirecciones AliasDirecciones)
			throws CmdException {
		try {
			ISFAliasDirecciones facade =(ISFAliasDirecciones)SpringLoad.getBeanFactory().getBean("SFAliasDirecciones");
			facade.borrar(AliasDirecciones);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public IValue listarAliasDireccionesXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFAliasDirecciones facade =(ISFAliasDirecciones)SpringLoad.getBeanFactory().getBean("SFAliasDirecciones");
			ivalue = facade.listarAliasDireccionesXcrit(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		 }
		return ivalue;
	 }


}
