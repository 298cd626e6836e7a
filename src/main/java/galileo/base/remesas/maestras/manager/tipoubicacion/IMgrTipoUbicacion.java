/*
 * Declares the manager operations for TipoUbicacion records: borrar, grabar, listar and consultar.
 * Each takes the DAOfactory used for data access and reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipoubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion;
import galileo.base.value.IValue;

public interface IMgrTipoUbicacion  {
    public void borrar(TipoUbicacion tipoubicacion,DAOfactory factory) throws MgrException;
    public void grabar(TipoUbicacion tipoubicacion,DAOfactory factory) throws MgrException;
    public IValue listar(IValue tragra, DAOfactory factory) throws MgrException;
    public TipoUbicacion consultar(TipoUbicacion tipoubicacion,DAOfactory factory) throws MgrException;
}
