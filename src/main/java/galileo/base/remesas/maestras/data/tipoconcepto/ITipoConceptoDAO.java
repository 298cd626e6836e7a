/*
 * Declares the data-access contract for TipoConcepto records. Single-record insert, delete, update
 * and lookup work on a TipoConcepto, while both listings take and return an IValue. Each call uses
 * the connection of the given DAOfactory and reports failure as DAOException.
 */
package galileo.base.remesas.maestras.data.tipoconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.value.IValue;

public interface ITipoConceptoDAO {

  public void insertar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException;
  
  public void borrar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException;
  
  public void actualizar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException;
  
  public TipoConcepto consultar(TipoConcepto tipoConcepto, DAOfactory dao)
      throws DAOException;
  
  public IValue listar(IValue param, DAOfactory dao)
      throws DAOException;
  
  public IValue listarPag(IValue param, DAOfactory dao)
      throws DAOException;
  
}
