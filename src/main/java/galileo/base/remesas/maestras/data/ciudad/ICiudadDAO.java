package galileo.base.remesas.maestras.data.ciudad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

/**
 * Declare el metodo DAO para persistir las Ciudades.
 */
public interface ICiudadDAO {
	/**
	 * Agrega una Ciudad
	 * 
	 * @param c
	 *            la ciudad a agregar
	 * @param dao
	 *            la fabrica de DAOs.
	 */
	public void insertar(CiudadCriterios c, DAOfactory dao) throws DAOException;

	/**
	 * Borra una Ciudad
	 * 
	 * @param city
	 *            la ciudad a eliminar
	 * @param dao
	 *            la fabrica de DAOs.
	 */
	public Value borrar(ObjCiudad city, DAOfactory dao) throws DAOException;

	/**
	 * Modifica una ciudad
	 * 
	 * @param c
	 *            la ciudad a modificar
	 * @param dao
	 *            la fabrica de DAOs.
	 */
	public void actualizar(CiudadCriterios c, DAOfactory dao)
			throws DAOException;

	/**
	 * Consulta una ciudad
	 * 
	 * @param c
	 *            los criterios de la ciudad a consultar
	 * @param dao
	 *            la fabrica de DAOs.
	 */
	public ObjCiudad consultar(CiudadCriterios c, DAOfactory dao)
			throws DAOException;

	/**
	 * Permite obtener la colección de Ciudades.
	 * 
	 * @param dao
	 *            la fabrica de DAOs.
	 * @return ciudades encontradas.
	 */
	public IValue listar(IValue iv, DAOfactory dao) throws DAOException;

	/**
	 * Lists cities using the criteria carried in value.
	 */
	public IValue listarCiudadesXcrit(IValue value, DAOfactory dao)
			throws DAOException;

	/**
	 * Paged form of listarCiudadesXcrit. Value carries both the criteria and the page bounds.
	 */
	public IValue listarCiudadesXcritPag(IValue value, DAOfactory dao)
			throws DAOException;

	/**
	 * Lists the destination cities for the origin city whose id is given.
	 */
	public Value listarCiudadDestinoXOrigen(BigDecimal ciudorigen_id_int,
			DAOfactory dao) throws DAOException;

	/**
	 * Lists the origin cities. It takes no criteria, only the DAO factory.
	 */
	public Value listarCiudadOrigen(DAOfactory dao) throws DAOException;

	/**
	 * Lists municipalities using iv and returns them inside an IValue.
	 */
	public IValue listar_municipios(IValue iv, DAOfactory dao)
			throws DAOException;

}
