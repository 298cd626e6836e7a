/*
 * Facade contract for FormaPagoUnidadNegocio records: a plain listing and two criteria listings,
 * each taking its parameters in an IValue, plus look-up, save and delete of one record. Every
 * result is an IValue and failures surface as SFException.
 */
package galileo.base.remesas.maestras.facade.formapagounidadnegocio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.value.IValue;

public interface ISFFormaPagoUnidadNegocio {
    public IValue listar(IValue val) throws SFException;
    public IValue consultar(FormaPagoUnidadNegocio frmpg) throws SFException;
    public IValue grabar(FormaPagoUnidadNegocio frmpg) throws SFException;
    public IValue borrar(FormaPagoUnidadNegocio frmpg) throws SFException;
    public IValue listarFormaPagoUnNeCriterios(IValue val) throws SFException;
    public IValue listarFormaPagoUnNeCriteriosPag(IValue val) throws SFException;
}
