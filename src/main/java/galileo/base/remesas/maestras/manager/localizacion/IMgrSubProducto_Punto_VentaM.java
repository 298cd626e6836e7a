/*
 * Declares five operations on an Obj_SubProducto_Punto_Venta, each receiving the DAOfactory to
 * use. guardar, eliminar, actualizar and eliminarModi return a Value and consultar returns an
 * IValue. Every method reports failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_SubProducto_Punto_Venta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrSubProducto_Punto_VentaM 
{
  public Value guardar(Obj_SubProducto_Punto_Venta objSubProdPuntoVenta,DAOfactory daofactory)throws MgrException;
  public Value eliminar(Obj_SubProducto_Punto_Venta objSubProdPuntoVenta,DAOfactory daofactory)throws MgrException;
  public Value actualizar(Obj_SubProducto_Punto_Venta objSubProdPuntoVenta,DAOfactory daofactory)throws MgrException;
  public IValue consultar(Obj_SubProducto_Punto_Venta objSubProdPuntoVenta,DAOfactory daofactory)throws MgrException;
  public Value eliminarModi(Obj_SubProducto_Punto_Venta objSubProdPuntoVenta,DAOfactory daofactory)throws MgrException;
}
