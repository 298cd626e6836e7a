/*
 * Contract for the TipoRelacion facade: borrar, grabar and consultar take a TipoRelacion, and
 * three list operations take an IValue of parameters; all return an IValue and report failure as
 * SFException.
 */
package galileo.base.remesas.maestras.facade.tiporelacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.value.IValue;

public interface ISFTipoRelacion {
	
	public IValue borrar(TipoRelacion tipoRelacion) throws SFException;

	public IValue grabar(TipoRelacion tipoRelacion) throws SFException;

	public IValue listar(IValue parm) throws SFException;

	public IValue consultar(TipoRelacion tiporelacion) throws SFException;
	
    public IValue	listarTipoRelacionXcrit(IValue parm) throws SFException;
	
    public IValue	listarTipoRelacionXcritPag(IValue parm) throws SFException;
}
