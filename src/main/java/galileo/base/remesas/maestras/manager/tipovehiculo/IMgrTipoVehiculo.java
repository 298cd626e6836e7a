/*
 * Declares the manager contract for TipoVehiculo records: delete, save, list and look up. Each
 * method takes the DAOfactory that supplies data access and reports any failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.value.IValue;

public interface IMgrTipoVehiculo {

  public void borrar(TipoVehiculo entity,DAOfactory dao) throws MgrException;

  public void grabar(TipoVehiculo entity,DAOfactory dao) throws MgrException;

  public IValue listar(IValue entity,DAOfactory dao) throws MgrException;

  public TipoVehiculo consultar(TipoVehiculo criterio,DAOfactory dao) throws MgrException;
}
