/*
 * Gives callers a command layer over the ISFTipoenvio facade: each method fetches the bean named
 * "SFTipoenvio" from the SpringLoad bean factory, calls the facade method of the same name with
 * its argument unchanged, and returns the facade's IValue. No state is kept between calls, so the
 * methods can be used in any order. An SFException from the facade is printed and rethrown wrapped
 * in a CmdException, while any other exception passes through unwrapped.
 */
package galileo.base.remesas.maestras.command.tipoenvio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.remesas.maestras.facade.tipoenvio.ISFTipoenvio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoenvio {

	public CmdTipoenvio() {
	}

	public IValue grabar(Tipoenvio tipoenvio) throws CmdException {
		IValue returnvalue = new Value();
		try {
			// The bean is looked up on every call rather than held in a field, so the facade used
			// is whatever the factory returns at that moment.
			ISFTipoenvio facade = (ISFTipoenvio)SpringLoad.getBeanFactory().getBean("SFTipoenvio");
			// The empty Value created above is replaced by the facade's result, so a null from the
			// facade reaches the caller as null.
			returnvalue =facade.grabar(tipoenvio);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return returnvalue;
	}

	public IValue consultar(Tipoenvio tipoenvio) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoenvio facade = 
					(ISFTipoenvio)SpringLoad.getBeanFactory().getBean("SFTipoenvio");
		    ivalue = facade.consultar(tipoenvio);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public IValue borrar(Tipoenvio tipoenvio) throws CmdException {
		IValue returnValue = new Value();
		try {
			ISFTipoenvio facade = 
					(ISFTipoenvio)SpringLoad.getBeanFactory().getBean("SFTipoenvio");
			returnValue = facade.borrar(tipoenvio);						
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return returnValue;
	}

	
	public IValue listarTipoenviosxCrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoenvio facade = 
					(ISFTipoenvio)SpringLoad.getBeanFactory().getBean("SFTipoenvio");
		    ivalue = facade.listarTipoenviosxCrit(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Same delegation as listarTipoenviosxCrit but to the facade's listarTipoenviosxCritPag, with
	 * the criteria IValue passed on as is.
	 */
	public IValue listarTipoenviosxCritPag(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoenvio facade = 
					(ISFTipoenvio)SpringLoad.getBeanFactory().getBean("SFTipoenvio");
		    ivalue = facade.listarTipoenviosxCritPag(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

}
