/*
 * Forwards save, list, lookup and delete requests for TipoGeografia records to the facade bean
 * "SFTipoGeografia", fetched from the SpringLoad bean factory on each call. No fields are kept, so
 * calls are independent of one another. Each method catches only SFException, prints its stack
 * trace and rethrows it as a CmdException.
 */
package galileo.base.remesas.maestras.command.tipogeografia;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.remesas.maestras.facade.tipogeografia.ISFTipoGeografia;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoGeografia {

	/**
	 * Returns the very instance it was given, not a value from the facade, so the caller gets its
	 * own reference back once the save ends without an SFException.
	 */
	public TipoGeografia grabar(TipoGeografia tipoGeografia) throws CmdException {
		try {
			ISFTipoGeografia facade = (ISFTipoGeografia)SpringLoad.getBeanFactory().getBean("SFTipoGeografia");
			facade.grabar(tipoGeografia);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return tipoGeografia;
	}

	public IValue listar(IValue value) throws CmdException {
		
		IValue ivalue = new Value();
		
		try {
			ISFTipoGeografia facade = (ISFTipoGeografia)SpringLoad.getBeanFactory().getBean("SFTipoGeografia");
			ivalue = facade.listar(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
		return ivalue;
	}

	public IValue consultar(TipoGeografia tipoGeografia) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFTipoGeografia facade = (ISFTipoGeografia)SpringLoad.getBeanFactory().getBean("SFTipoGeografia");
			ivalue = facade.consultar(tipoGeografia);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Nothing is returned; success is signalled only by the absence of a CmdException.
	 */
	public void borrar(TipoGeografia tipoGeografia) throws CmdException {
		try {
			ISFTipoGeografia facade = (ISFTipoGeografia)SpringLoad.getBeanFactory().getBean("SFTipoGeografia");
			facade.borrar(tipoGeografia);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * Passes the criteria IValue unchanged to the facade's listarArcoGeografia and returns its
	 * result.
	 */
	public IValue listarArcoGeografia(IValue value) throws CmdException{
		
		IValue ivalue = new Value();
		
		try {
			ISFTipoGeografia facade = (ISFTipoGeografia)SpringLoad.getBeanFactory().getBean("SFTipoGeografia");
			ivalue = facade.listarArcoGeografia(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
		return ivalue;
	}

}
