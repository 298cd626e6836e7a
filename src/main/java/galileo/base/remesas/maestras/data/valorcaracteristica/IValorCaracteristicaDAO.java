package galileo.base.remesas.maestras.data.valorcaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.value.IValue;

/**
 * Interfaz que define comportamiento de operaciones al objeto ValorCaracteristica
 *
 */
public interface IValorCaracteristicaDAO {
	
	/**
	 * Insertar un registro del objeto ValorCaracteristica, colocando el nuevo id en la estructura
	 * @param  valorCaracteristica con los datos a insertar
	 * @param  dao Conexion a ser utilizada
	 * @throws DAOException cuando el nivel de la base de datos ocurre algun error
	 */
	public void insertar (ValorCaracteristica valorCaracteristica, DAOfactory dao) throws DAOException;
	
	/**
	 * Borrar un registro del objeto ValorCaracteristica por su id
	 * @param  valorCaracteristica con el objeto a borrar
	 * @param  dao Conexion a ser utilizada
	 * @throws DAOException cuando el nivel de la base de datos ocurre algun error
	 */
	public void borrar (ValorCaracteristica valorCaracteristica, DAOfactory dao) throws DAOException;
	
	/**
	 * Actualizar un registro del objeto ValorCaracteristica
	 * @param  valorCaracteristica con los datos a ser actualizado
	 * @param  dao Conexion a ser utilizada
	 * @throws DAOException cuando el nivel de la base de datos ocurre algun error
	 */
	public void actualizar(ValorCaracteristica valorCaracteristica, DAOfactory dao) throws DAOException;
	
	/**
	 * Consultar un registro del objeto ValorCaracteristica
	 * @param  valorCaracteristica con los datos del objeto a cargar
	 * @param  dao Conexion a ser utilizada
	 * @throws DAOException cuando el nivel de la base de datos ocurre algun error
	 */
	public ValorCaracteristica consultar(ValorCaracteristica valorCaracteristica, DAOfactory dao) throws DAOException;

	/**
	 * Listar el objeto cuando el parametro es el mismo objeto, o bien listar los hijos cuando el parametro es una lista de padres
	 * @param  value con el objeto a listar si es el mismo objeto o bien lista de los id de padres a listar los hijos
	 * @param  dao Conexion a ser utilizada
	 * @throws DAOException cuando el nivel de la base de datos ocurre algun error
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
}
