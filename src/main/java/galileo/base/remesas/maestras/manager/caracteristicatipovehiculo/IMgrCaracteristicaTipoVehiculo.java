/*
 * Declares the manager contract for CaracteristicaTipoVehiculo records: delete, save, single
 * lookup and listing by an IValue criteria object. Each uses the given DAOfactory to reach storage
 * and reports errors as MgrException.
 */
package galileo.base.remesas.maestras.manager.caracteristicatipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.value.IValue;

/**
* Interface IMgrCaracteristicaTipoVehiculo
*  */
public interface IMgrCaracteristicaTipoVehiculo {
	public void borrar(CaracteristicaTipoVehiculo p,DAOfactory factory) throws MgrException;
	public void grabar(CaracteristicaTipoVehiculo p,DAOfactory factory) throws MgrException;
	public IValue listar(IValue p,DAOfactory factory) throws MgrException;
	public CaracteristicaTipoVehiculo consultar (CaracteristicaTipoVehiculo p, DAOfactory factory)throws MgrException;
	
}
