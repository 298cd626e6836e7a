/*
 * Wraps the ISFTipoLocalizacion facade for TipoLocalizacion records: each method obtains the
 * "SFTipoLocalizacion" bean from the SpringLoad bean factory, delegates with its argument, and
 * returns the facade's IValue or nothing. Saving is the one method that chains calls, writing the
 * record and then reading it back through consultar. An SFException from any facade call is
 * printed and rethrown as CmdException, while other exceptions propagate unchanged.
 */
package galileo.base.remesas.maestras.command.tipolocalizacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.remesas.maestras.facade.tipolocalizacion.ISFTipoLocalizacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoLocalizacion {

	public TipoLocalizacion grabar(TipoLocalizacion tipoLocalizacion) throws CmdException {
		try {
			ISFTipoLocalizacion facade = 
					(ISFTipoLocalizacion)SpringLoad.getBeanFactory().getBean("SFTipoLocalizacion");
			facade.grabar(tipoLocalizacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// After the save the record is read back through consultar, so the caller receives the
		// object held in the returned IValue rather than its input; if this read fails, the
		// CmdException is thrown after grabar has already returned, and a result object that is
		// not a TipoLocalizacion causes a ClassCastException.
		tipoLocalizacion =  (TipoLocalizacion)consultar(tipoLocalizacion).getObject();
		return tipoLocalizacion;
	}

	public IValue listar(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoLocalizacion facade = 
					(ISFTipoLocalizacion)SpringLoad.getBeanFactory().getBean("SFTipoLocalizacion");
			ivalue = facade.listar(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public IValue consultar(TipoLocalizacion tipoLocalizacion) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoLocalizacion facade = 
					(ISFTipoLocalizacion)SpringLoad.getBeanFactory().getBean("SFTipoLocalizacion");
			ivalue = facade.consultar(tipoLocalizacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
		return ivalue;
	}
	
	/**
	 * Delegates to the facade's consultarPorCd instead of consultar; which fields of the argument
	 * drive the lookup is decided there.
	 */
	public IValue consultarPorCd(TipoLocalizacion tipoLocalizacion) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoLocalizacion facade = (ISFTipoLocalizacion) SpringLoad.getBeanFactory().getBean("SFTipoLocalizacion");
			ivalue = facade.consultarPorCd(tipoLocalizacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
		return ivalue;
	}	

	public IValue getTipoLocalizacion(TipoLocalizacion tipoLocalizacion) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoLocalizacion facade = 
					(ISFTipoLocalizacion)SpringLoad.getBeanFactory().getBean("SFTipoLocalizacion");
			ivalue = facade.getTipoLocalizacion(tipoLocalizacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public void borrar(TipoLocalizacion tipoLocalizacion) throws CmdException {
		try {
			ISFTipoLocalizacion facade = 
					(ISFTipoLocalizacion)SpringLoad.getBeanFactory().getBean("SFTipoLocalizacion");
			facade.borrar(tipoLocalizacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * Passes the criteria IValue to the facade unchanged and returns its result, which replaces
	 * the empty Value created first.
	 */
	public IValue listarTipoLocalizacionXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoLocalizacion facade = 
					(ISFTipoLocalizacion)SpringLoad.getBeanFactory().getBean("SFTipoLocalizacion");
			ivalue = facade.listarTipoLocalizacionXcrit(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	
}
