/*
 * Declares the data-access contract for geography-type records: create, update, delete, fetch by
 * id, list all, and list the related arc entries, each run against a connection supplied by the
 * given DAOfactory.
 */
package galileo.base.remesas.maestras.data.tipogeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.value.IValue;

public interface ITipoGeografiaDAO {

  public void insertar(TipoGeografia tipoGeografia, DAOfactory fabrica) throws DAOException;
  
  public void borrar(TipoGeografia tipoGeografia, DAOfactory fabrica) throws DAOException;
  
  public void actualizar(TipoGeografia tipoGeografia, DAOfactory fabrica) throws DAOException;
  
  public TipoGeografia consultar(TipoGeografia tipoGeografia, DAOfactory fabrica) throws DAOException;
  
  public IValue listar(IValue params, DAOfactory fabrica) throws DAOException;
  
  /**
   * Reads the id and parametro from the TipoGeografia held inside params.
   */
  public IValue listarArcoGeografia(IValue params, DAOfactory fabrica) throws DAOException;
  
}
