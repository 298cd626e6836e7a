/*
 * Forwards save, lookup, delete and listing of TipoUnidad records to the ISFTipoUnidad facade,
 * fetched from the Spring bean factory under the name SFTipoUnidad inside each method. The class
 * holds no fields, and every call repeats the lookup and cast. Arguments pass through unchanged
 * and the facade's IValue is returned directly. Each SFException is printed to standard error and
 * rethrown inside a CmdException. grabar is the only method that depends on another: it saves and
 * then returns the record read back by consultar.
 */
package galileo.base.remesas.maestras.command.tipounidad;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidad;
import galileo.base.remesas.maestras.facade.tipounidad.ISFTipoUnidad;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoUnidad {

	/**
	 * The facade's own result from grabar is not used. The caller gets consultar's payload cast to
	 * TipoUnidad, and a failed lookup raises CmdException after the save has already succeeded.
	 */
	public TipoUnidad grabar(final TipoUnidad tipoUnidad)	throws CmdException {
		try {
			final ISFTipoUnidad facade = (ISFTipoUnidad) SpringLoad.getBeanFactory().getBean("SFTipoUnidad");
			facade.grabar(tipoUnidad);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return (TipoUnidad) consultar(tipoUnidad).getObject();
	}
	
	public IValue listar(final IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoUnidad facade = (ISFTipoUnidad) SpringLoad.getBeanFactory().getBean("SFTipoUnidad");
			ivalue = facade.listar(value);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	/**
	 * grabar relies on this lookup, so a change to what it returns also changes what grabar gives
	 * back.
	 */
	public IValue consultar(final TipoUnidad tipoUnidad) throws CmdException {
		IValue ivalue = new Value();
		try {
			final ISFTipoUnidad facade = (ISFTipoUnidad) SpringLoad.getBeanFactory().getBean("SFTipoUnidad");
			ivalue = facade.consultar(tipoUnidad);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public void borrar(final TipoUnidad tipoUnidad) throws CmdException {
		try {
			final ISFTipoUnidad facade = (ISFTipoUnidad) SpringLoad.getBeanFactory().getBean("SFTipoUnidad");
			facade.borrar(tipoUnidad);
		} catch (final SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	/**
	 * Criteria listing; the IValue is passed to the facade method of the same name without being
	 * read here.
	 */
	public IValue listartipoUnidadXcrit(final IValue value) throws CmdException{
		IValue ivalue= new Value();
		try{			
			final ISFTipoUnidad sf=(ISFTipoUnidad)SpringLoad.getBeanFactory().getBean("SFTipoUnidad");
			ivalue = sf.listartipoUnidadXcrit(value);
		}catch(final SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Paged criteria listing; it matches listartipoUnidadXcrit except for the facade method it
	 * calls.
	 */
	public IValue listartipoUnidadXcritPag(final IValue value) throws CmdException{
		IValue ivalue= new Value();
		try{			
			final ISFTipoUnidad sf=(ISFTipoUnidad)SpringLoad.getBeanFactory().getBean("SFTipoUnidad");
			ivalue = sf.listartipoUnidadXcritPag(value);
		}catch(final SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	
	
}
