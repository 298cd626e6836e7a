package galileo.base.remesas.maestras.data.ubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.value.IValue;

/**
 * Interface para manejar los métodos de la base de datos de ubicaciones TCC.
 * 
 */

public interface IUbicacionDAO {

	/**
	 * Insert fills the generated id into the given Ubicacion. The other methods report procedure
	 * errors as DAOException.
	 */
	public void insertar(Ubicacion ubicacion, DAOfactory factory) throws DAOException;

	public void borrar(Ubicacion ubicacion, DAOfactory factory) throws DAOException;
	
	public void actualizar(Ubicacion ubicacion, DAOfactory factory) throws DAOException;
	
	/**
	 * Returns null when no location matches the id.
	 */
	public Ubicacion consultar(Ubicacion ubicacion, DAOfactory factory) throws DAOException;
	
	/**
	 * The value's object, if not null, is a type-of-location id. The result comes back in
	 * getObject, not getList.
	 */
	public IValue listar(IValue value, DAOfactory factory) throws DAOException;
	/**
	 * Retorna un listado de ubicaciones de acuerdo a unos filtros obtenidos
	 * 
	 * @param value IValue con el objeto UbicacionCriterios con los filtros a utilizar
	 * @param factory Fabrica de conexion
	 * @return IValue listado de las ubicaciones.
	 * @throws DAOException error de base de datos
	 */
	public IValue listarUbicacionXcrit(IValue value, DAOfactory factory) throws DAOException;
	
	/**
	 * Retorna un listado paginado de ubicaciones de acuerdo a unos filtros obtenidos
	 * @param value IValue con el objeto UbicacionCriterios con los filtros a utilizar y el rango de registros
	 * @param factory Fabrica de conexion
	 * @return IValue listado de las ubicaciones y el total de registros.
	 * @throws DAOException error de base de datos
	 */
	public IValue listarUbicacionXcritPag(IValue value, DAOfactory factory) throws DAOException;
	

}
