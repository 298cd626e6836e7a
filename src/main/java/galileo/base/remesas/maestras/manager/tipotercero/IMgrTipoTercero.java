/*
 * Declares the operations a manager offers over TipoTercero records: borrar, grabar, consultar and
 * three list queries. Each one takes the DAOfactory used to reach data access and reports any
 * failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipotercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
import galileo.base.value.IValue;

public interface IMgrTipoTercero  {
    public void borrar(TipoTercero tipotercero,DAOfactory factory) throws MgrException;
    public void grabar(TipoTercero tipotercero,DAOfactory factory) throws MgrException;
    public IValue listar(IValue tragra, DAOfactory factory) throws MgrException;
    public IValue listarTipoTerceroVehiculo(IValue tragra, DAOfactory factory) throws MgrException;
    public TipoTercero consultar(TipoTercero tipotercero,DAOfactory factory) throws MgrException;
    public IValue listarPag(IValue tragra, DAOfactory factory) throws MgrException;
}
