/*
 * Declares the data-access contract for identification-type records: create, update, delete, fetch
 * by id, an unfiltered list, and criteria-based listing in full or by page, each using a
 * connection from the given DAOfactory.
 */
package galileo.base.remesas.maestras.data.tipoidentificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.value.IValue;

public interface ITipoIdentificacionDAO {

  public void insertar(Tipoidentificacion tipoidentificacion, DAOfactory fabrica) throws DAOException;
  
  public void borrar(Tipoidentificacion tipoidentificacion, DAOfactory fabrica) throws DAOException;
  
  public void actualizar(Tipoidentificacion tipoidentificacion, DAOfactory fabrica) throws DAOException;
 
  public Tipoidentificacion consultar(Tipoidentificacion tipoidentificacion, DAOfactory fabrica) throws DAOException;
  
  public IValue listartipoidentificacionXcrit(IValue params, DAOfactory fabrica)throws DAOException;
	 
  public IValue listar(IValue params,DAOfactory fabrica) throws DAOException;
  
  /**
   * params carries the criteria object plus the begin and until bounds; the result also carries
   * the total match count.
   */
  public IValue listartipoidentificacionXcritPag(IValue params, DAOfactory fabrica)throws DAOException;
  
}
