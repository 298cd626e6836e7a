/*
 * Forwards save, lookup, delete and listing of Ubicacion records to facades fetched from the
 * Spring bean factory on every call. grabar, consultar, borrar and listarUbicacionXcrit use the
 * bean named SFUbicacion as an ISFUbicacion, while listar uses the bean named SFTipoUbicacion as
 * an ISFTipoUbicacion. No state is kept. Every SFException is printed and rethrown inside a
 * CmdException. grabar saves and then reads the record back through consultar.
 */
package galileo.base.remesas.maestras.command.tipoubicacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.remesas.maestras.facade.tipoubicacion.ISFTipoUbicacion;
import galileo.base.remesas.maestras.facade.ubicacion.ISFUbicacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoUbicacion {

	/**
	 * Saves through SFUbicacion and ignores the facade's return value. It then returns consultar's
	 * payload cast to Ubicacion, which can fail with CmdException after the save has already
	 * happened.
	 */
	public Ubicacion grabar(final Ubicacion ubicacion)	throws CmdException {
		try {
			final ISFUbicacion facade = (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");
			facade.grabar(ubicacion);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return (Ubicacion) consultar(ubicacion).getObject();
	}
	
	/**
	 * listar is the only method here that uses the SFTipoUbicacion bean. Its results therefore
	 * come from a different facade than the ones consultar and listarUbicacionXcrit use.
	 */
	public IValue listar(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoUbicacion facade = (ISFTipoUbicacion) SpringLoad.getBeanFactory().getBean("SFTipoUbicacion");
			ivalue = facade.listar(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public IValue consultar(final Ubicacion ubicacion) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFUbicacion facade = (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");
			ivalue = facade.consultar(ubicacion);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public void borrar(final Ubicacion ubicacion) throws CmdException {
		try {
			final ISFUbicacion facade = (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");
			facade.borrar(ubicacion);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * The criteria listing goes to SFUbicacion, not to the bean used by listar, and this method
	 * does not read the IValue.
	 */
	public IValue listarUbicacionXcrit(final IValue value) throws CmdException{
		IValue ivalue= new Value();
		try{			
			final ISFUbicacion sf=(ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");
			ivalue = sf.listarUbicacionXcrit(value);
		}catch(final SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
}
