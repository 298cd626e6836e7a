/*
 * Contract of the FormaPago facade: save, delete and lookup take a FormaPago, listing takes paging
 * data in an IValue, and every failure surfaces as SFException.
 */
package galileo.base.remesas.maestras.facade.formapago;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.value.IValue;

public interface ISFFormaPago {

    public IValue grabar(FormaPago formapago) throws SFException;

    public IValue borrar(FormaPago formapago) throws SFException;

    public IValue consultar(FormaPago formapago) throws SFException;

    public IValue listar(IValue paginador) throws SFException;
}
