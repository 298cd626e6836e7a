/*
 * Forwards save, lookup, delete and three kinds of listing for TipoTercero records to the
 * ISFTipoTercero facade, fetched from the Spring bean factory by the name SFTipoTercero on every
 * call. The class keeps no state between calls. Each method passes its argument through unchanged
 * and returns the facade's IValue. An SFException is printed to standard error and rethrown inside
 * a CmdException. Only grabar makes two facade calls, a save followed by a read-back.
 */
package galileo.base.remesas.maestras.command.tipotercero;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
import galileo.base.remesas.maestras.facade.tipotercero.ISFTipoTercero;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoTercero {

	/**
	 * The facade result of the save is not used. The returned object is the payload of consultar
	 * for the same TipoTercero, cast to that type, so it needs a successful lookup right after the
	 * save.
	 */
	public TipoTercero grabar(final TipoTercero tipoTercero)	throws CmdException {
		try {
			final ISFTipoTercero facade = (ISFTipoTercero) SpringLoad.getBeanFactory().getBean("SFTipoTercero");
			facade.grabar(tipoTercero);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// A lookup failure here raises CmdException even though the save already succeeded.
		return (TipoTercero) consultar(tipoTercero).getObject();
	}
	
	public IValue listar(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoTercero facade = (ISFTipoTercero) SpringLoad.getBeanFactory().getBean("SFTipoTercero");
			ivalue = facade.listar(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * The paged listing takes the same IValue pass-through as listar; this class does not read or
	 * set any paging fields.
	 */
	public IValue listarPag(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoTercero facade = (ISFTipoTercero) SpringLoad.getBeanFactory().getBean("SFTipoTercero");
			ivalue = facade.listarPag(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * A third listing variant; it reaches the facade's listarTipoTerceroVehiculo with the caller's
	 * IValue and does not filter anything itself.
	 */
	public IValue listarTipoTerceroVehiculo(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoTercero facade = (ISFTipoTercero) SpringLoad.getBeanFactory().getBean("SFTipoTercero");
			ivalue = facade.listarTipoTerceroVehiculo(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public IValue consultar(final TipoTercero tipoTercero) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoTercero facade = (ISFTipoTercero) SpringLoad.getBeanFactory().getBean("SFTipoTercero");
			ivalue = facade.consultar(tipoTercero);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public void borrar(final TipoTercero tipoTercero) throws CmdException {
		try {
			final ISFTipoTercero facade = (ISFTipoTercero) SpringLoad.getBeanFactory().getBean("SFTipoTercero");
			facade.borrar(tipoTercero);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
}
