package galileo.base.remesas.maestras.data.tipocanal;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.value.IValue;

/**
 * Esta interface es contrato para el DAO de Tipo de Canal.
 * Define los metodos de acceso a BD.
 */

public interface ITipoCanalDAO {  
  
  
  
  /** Inserta un objeto Tipo de Canal en la Base de Datos.
   * @param tipocanalDTO El Value con los datos de la Tipo de Canal.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */

  public void insertar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException;
  
  /** Borra un objeto Tipo de Canal en la Base de Datos.
   * @param tipocanalDTO El Value con los datos del Tipo de Canal.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */

  public void borrar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException;  
  
  
  /** Actualiza un objeto Tipo de Canal en la Base de Datos.
   * @param tipocanalDTO El Value con los datos del tipocanal.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */

  public void actualizar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException;
  
  /** Consulta un objeto Tipo de Canal en la Base de Datos.
   * @param tipocanalDTO El Value con los datos del tipocanal.
   * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
   * @throws DAOException excepcion generica del acceso a datos.   
   */
  public TipoCanal consultar(TipoCanal tipocanalDTO, DAOfactory daoFactory) throws DAOException;
  
  
   /** Lista Tipo de Canal's con la condicion proporcionada.
     * @param value El Value con la condicion proporcionada.
     * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
     * @throws DAOException excepcion generica del acceso a datos.   
     */
   public IValue listar(IValue value, DAOfactory daoFactory) throws DAOException;

   /** Lista todas los Tipo de Canal paginado
     * @param value El Value con el Tipo de Canal que se quiere listar.
     * @param daoFactory El factory para generar los diferentes Daos, Utilizado en el metodo que usan las transacciones.
     * @throws DAOException excepcion generica del acceso a datos.   
     */
   public IValue listarPag(IValue value, DAOfactory daoFactory) throws DAOException;

  
  
 
}
