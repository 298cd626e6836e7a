/*
 * Declares save, delete, update, query and eliminarModi for Obj_SubProducto_Punto_Venta records,
 * with the same method shape as ILocalizacion_Un_NeMDAO.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_SubProducto_Punto_Venta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ISubProducto_Punto_VentaMDAO
{

	Value guardar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao)
			throws DAOException;

	Value eliminar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao)
			throws DAOException;

	Value actualizar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao)
			throws DAOException;

	/**
	 * As in the sibling interfaces, only the query returns IValue; the writes return Value, and
	 * all methods throw DAOException.
	 */
	IValue consultar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao)
			throws DAOException;

	Value eliminarModi(Obj_SubProducto_Punto_Venta objSubProducto,
			DAOfactory dao) throws DAOException;

}
