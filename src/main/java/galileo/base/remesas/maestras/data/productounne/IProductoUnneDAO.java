/*
 * Declares one listing operation that takes criteria inside an IValue and a DAOfactory and returns
 * its results in an IValue.
 */
package galileo.base.remesas.maestras.data.productounne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.value.IValue;

public interface IProductoUnneDAO {
 public IValue listarProductosUnNexCriterios(IValue value, 
		                                     DAOfactory fabrica)
                                                           throws DAOException;
}
