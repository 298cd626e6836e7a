/*
 * Facade contract for FormaPagoGrupo records: list by criteria carried in an IValue, and look up,
 * save or delete one record, each returning an IValue and raising failures as SFException.
 */
package galileo.base.remesas.maestras.facade.formapagogrupo;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.value.IValue;

public interface ISFFormaPagoGrupo {
    public IValue listar(IValue val) throws SFException;
    public IValue consultar(FormaPagoGrupo frmpgr) throws SFException;
    public IValue grabar(FormaPagoGrupo frmpgr) throws SFException;
    public IValue borrar(FormaPagoGrupo frmpgr) throws SFException;
}
