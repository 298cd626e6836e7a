/*
 * Declares the data access contract for links between a tercero and a vehiculo: insert, delete,
 * update, lookup by link id, lookup of a tercero by identification, and filtered listing. Each
 * runs on the caller's DAOfactory connection and reports failure as DAOException.
 */
package galileo.base.remesas.maestras.data.tercerovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.value.IValue;

public interface ITerceroVehiculoDAO {

	public void insertar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws DAOException;
	public void borrar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws DAOException;
	public void actualizar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws DAOException;
	public TerceroVehiculo consultar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws DAOException;
	public TerceroVehiculo consultarTerceroNombre(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws DAOException;
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
	
}
