/*
 * Declares the facade operations on TipoUnidad, each returning an IValue and failing with
 * SFException; borrar, grabar and consultar take a TipoUnidad, while listar and both
 * listartipoUnidadXcrit methods take an IValue.
 */
package galileo.base.remesas.maestras.facade.tipounidad;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidad;
import galileo.base.value.IValue;

public interface ISFTipoUnidad {

	IValue borrar(TipoUnidad tipoUnidad) throws SFException;

	IValue grabar(TipoUnidad tipoUnidad) throws SFException;

	IValue listar(IValue value) throws SFException;

	IValue consultar(TipoUnidad tipoUnidad) throws SFException;
	
	IValue listartipoUnidadXcrit(IValue tipounidad) throws SFException;
	
	IValue listartipoUnidadXcritPag(IValue tipounidad) throws SFException;
}
