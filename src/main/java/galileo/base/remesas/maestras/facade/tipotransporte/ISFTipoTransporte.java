/*
 * Declares the TipoTransporte facade: delete, save and lookup taking the entity, and one listing
 * driven by an IValue, each failing with SFException.
 */
package galileo.base.remesas.maestras.facade.tipotransporte;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.value.IValue;

public interface ISFTipoTransporte {
	public IValue borrar(TipoTransporte tipoTransporte) throws SFException;

	public IValue grabar(TipoTransporte tipoTransporte) throws SFException;

	public IValue listar(IValue value) throws SFException;

	public IValue consultar(TipoTransporte tipoTransporte) throws SFException;
}
