/*
 * Declares the manager operations for TipoTransporte records: borrar, grabar, listar and
 * consultar. Each takes the DAOfactory used for data access and reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipotransporte;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.value.IValue;

public interface IMgrTipoTransporte  {
    public void borrar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException;
    public void grabar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException;
    public IValue listar(IValue tragra, DAOfactory factory) throws MgrException;
    public TipoTransporte consultar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException;
}
