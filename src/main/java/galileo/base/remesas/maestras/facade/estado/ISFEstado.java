/*
 * Contract of the Estado facade: each operation takes either an Estado entity or an IValue
 * carrying paging or filter data, answers with an IValue and reports failure as SFException.
 */
package galileo.base.remesas.maestras.facade.estado;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.value.IValue;

public interface ISFEstado {

    public IValue borrar(Estado estado) throws SFException;

    public IValue grabar(Estado estado) throws SFException;

    public IValue listar(IValue paginador) throws SFException;

    public IValue consultar(Estado estado) throws SFException;

    public IValue listarPorAbrev(IValue value) throws SFException;

    public IValue listarEstadosXcrit(IValue value) throws SFException;

    public IValue listarEstadosVehiculo(IValue value) throws SFException;

    public IValue listarEstadosXcritPag(IValue value) throws SFException;

}
