/*
 * Maintains the subproducts a location offers as a point of sale through LOCALIZACION_API
 * procedures, delegating statement handling, message checks and cursor reading to
 * ProcedimientoMDAO. Write calls send the object as parameter 1 and read an OBJ_MENSAJES_T back,
 * and a nonzero code puts that message in the returned Value. The query maps each cursor row into
 * a fresh Obj_SubProducto_Punto_Venta.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_SubProducto_Punto_Venta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Subproductos (servicios) que presta una localización como punto de venta (OBJ_SUBPRODUCTO_PUNTO_VENTA_T),
 * en LOCALIZACION_API.
 */
public class SubProducto_Punto_VentaMDAO implements ISubProducto_Punto_VentaMDAO {

	@Override
	public Value guardar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.GRABAR_PUNTO_VENTA_PRC(?, ?) }", objSubProducto, dao);
	}

	/** Elimina los servicios de la localización. */
	@Override
	public Value eliminar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao) throws DAOException {
		// Same procedure and same argument as eliminarModi, so whether all services of the
		// location or a single one are removed depends only on which fields the caller fills in
		// the object.
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ELIMINAR_PUNTO_VENTA_PRC(?, ?) }", objSubProducto, dao);
	}

	@Override
	public Value actualizar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ACTUALIZAR_PUNTO_VENTA_PRC(?, ?) }", objSubProducto, dao);
	}

	/** Los servicios activos de la localización. */
	@Override
	public IValue consultar(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.consultar("{ call LOCALIZACION_API.CONSULTAR_PUNTO_VENTA_PRC(?, ?, ?) }", objSubProducto,
				dao, results -> {
					// Each of the seven column names read below must exist in the cursor; a
					// missing one raises SQLException, which the helper turns into DAOException.
					Obj_SubProducto_Punto_Venta objRespuesta = new Obj_SubProducto_Punto_Venta();
					objRespuesta.setSupv_id_int(results.getBigDecimal("SUPV_ID_INT"));
					objRespuesta.setSubp_id_int(results.getBigDecimal("SUBP_ID_INT"));
					// Read with getLong, so a NULL column arrives as 0 and cannot be told apart
					// from a stored 0.
					objRespuesta.setSupv_origen_destino(results.getLong("SUPV_ORIGEN_DESTINO"));
					objRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
					objRespuesta.setSupv_estado(results.getString("SUPV_ESTADO"));
					// The start of validity is read as text, so its format is whatever the cursor
					// delivers.
					objRespuesta.setSupv_inicio_vigencia(results.getString("SUPV_INICIO_VIGENCIA"));
					objRespuesta.setSubp_descripcion(results.getString("SUBP_DESCRIPCION"));
					return objRespuesta;
				});
	}

	/** Elimina un servicio, el del id dado, desde la modificación de la localización. */
	@Override
	public Value eliminarModi(Obj_SubProducto_Punto_Venta objSubProducto, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ELIMINAR_PUNTO_VENTA_PRC(?, ?) }", objSubProducto, dao);
	}
}
