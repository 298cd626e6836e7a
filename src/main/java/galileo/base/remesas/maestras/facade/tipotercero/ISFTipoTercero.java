/*
 * Declares the TipoTercero facade: delete, save and lookup taking the entity, plus three listings
 * driven by an IValue argument, each returning an IValue and reporting any failure as SFException.
 */
package galileo.base.remesas.maestras.facade.tipotercero;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
import galileo.base.value.IValue;

public interface ISFTipoTercero {
	public IValue borrar(TipoTercero tipoTercero) throws SFException;

	public IValue grabar(TipoTercero tipoTercero) throws SFException;

	public IValue listar(IValue value) throws SFException;

	 public IValue listarTipoTerceroVehiculo(IValue value) throws SFException ;
	
	public IValue consultar(TipoTercero tipoTercero) throws SFException;
	
	public IValue listarPag(IValue value) throws SFException;
}
