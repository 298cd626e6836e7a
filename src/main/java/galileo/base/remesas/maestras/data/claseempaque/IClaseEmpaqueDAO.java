package galileo.base.remesas.maestras.data.claseempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.value.IValue;

/**
 * Contract for persisting packaging classes. Each method gets its connection from the DAO factory
 * passed in and reports failures as DAOException.
 */
public interface IClaseEmpaqueDAO {
	/** Agrega una clase de empaque.
	 * @param claseEmpaq la clase de empaque a agregar.
	 * @param dao la fabrica de DAOs.
	 */
	public void insertar(ClaseEmpaque claseEmpaq, DAOfactory dao)
			throws DAOException;

	/** Borra una clase de empaque.
	 * @param cred la clase de empaque a eliminar.
	 * @param dao la fabrica de DAOs.
	 */
	public void borrar(ClaseEmpaque cred, DAOfactory dao)throws DAOException;
	
	/** Modifica una clase de empaque.
	 * @param ci la clase de empaque a modificar.
	 * @param dao la fabrica de DAOs.
	 */
	public void actualizar(ClaseEmpaque ci, DAOfactory dao)
			throws DAOException;

	/** Consulta una clase de empaque.
	 * @param cred la clase de empaque a consultar.
	 * @param dao la fabrica de DAOs.
	 */
	public ClaseEmpaque consultar(ClaseEmpaque cred, DAOfactory dao)
			throws DAOException;

	/** Permite obtener la coleccion de clases de empaque.
	 * @param dao la fabrica de DAOs.
	 * @return las clases de empaque encontradas.
	 */
	public IValue listar(IValue iv, DAOfactory dao)
			throws DAOException;

	/**
	 * Lists the packaging classes that match the ClaseEmpaqueCriterios carried in value.
	 */
	public IValue listarClaseempaqueXcrit(IValue value, DAOfactory dao)
			throws DAOException;

	/**
	 * Paged form of the criteria list. Value also supplies begin and until, and the result's size
	 * holds the total.
	 */
	public IValue listarClaseempaqueXcritPag(IValue value, DAOfactory dao)
			throws DAOException;
}
