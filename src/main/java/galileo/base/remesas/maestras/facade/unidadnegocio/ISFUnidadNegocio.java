/*
 * Declares the facade contract for UnidadNegocio records. Delete, save and lookup take an
 * UnidadNegocio, listing takes and returns an IValue, and all four calls report failures as
 * SFException.
 */
package galileo.base.remesas.maestras.facade.unidadnegocio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.value.IValue;

/**
 * <p>Description: Interface del SFUnidadNegocio</p>
 */

public interface ISFUnidadNegocio {


    public IValue borrar(UnidadNegocio unidadnegocio)throws SFException;
    public IValue grabar(UnidadNegocio unidadnegocio)throws SFException;
    public IValue listar(IValue value)throws SFException;
    public IValue consultar(UnidadNegocio unidadnegocio)throws SFException;

}
