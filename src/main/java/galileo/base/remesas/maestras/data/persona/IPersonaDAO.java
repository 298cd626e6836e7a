package galileo.base.remesas.maestras.data.persona;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.value.IValue;

/**
 * Inteface que define las operaciones soportadas por el
 * Data Object 
 *
 */
public interface IPersonaDAO{



 	/**
 		* Inserta una persona en la entidad PERSONA
 		*
 	  * @param persona
 	  * @param dao
 	  * @throws DAOException
 	  */
 	 void insertar(Persona persona, DAOfactory dao) throws DAOException ;



 	/**
 		* Borra una persona cambiando su estado.
 		*
 	  * @param persona
 	  * @param dao
 	  * @throws DAOException
 	  */
 	 void borrar(Persona persona, DAOfactory dao) throws DAOException ;



 	/**
 		* Actualiza una persona en la entidad PERSONA
 		*
 	  * @param persona
 	  * @param dao
 	  * @throws DAOException
 	  */
 	 void actualizar(Persona persona, DAOfactory dao) throws DAOException ;



 	/**
   * Consulta una persona en la base de datos
   *
   * @param persona  <code>Persona</code> a consultar
   * @param dao          Fabrica de DAO's
   * @throws DAOException  
   */
  Persona consultar(Persona persona, DAOfactory dao) throws DAOException ;



 	/**
   * Lista las personas de una unidad de negocio
   *
   * @param dao          Fabrica de DAO's
   * @throws DAOException  
   */
  IValue listar(IValue value, DAOfactory dao) throws DAOException ;



	/**
	 * Lista las personas que cumplen los criterios dados
	 *
	 * @param value            
	 *            Objeto que contiene los criterios por los cuales se desea
	 *            hacer la busqueda y  otros atributos
	 * @param dao               Factory de la conexion
	 * @return IValue          Objeto que contiene una lista con los datos de la
	 *                          busqueda
	 * @throws DAOException   Excepcion a nivel de DAO
	 */
	public IValue listarPersonasXcrit(IValue value, DAOfactory dao)
			throws DAOException;

	/**
	 * Lista paginada de las personas que cumplen los criterios dados
	 *
	 * @param value            
	 *            Objeto que contiene los criterios por los cuales se desea
	 *            hacer la busqueda y  otros atributos
	 * @param dao               Factory de la conexion
	 * @return IValue          Objeto que contiene una lista con los datos de la
	 *                          busqueda
	 * @throws DAOException   Excepcion a nivel de DAO
	 */
	public IValue listarPersonasXcritPag(IValue value, DAOfactory dao)
			throws DAOException;

}
