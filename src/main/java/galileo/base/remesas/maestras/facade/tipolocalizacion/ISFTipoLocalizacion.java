/*
 * Declares the service-facade contract for location types: write operations and lookups take a
 * TipoLocalizacion, list operations take an IValue of arguments, and every result comes back
 * wrapped in an IValue, with failures reported as SFException.
 */
package galileo.base.remesas.maestras.facade.tipolocalizacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.value.IValue;

public interface ISFTipoLocalizacion {
	
	public IValue borrar(TipoLocalizacion tipoLocalizacion) throws SFException;
	
	public IValue grabar(TipoLocalizacion tipoLocalizacion) throws SFException;	
	
	public IValue listar(IValue value) throws SFException;
	
	public IValue consultar(TipoLocalizacion tipoLocalizacion) throws SFException;
	
	public IValue consultarPorCd(TipoLocalizacion tipoLocalizacion) throws SFException;
	
	public IValue getTipoLocalizacion(TipoLocalizacion tipoLocalizacion) throws SFException;
	public IValue listarTipoLocalizacionXcrit(IValue value) throws SFException;
}
