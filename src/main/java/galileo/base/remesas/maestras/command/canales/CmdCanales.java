/*
 * Command layer for Canales records. Every method fetches the SFCanales facade bean from the
 * Spring bean factory and delegates to it with its argument unchanged. An SFException is converted
 * into a CmdException after its stack trace is printed. Listing comes in three forms, by criteria,
 * paged by criteria, and listarSelect_todo, and each takes and returns an IValue.
 */
package galileo.base.remesas.maestras.command.canales;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.remesas.maestras.facade.canales.ISFCanales;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdCanales {

	/**
	 * Returns the same object that was passed in, not a reloaded copy, so values the facade
	 * assigns are visible only if it changes this instance.
	 */
	public Canales grabar(Canales canales) throws CmdException {
		try {
			ISFCanales facade =(ISFCanales)SpringLoad.getBeanFactory().getBean("SFCanales");
			facade.grabar(canales);
			return canales;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	
	
	public IValue listarcanalesXcrit(IValue value) throws CmdException {
		// The facade's result replaces this Value. Because the catch block always throws, the
		// placeholder itself is never returned.
		IValue ivalue = new Value();
		try {
			ISFCanales facade =(ISFCanales)SpringLoad.getBeanFactory().getBean("SFCanales");
			ivalue = facade.listarcanalesXcrit(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	 }

	
	public IValue consultar(Canales canales)
			throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFCanales facade =(ISFCanales)SpringLoad.getBeanFactory().getBean("SFCanales");
			ivalue = facade.consultar(canales);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	
	/**
	 * Returns nothing, so success is signalled only by the absence of a CmdException.
	 */
	public void borrar(Canales canales)
			throws CmdException {
		try {
			ISFCanales facade =(ISFCanales)SpringLoad.getBeanFactory().getBean("SFCanales");
			facade.borrar(canales);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	
	public IValue listarSelect_todo(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFCanales facade =(ISFCanales)SpringLoad.getBeanFactory().getBean("SFCanales");
			ivalue = facade.listarSelect_todo(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	 }

	public IValue listarcanalesXcritPag(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFCanales facade =(ISFCanales)SpringLoad.getBeanFactory().getBean("SFCanales");
			ivalue = facade.listarcanalesXcritPag(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	return ivalue;
	}
}
