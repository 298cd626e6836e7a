/*
 * Writes and reads the business units of a location, with two error styles side by side. guardar,
 * actualizar and eliminarModi call LOCALIZACION_UN_NE_API directly and read a numeric code plus
 * text, storing the text as the message of the returned Value; eliminar and consultar go through
 * ProcedimientoMDAO, which reads an OBJ_MENSAJES_T. A business error never throws here; only an
 * SQLException (or, via ProcedimientoMDAO, any Throwable) becomes a DAOException. Direct
 * statements close through try-with-resources and the connection is left open.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Un_Ne;
import galileo.base.remesas.maestras.common.localizacionunne.LocalizacionunneCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.SQLException;

/**
 * Unidades de negocio de una localización (OBJ_LOCALIZACION_UN_NE_T), con los procedimientos de
 * LOCALIZACION_UN_NE_API que usa data/localizacionunne/Localizacion_un_neDAO; el borrado de todas las
 * unidades de una localización está en LOCALIZACION_API.
 */
public class Localizacion_Un_NeMDAO implements ILocalizacion_Un_NeMDAO {

	/**
	 * Returns a Value with no object; an empty message means success, otherwise it holds the
	 * DESC_RETORNO text.
	 */
	@Override
	public Value guardar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		try (CallableStatement stmt = dao.getConexion().prepareCall("{ call LOCALIZACION_UN_NE_API.crear_prc (?, ?, ?, ?, ?, ?) }")) {
			// The id goes in as a plain input; no generated id is read back.
			stmt.setBigDecimal(1, objUnNe.getLoun_id_int());
			stmt.setBigDecimal(2, objUnNe.getLoca_id_int());
			stmt.setBigDecimal(3, objUnNe.getUnne_id_int());
			stmt.setString(4, objUnNe.getLoun_usuario());
			stmt.registerOutParameter(5, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(6, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0) {
				returnValue.setMsg(stmt.getObject(6).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}
		return returnValue;
	}

	/** Elimina las unidades de negocio de la localización. */
	@Override
	public Value eliminar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao) throws DAOException {
		// Passes the whole object to LOCALIZACION_API; an error comes back as a Mensajes object,
		// not as text.
		return ProcedimientoMDAO.ejecutar("{ call LOCALIZACION_API.ELIMINAR_LOCA_UN_NE_PRC(?, ?) }", objUnNe, dao);
	}

	@Override
	public Value actualizar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		try (CallableStatement stmt = dao.getConexion().prepareCall("{ call LOCALIZACION_UN_NE_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }")) {
			// Parameter 1 is IN OUT, but the returned id is not read back.
			stmt.registerOutParameter(1, java.sql.Types.NUMERIC);
			stmt.setBigDecimal(1, objUnNe.getLoun_id_int());
			stmt.setBigDecimal(2, objUnNe.getLoca_id_int());
			stmt.setBigDecimal(3, objUnNe.getUnne_id_int());
			stmt.setString(4, objUnNe.getLoun_estado());
			stmt.setString(5, objUnNe.getLoun_usuario());
			stmt.registerOutParameter(6, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(7, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) {
				returnValue.setMsg(stmt.getObject(7).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}
		return returnValue;
	}

	/** Las unidades de negocio activas de la localización. */
	@Override
	public IValue consultar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao) throws DAOException {
		// A null location id makes toString throw NullPointerException before any call is made.
		LocalizacionunneCriterios criterios = new LocalizacionunneCriterios();
		criterios.setLoca_id_int(objUnNe.getLoca_id_int().toString());
		// Fixed to "A", so only active units of the location are listed.
		criterios.setLoun_estado("A");
		return ProcedimientoMDAO.consultar("{ call LOCALIZACION_UN_NE_API.listarLocalizacUnporCrit_prc(?, ?, ?) }", criterios,
				dao, results -> {
					// One object per cursor row, with the unit description joined in by the
					// procedure.
					Obj_Localizacion_Un_Ne objRespuesta = new Obj_Localizacion_Un_Ne();
					objRespuesta.setLoun_id_int(results.getBigDecimal("LOUN_ID_INT"));
					objRespuesta.setLoca_id_int(results.getBigDecimal("LOCA_ID_INT"));
					objRespuesta.setUnne_id_int(results.getBigDecimal("UNNE_ID_INT"));
					objRespuesta.setLoun_estado(results.getString("LOUN_ESTADO"));
					objRespuesta.setUnne_descripcion(results.getString("UNNE_DESCRIPCION"));
					return objRespuesta;
				});
	}

	/** Elimina (con estado) la unidad de negocio del id dado, desde la modificación de la localización. */
	@Override
	public Value eliminarModi(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		// Sends only the unit row id and the user; the location and unit ids are not used.
		try (CallableStatement stmt = dao.getConexion().prepareCall("{ call LOCALIZACION_UN_NE_API.borrar_con_estado_prc (?, ?, ?, ?) }")) {
			stmt.setBigDecimal(1, objUnNe.getLoun_id_int());
			stmt.setString(2, objUnNe.getLoun_usuario());
			stmt.registerOutParameter(3, java.sql.Types.NUMERIC);
			stmt.registerOutParameter(4, java.sql.Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				returnValue.setMsg(stmt.getObject(4).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}
		return returnValue;
	}
}
