/*
 * Forwards save, lookup, delete and listing requests for TipoRelacion records to the
 * ISFTipoRelacion facade, which each method fetches from the Spring bean factory by the name
 * SFTipoRelacion on every call. The class holds no state, so one instance can be shared or created
 * per request. Arguments reach the facade unchanged, and its IValue is returned as is. Any
 * SFException is printed to standard error and rethrown inside a CmdException, so callers handle a
 * single checked type. grabar is the only method that chains calls: it saves and then reads back
 * through consultar.
 */
package galileo.base.remesas.maestras.command.tiporelacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.remesas.maestras.facade.tiporelacion.ISFTipoRelacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoRelacion {

	/**
	 * The value returned by facade.grabar is not used; the caller receives whatever consultar
	 * returns for the same argument after the save.
	 */
	public TipoRelacion grabar(final TipoRelacion tipoRelacion)	throws CmdException {
		try {
			final ISFTipoRelacion facade = (ISFTipoRelacion) SpringLoad.getBeanFactory().getBean("SFTipoRelacion");
			facade.grabar(tipoRelacion);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// This runs only after a successful save, so if consultar fails the save has already
		// happened and the caller still gets a CmdException. The cast requires the IValue payload
		// to be a TipoRelacion; a null payload passes the cast as null.
		return (TipoRelacion) consultar(tipoRelacion).getObject();
	}
	
	public IValue listar(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoRelacion facade = (ISFTipoRelacion) SpringLoad.getBeanFactory().getBean("SFTipoRelacion");
			ivalue = facade.listar(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public IValue consultar(final TipoRelacion tipoRelacion) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoRelacion facade = (ISFTipoRelacion) SpringLoad.getBeanFactory().getBean("SFTipoRelacion");
			ivalue = facade.consultar(tipoRelacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public void borrar(final TipoRelacion tipoRelacion) throws CmdException {
		try {
			final ISFTipoRelacion facade = (ISFTipoRelacion) SpringLoad.getBeanFactory().getBean("SFTipoRelacion");
			facade.borrar(tipoRelacion);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	/**
	 * Passes the criteria IValue straight to the facade; this method does not read or check its
	 * content.
	 */
	public IValue listarTipoRelacionXcrit(final IValue value) throws CmdException{
		IValue ivalue= new Value();
		try{			
			final ISFTipoRelacion sf=(ISFTipoRelacion)SpringLoad.getBeanFactory().getBean("SFTipoRelacion");
			ivalue = sf.listarTipoRelacionXcrit(value);
		}catch(final SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Paged form of the criteria listing; it differs from listarTipoRelacionXcrit only in the
	 * facade method it calls.
	 */
	public IValue listarTipoRelacionXcritPag(final IValue value) throws CmdException{
		IValue ivalue= new Value();
		try{			
			final ISFTipoRelacion sf=(ISFTipoRelacion)SpringLoad.getBeanFactory().getBean("SFTipoRelacion");
			ivalue = sf.listarTipoRelacionXcritPag(value);
		}catch(final SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	
}
