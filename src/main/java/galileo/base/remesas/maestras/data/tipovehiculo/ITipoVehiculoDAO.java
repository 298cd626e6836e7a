/*
 * Declares the create, delete, update, lookup and list operations for vehicle types. Each one
 * works on the connection of the given DAOfactory and reports database failures as DAOException.
 */
package galileo.base.remesas.maestras.data.tipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.value.IValue;

public interface ITipoVehiculoDAO {
	
	public void insertar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException;

	public void borrar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException;

	public void actualizar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException;

	public TipoVehiculo consultar(TipoVehiculo tipoVehiculo, DAOfactory factory) throws DAOException;

	public IValue listar(IValue value, DAOfactory factory) throws DAOException;
	
}
