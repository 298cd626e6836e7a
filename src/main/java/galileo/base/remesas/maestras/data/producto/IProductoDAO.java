/*
 * Declares the product data operations: create and update return the Producto inside a Value,
 * lookup returns a Producto, delete returns nothing, and the criteria listing takes and returns an
 * IValue. Every operation receives the DAOfactory that supplies the connection.
 */
package galileo.base.remesas.maestras.data.producto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IProductoDAO {
	public Value insertar(Producto producto, DAOfactory fabrica) throws DAOException;
	public void borrar (Producto producto, DAOfactory fabrica) throws DAOException;
	public Value actualizar(Producto producto, DAOfactory fabrica) throws DAOException;
	public Producto consultar (Producto producto, DAOfactory fabrica) throws DAOException;
	public IValue listarProductosxCriterios(IValue value, DAOfactory fabrica) throws DAOException;
}
