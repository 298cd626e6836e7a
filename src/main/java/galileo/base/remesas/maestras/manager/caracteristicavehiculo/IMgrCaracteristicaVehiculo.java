/*
 * Declares the manager contract for vehicle characteristic records (delete, look up, save and
 * list), each given the DAOfactory that supplies data access and each reporting failure as
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.caracteristicavehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.value.IValue;

public interface IMgrCaracteristicaVehiculo {

	public void borrar(CaracteristicaVehiculo caracteristicaVehiculo,
			DAOfactory dao) throws MgrException;

	public CaracteristicaVehiculo consultar(
			CaracteristicaVehiculo caracteristicaVehiculo,
			DAOfactory dao) throws MgrException;

	/**
	 * The caller does not choose between insert and update; the implementation decides.
	 */
	public void grabar(CaracteristicaVehiculo caracteristicaVehiculo,
			DAOfactory dao) throws MgrException;

	public IValue listar(IValue value, DAOfactory dao) throws MgrException;
}
