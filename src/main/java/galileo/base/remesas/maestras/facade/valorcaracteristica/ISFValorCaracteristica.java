/*
 * Declares the facade contract for ValorCaracteristica records. Delete, save and lookup take one
 * record, listing takes and returns an IValue, and each call can fail with SFException.
 */
package galileo.base.remesas.maestras.facade.valorcaracteristica;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.value.IValue;

public interface ISFValorCaracteristica {
     IValue borrar(ValorCaracteristica value) throws SFException;
     IValue grabar(ValorCaracteristica value) throws SFException;
     IValue listar(IValue value) throws SFException;
     IValue consultar(ValorCaracteristica value) throws SFException;
    
}
