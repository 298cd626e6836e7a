/*
 * Routes Tiporegistro operations to the "SFTipoRegistro" facade bean, looked up from the
 * SpringLoad bean factory inside every method. grabar saves and then re-reads the record through
 * consultar, while the other methods are single delegations. Only SFException is caught; it is
 * printed and rethrown as CmdException.
 */
package galileo.base.remesas.maestras.command.tiporegistro;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.remesas.maestras.facade.tiporegistro.ISFTipoRegistro;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoRegistro {

	public Tiporegistro grabar(Tiporegistro tiporegistro) throws CmdException {
		try {
			ISFTipoRegistro facade = 
					(ISFTipoRegistro)SpringLoad.getBeanFactory().getBean("SFTipoRegistro");
			facade.grabar(tiporegistro);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// The returned record comes from a second facade call, so the save has already happened if
		// this consultar throws, and the cast fails with ClassCastException when getObject holds
		// another type.
		tiporegistro = (Tiporegistro)consultar(tiporegistro).getObject();
		return tiporegistro;
	}

	public IValue consultar(Tiporegistro tiporegistro) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoRegistro facade = 
					(ISFTipoRegistro)SpringLoad.getBeanFactory().getBean("SFTipoRegistro");
		    ivalue = facade.consultar(tiporegistro);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public void borrar(Tiporegistro tiporegistro) throws CmdException {		
		try {
			ISFTipoRegistro facade = 
					(ISFTipoRegistro)SpringLoad.getBeanFactory().getBean("SFTipoRegistro");
			facade.borrar(tiporegistro);						
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	
	/**
	 * Delegates to the facade's listartiporegistroXcrit with the criteria IValue unchanged.
	 */
	public IValue listarTipodocumentoXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoRegistro facade = 
					(ISFTipoRegistro)SpringLoad.getBeanFactory().getBean("SFTipoRegistro");
		    ivalue = facade.listartiporegistroXcrit(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Same as the method above but calls the facade's listartiporegistroXcritPag.
	 */
	public IValue listarTipodocumentoXcritPag(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoRegistro facade = 
					(ISFTipoRegistro)SpringLoad.getBeanFactory().getBean("SFTipoRegistro");
		    ivalue = facade.listartiporegistroXcritPag(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
}
