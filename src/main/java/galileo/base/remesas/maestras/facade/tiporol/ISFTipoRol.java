/*
 * Contract for the TipoRol facade: borrar, grabar and consultar take a TipoRol, listar and
 * listarPag take an IValue; all return IValue and throw SFException.
 */
package galileo.base.remesas.maestras.facade.tiporol;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.value.IValue;

public interface ISFTipoRol {
	
	public IValue borrar(TipoRol tipo) throws SFException;

	public IValue grabar(TipoRol tipo) throws SFException;

	public IValue listar(IValue parm) throws SFException;

	public IValue consultar(TipoRol tipo) throws SFException;
	
    public IValue	listarPag(IValue parm) throws SFException;
}
