/*
 * Contract for product operations that delete, save, look up and list by criteria; each returns an
 * IValue result and reports failure as SFException.
 */
package galileo.base.remesas.maestras.facade.producto;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.value.IValue;

public interface ISFProducto {
	
	public IValue borrar (Producto Producto) throws SFException;
	
	public IValue grabar(Producto Producto) throws SFException;
	
	public IValue consultar(Producto Producto) throws SFException;
	
	public IValue listarProductosxCriterios(IValue valor) throws SFException;

}
