/*
 * Declares the TipoUbicacion facade operations, delete, save and lookup on an entity and a listing
 * from an IValue, all returning IValue and failing with SFException.
 */
package galileo.base.remesas.maestras.facade.tipoubicacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion;
import galileo.base.value.IValue;

public interface ISFTipoUbicacion {
	public IValue  borrar(TipoUbicacion tipoUbicacion) throws   SFException;
	public IValue  grabar(TipoUbicacion tipoUbicacion) throws SFException;
	public IValue listar(IValue value) throws SFException;
	public IValue consultar(TipoUbicacion tipoUbicacion) throws SFException;
}
