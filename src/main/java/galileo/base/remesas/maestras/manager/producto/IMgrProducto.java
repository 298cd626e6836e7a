/*
 * Declares the Producto manager operations; unlike the other managers here, grabar returns a
 * Value, and the single list query takes its criteria in an IValue. Every method reports failures
 * as MgrException.
 */
package galileo.base.remesas.maestras.manager.producto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrProducto {
	public Producto consultar(Producto p, DAOfactory dao) throws MgrException;
	public Value grabar(Producto p, DAOfactory dao) throws MgrException;
	public void borrar(Producto p, DAOfactory dao) throws MgrException;
	public IValue listarProductosxCriterios(IValue parameters, DAOfactory dao)throws MgrException;

}
