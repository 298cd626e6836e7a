package galileo.base.remesas.maestras.data.caracteristicatipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.value.IValue;

/**
 * Esta interface declara todos los metodos de acceso
 * a la base de datos que tengan que ver con CaracteristicaTipoVehiculo
 */
public interface ICaracteristicaTipoVehiculoDAO {
	
	/**
	 * Inserta en la base de datos
	 * Todos los datos del objeto
	 * @param caracteristicaTipoVehiculo contiene los datos a insertar
	 * @param dao Clase que se encarga de conseguir la conexion a la base de datos
	 * @throws DAOException Cualquier excepcion en la base de datos es capturada
	 */
	public void insertar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo, DAOfactory dao) throws DAOException;
	
	/**
	 * 
	 * Anula en la base de datos el registro indicado en los parametros.
	 * La clave del elemento a anular la envia el objeto en idCaracteristicaTipoVehiculo
	 * @param caracteristicaTipoVehiculo Objeto con los datos de la clave de busqueda
	 * @param dao Clase que se encarga de conseguir la conexion a la base de datos
	 * @throws DAOException Cualquier excepcion en la base de datos es capturada
	 */
	public void borrar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo, DAOfactory dao) throws DAOException;
	
	/**
	 * 
	 * Se actualizan en la base de datos Todos los datos del objeto definido en los
	 * parametros
	 * @param caracteristicaTipoVehiculo Objeto con los datos a actualizar
	 * @param dao Clase que se encarga de conseguir la conexion a la base de datos
	 * @throws DAOException Cualquier excepcion en la base de datos es capturada
	 */
	public void actualizar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo, DAOfactory dao) throws DAOException;
	/**
	 * Obtiene el objeto CaracteristicaTipoVehiculo que corresponde con el idCaracteristicaTipoVehiculo enviado
	 * @param caracteristicaTipoVehiculo (Parameter) Objeto con los datos a buscar en la base de datos
	 * @param dao Clase que se encarga de conseguir la conexion a la base de datos
	 * @return CaracteristicaTipoVehiculo con los datos encontrados en base de datos
	 * @throws DAOException Cualquier excepcion en la base de datos es capturada
	 */
	public CaracteristicaTipoVehiculo consultar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo, DAOfactory dao) throws DAOException;
	/**
	 * @param value value.getObject() contiene la CaracteristicaTipoVehiculo usada como filtro
	 * @param dao Clase que se encarga de conseguir la conexion a la base de datos
	 * @return IValue cuya lista contiene las CaracteristicaTipoVehiculo encontradas
	 * @throws DAOException Cualquier excepcion en la base de datos es capturada
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
	
}
