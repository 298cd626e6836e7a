/*
 * Forwards save, lookup, delete and plain or paged listing of TipoRol records to the ISFTipoRol
 * facade, fetched from the Spring bean factory under the name SFTipoRol inside each method. No
 * fields are kept. Every SFException is printed and wrapped in a CmdException. grabar saves and
 * then returns the record read back through consultar.
 */
package galileo.base.remesas.maestras.command.tiporol;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.remesas.maestras.facade.tiporol.ISFTipoRol;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoRol {

	/**
	 * The facade's own return value from grabar is not used. The result comes from the follow-up
	 * consultar, cast to TipoRol; a CmdException from that lookup can arrive after the save has
	 * already happened.
	 */
	public TipoRol grabar(final TipoRol tipoRol)	throws CmdException {
		try {
			final ISFTipoRol facade = (ISFTipoRol) SpringLoad.getBeanFactory().getBean("SFTipoRol");
			facade.grabar(tipoRol);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return (TipoRol) consultar(tipoRol).getObject();
	}
	
	public IValue listar(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoRol facade = (ISFTipoRol) SpringLoad.getBeanFactory().getBean("SFTipoRol");
			ivalue = facade.listar(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * Same pass-through as listar, calling the facade's paged listing; any paging data travels
	 * inside the IValue and is not read here.
	 */
	public IValue listarPag(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoRol facade = (ISFTipoRol) SpringLoad.getBeanFactory().getBean("SFTipoRol");
			ivalue = facade.listarPag(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	
	
	
	public IValue consultar(final TipoRol tipoRol) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoRol facade = (ISFTipoRol) SpringLoad.getBeanFactory().getBean("SFTipoRol");
			ivalue = facade.consultar(tipoRol);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public void borrar(final TipoRol tipoRol) throws CmdException {
		try {
			final ISFTipoRol facade = (ISFTipoRol) SpringLoad.getBeanFactory().getBean("SFTipoRol");
			facade.borrar(tipoRol);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
}
