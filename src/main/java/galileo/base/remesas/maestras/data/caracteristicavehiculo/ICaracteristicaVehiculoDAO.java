/*
 * Declares the data access contract for vehicle characteristics: insert, delete, update, single
 * lookup and filtered listing. Every method takes the DAOfactory that provides the connection and
 * reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.caracteristicavehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.value.IValue;

public interface ICaracteristicaVehiculoDAO {
   
	public void insertar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException;

	public void borrar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException;

	public void actualizar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException;

	/**
	 * Only the argument's id is used for the lookup, and a new object is returned.
	 */
	public CaracteristicaVehiculo consultar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws DAOException;

	public IValue listar(IValue value,DAOfactory dao) throws DAOException;

}
