/*
 * Maintains the third-party roles attached to a location by calling LOCALIZACION_API stored
 * procedures through the shared helper ProcedimientoMDAO. Save, update and delete pass the role
 * object as parameter 1 and get an OBJ_MENSAJES_T back in parameter 2, and the Value they return
 * carries that message only when its system code is nonzero. The query adds a cursor as parameter
 * 2 and turns each row into a new role object.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localiza_Terc_Roles;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Roles de tercero de una localización (OBJ_LOCALIZA_TERC_ROLES_T), en LOCALIZACION_API.
 */
public class Localiza_Terc_RolesMDAO implements ILocaliza_Terc_RolesMDAO {

	@Override
	public Value guardar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.GRABAR_TERC_ROLES_PRC(?, ?) }", objRoles, dao);
	}

	@Override
	public Value eliminar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ELIMINAR_TERC_ROLES_PRC(?, ?) }", objRoles, dao);
	}

	@Override
	public Value actualizar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao) throws DAOException {
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ACTUALIZAR_TERC_ROLES_PRC(?, ?) }", objRoles, dao);
	}

	/** Los roles activos de la localización. */
	@Override
	public IValue consultar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao) throws DAOException {
		// Returns a Value whose list holds one Obj_Localiza_Terc_Roles per cursor row; when the
		// package reports an error there is no list, and the message is the user description as a
		// String, unlike the Mensajes object that the write calls set.
		return ProcedimientoMDAO.consultar("{ call LOCALIZACION_API.CONSULTAR_TERC_ROLES_PRC(?, ?, ?) }", objRoles, dao,
				results -> {
					// Only these four columns are copied; the cursor must expose each name,
					// otherwise the SQLException is wrapped in a DAOException by the helper.
					Obj_Localiza_Terc_Roles objRespuesta = new Obj_Localiza_Terc_Roles();
					objRespuesta.setLotr_id_int(results.getBigDecimal("LOTR_ID_INT"));
					objRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
					objRespuesta.setTero_id_int(results.getBigDecimal("TERO_ID_INT"));
					objRespuesta.setLotr_estado(results.getString("LOTR_ESTADO"));
					return objRespuesta;
				});
	}
}
