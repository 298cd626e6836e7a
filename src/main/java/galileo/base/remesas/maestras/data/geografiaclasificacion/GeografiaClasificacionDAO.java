package galileo.base.remesas.maestras.data.geografiaclasificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Every operation calls a stored procedure of GEOGRAFIA_CLASIFICACION_API on the connection the
 * DAOfactory supplies. This class closes only its own statements and cursors; it never opens,
 * commits or closes that connection.
 */
public class GeografiaClasificacionDAO implements IGeografiaClasificacionDAO {

	/**
	 * Sends id, tige_id_int, estado, usuario, id_geografia and ticg_id_int; the three date fields
	 * of the object are not sent.
	 */
	public void actualizar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  GEOGRAFIA_CLASIFICACION_API.actualizar_prc"
							+ " (?, ?, ?, ?, ?, ?, ?, ?) }");

			// se establecen los parametros de la llamada //
			stmt.registerOutParameter(1, Types.NUMERIC); // ID_GEOG_CLASIF 
			stmt.setBigDecimal(1, geografiaClasificacion.getId());
			stmt.setBigDecimal(2, geografiaClasificacion.getTige_id_int()); // TIGE_ID_INT_I IN NUMBER,
			stmt.setString(3, geografiaClasificacion.getEstado()); // ESTADO IN VARCHAR2,
			stmt.setString(4, geografiaClasificacion.getUsuario()); // USUARIO IN VARCHAR2, 
			stmt.setBigDecimal(5, geografiaClasificacion.getId_geografia()); // ID_GEOG_I IN NUMBER,
			stmt.setBigDecimal(6, geografiaClasificacion.getTicg_id_int()); // TICG_ID_INT_I IN NUMBER,
			stmt.registerOutParameter(7, Types.NUMERIC); // ERROR_I OUT INTEGER, 
			stmt.registerOutParameter(8, Types.VARCHAR); // MENSAJE_I OUT VARCHAR2 
			// After execute, a non-null, nonzero error code in the OUT parameter fails the call
			// with the message from the following parameter. A null code counts as success.
			stmt.execute();

			// assign O/P parameters.
			if (stmt.getObject(7) != null && Integer.parseInt(stmt.getObject(7).toString()) != 0) {
				throw new DAOException(stmt.getObject(8).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Only id, tige_id_int and usuario are sent for the deletion; the other fields of the object
	 * play no part.
	 */
	public void borrar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  GEOGRAFIA_CLASIFICACION_API.borrar_con_estado_prc"
							+ " (?, ?, ?, ?, ?) }");

			// se establecen los parametros de la llamada
			stmt.setBigDecimal(1, geografiaClasificacion.getId()); // ID_GEOG_CLASIF_I IN NUMBER,
			stmt.setBigDecimal(2, geografiaClasificacion.getTige_id_int()); // TIGE_ID_INT_I IN NUMBER,
			stmt.setString(3, geografiaClasificacion.getUsuario()); // USUARIO IN VARCHAR2,
			stmt.registerOutParameter(4, Types.NUMERIC); // ERROR_O OUT INTEGER, 
			stmt.registerOutParameter(5, Types.VARCHAR); // MENSAJE_O OUT VARCHAR2 
			stmt.execute();

			// assign O/P parameters.
			if (stmt.getObject(4) != null && Integer.parseInt(stmt.getObject(4).toString()) != 0) {
				throw new DAOException(stmt.getObject(5).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Returns an object built from the last record of the cursor, since each record replaces the
	 * previous one, or null when the cursor is empty.
	 */
	public GeografiaClasificacion consultar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			GeografiaClasificacion listaRespuesta = null;
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  GEOGRAFIA_CLASIFICACION_API.consultar_prc"
							+ " (?, ?, ?, ?, ?) }");

			// se establecen los parametros de la llamada
			stmt.setBigDecimal(1, geografiaClasificacion.getId()); // ID_GEOG_CLASIF_I IN NUMBER,
			stmt.setBigDecimal(2, geografiaClasificacion.getTige_id_int()); // TIGE_ID_INT_I IN NUMBER,
			stmt.registerOutParameter(3, OracleTypes.CURSOR); // GEOG_CLAS_OC OUT SYS_REFCURSOR,
			stmt.registerOutParameter(4, Types.NUMERIC); // ERROR_O OUT INTEGER, 
			stmt.registerOutParameter(5, Types.VARCHAR); // MENSAJE_O OUT VARCHAR2 
			stmt.execute();

			// assign O/P parameters.
			if (stmt.getObject(4) != null && Integer.parseInt(stmt.getObject(4).toString()) != 0) {
				throw new DAOException(stmt.getObject(5).toString());
			}

			results = (ResultSet) stmt.getObject(3);
			// Recorremos cada uno de los registros para armar cada objeto y almacenarlos en el arreglo
			while (results.next()) {
				listaRespuesta = new GeografiaClasificacion();
				listaRespuesta.setId(results.getBigDecimal("gecl_id_int"));
				listaRespuesta.setTige_id_int(results.getBigDecimal("tige_id_int"));
				listaRespuesta.setEstado(results.getString("gecl_estado"));
				// Date setters run only for non-null columns, so a null date leaves the field as
				// the new object holds it by default.
				if (results.getDate("gecl_activacion") != null) {
					listaRespuesta.setActivacion(results.getDate("gecl_activacion"));
				}
				if (results.getDate("gecl_inactivacion") != null) {
					listaRespuesta.setInactivacion(results.getDate("gecl_inactivacion"));
				}
				if (results.getDate("gecl_modificacion") != null) {
					listaRespuesta.setModificacion(results.getDate("gecl_modificacion"));
				}
				listaRespuesta.setUsuario(results.getString("gecl_usuario"));
				listaRespuesta.setId_geografia(results.getBigDecimal("gecl_id_geografia"));
				listaRespuesta.setTicg_id_int(results.getBigDecimal("ticg_id_int"));
			}
			return listaRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Besides creating the record, this mutates the argument: the generated id, the three dates,
	 * estado and usuario are copied in from a fresh read of the stored row, so the caller sees the
	 * values the database assigned.
	 */
	public void insertar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			GeografiaClasificacion listaTemp = new GeografiaClasificacion();
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  GEOGRAFIA_CLASIFICACION_API.crear_prc"
							+ " (?, ?, ?, ?, ?, ?, ?) }");

			// se establecen los parametros de la llamada
			stmt.registerOutParameter(1, Types.NUMERIC); // ID_GECL_CLASE_O
			// Parameter 1 is output only, so any id already on the object is not sent; the
			// procedure returns the new one.
			stmt.setBigDecimal(2, geografiaClasificacion.getTige_id_int()); // TIGE_ID_INT_I IN NUMBER 
			stmt.setString(3, geografiaClasificacion.getUsuario()); // USUARIO IN VARCHAR2, 
			stmt.setBigDecimal(4, geografiaClasificacion.getId_geografia()); // ID_GEOG_I IN NUMBER 
			stmt.setBigDecimal(5, geografiaClasificacion.getTicg_id_int()); // TICG_ID_INT_I 
			stmt.registerOutParameter(6, Types.NUMERIC); // ERROR_O OUT INTEGER, 
			stmt.registerOutParameter(7, Types.VARCHAR); // MENSAJE_O OUT VARCHAR2 

			stmt.execute();

			// assign O/P parameters.
			if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) {
				throw new DAOException(stmt.getObject(7).toString());
			}

			// Traemos el id generado para posteriormente realizar una consulta y preparar los datos para ser visualizados
			geografiaClasificacion.setId(new BigDecimal(stmt.getObject(1).toString())); // seteamos el id para realizar la consulta
			// consultar runs on the same connection while this statement is still open; it is
			// closed only in finally.
			listaTemp = consultar(geografiaClasificacion, dao); //consultamos
			geografiaClasificacion.setActivacion(listaTemp.getActivacion()); // FECHAS
			geografiaClasificacion.setModificacion(listaTemp.getModificacion());
			geografiaClasificacion.setInactivacion(listaTemp.getInactivacion());

			// Llenamos campos que el objeto tiene nulos (cosas de BD)
			geografiaClasificacion.setEstado(listaTemp.getEstado());
			geografiaClasificacion.setUsuario(listaTemp.getUsuario());
			listaTemp = null;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Returns every row of the procedure's cursor as the list of a new IValue; nothing is filtered
	 * in this method.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  GEOGRAFIA_CLASIFICACION_API.listar_prc"
							+ " (?, ?, ?) }");

			// se establecen los parametros de la llamada
			stmt.registerOutParameter(1, OracleTypes.CURSOR); // GEOG_CLAS_OC
			stmt.registerOutParameter(2, Types.NUMERIC); // ERROR_O OUT INTEGER, 
			stmt.registerOutParameter(3, Types.VARCHAR); // MENSAJE_O OUT VARCHAR2 
			stmt.execute();

			// assign O/P parameters.
			if (Integer.parseInt(stmt.getObject(2).toString()) != 0) {
				throw new DAOException(stmt.getObject(3).toString());
			}

			results = (ResultSet) stmt.getObject(1);
			ArrayList returnList = new ArrayList();
			// Recorremos cada uno de los registros para armar cada objeto y almacenarlos en el arreglo
			while (results.next()) {
				GeografiaClasificacion listaRespuesta = new GeografiaClasificacion();
				listaRespuesta.setId(results.getBigDecimal("gecl_id_int"));
				listaRespuesta.setTige_id_int(results.getBigDecimal("tige_id_int"));
				listaRespuesta.setEstado(results.getString("gecl_estado"));
				if (results.getDate("gecl_activacion") != null) {
					listaRespuesta.setActivacion(results.getDate("gecl_activacion"));
				}
				if (results.getDate("gecl_inactivacion") != null) {
					listaRespuesta.setInactivacion(results.getDate("gecl_inactivacion"));
				}
				if (results.getDate("gecl_modificacion") != null) {
					listaRespuesta.setModificacion(results.getDate("gecl_modificacion"));
				}
				listaRespuesta.setUsuario(results.getString("gecl_usuario"));
				listaRespuesta.setId_geografia(results.getBigDecimal("gecl_id_geografia"));
				listaRespuesta.setTicg_id_int(results.getBigDecimal("ticg_id_int"));
				returnList.add(listaRespuesta);
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Closes the cursor before its statement and swallows close errors, so a failure here never
	 * replaces the exception already leaving the try block.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
		}
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
		}
	}
	
	/**
	 * The criteria object is bound as a SQL STRUCT. Errors come back in an OBJ_MENSAJES_T struct
	 * instead of separate number and text parameters.
	 */
	public IValue listarListasXcrit(IValue value, DAOfactory dac)
			throws DAOException {

		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		StructAdapter simpleQuery = new StructAdapter();
		// A new formatter per call, because a SimpleDateFormat instance must not be shared between
		// threads.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		
		try {

			// Sacamos el objeto que llega por el ivalue
			GeografiaClasificacionCriterios geografiaClasificacionCriterios = (GeografiaClasificacionCriterios)value.getObject();

			// Conexion a la base de datos
			Connection conn = dac.getConexion();

			// nombre del PL que contiene el query //
			stmt = conn.prepareCall(
					"{ call  GEOGRAFIA_CLASIFICACION_API.listarGeogrClasifporCrite_prc(?, ?, ?)  }");
			stmt.setObject(1, geografiaClasificacionCriterios, Types.STRUCT);	
			stmt.registerOutParameter(2, OracleTypes.CURSOR);	
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T"); // ERROR_O
			
			stmt.execute();
             
			// assign O/P parameters.			
			Mensajes msg = new Mensajes();
			msg.setStruct(simpleQuery.Struct(conn, stmt.getObject(3)));
			// Only a positive user code counts as failure; zero or a negative code lets the cursor
			// be read.
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException (msg.getMens_descrip_usuario());
			}
			
			rs = (ResultSet) stmt.getObject(2);		
			ArrayList listaReturn = new ArrayList();

			// Recorremos cada uno de los registros para armar cada objeto y almacenarlos en el arreglo	
			while (rs.next()) {
				
				GeografiaClasificacion listaRespuesta = new GeografiaClasificacion();
				listaRespuesta.setId(rs.getBigDecimal("gecl_id_int"));
				listaRespuesta.setTige_id_int(rs.getBigDecimal("tige_id_int"));
				listaRespuesta.setEstado(rs.getString("gecl_estado"));
				// JDBC matches column labels case-insensitively, so these upper-case names reach
				// the same columns as the lower-case ones. Dates come back as dd/MM/yyyy text:
				// two-digit day and month, four-digit year.
				if (rs.getDate("GECL_ACTIVACION") != null){
					listaRespuesta.setStractivacion(dateFormatter.format(rs.getDate("GECL_ACTIVACION")));
				}
				if (rs.getDate("GECL_INACTIVACION") != null){
					listaRespuesta.setStrinactivacion(dateFormatter.format(rs.getDate("GECL_INACTIVACION")));
				}
				if (rs.getDate("GECL_MODIFICACION") != null){
					listaRespuesta.setStrmodificacion(dateFormatter.format(rs.getDate("GECL_MODIFICACION")));
				}
				listaRespuesta.setUsuario(rs.getString("gecl_usuario"));
				listaRespuesta.setId_geografia(rs.getBigDecimal("gecl_id_geografia"));
				listaRespuesta.setTicg_id_int(rs.getBigDecimal("ticg_id_int"));
				listaReturn.add(listaRespuesta);
			}
			returnValue.setList(listaReturn);

			return returnValue;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}  catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			// Throwable is wrapped too, so whatever fails inside the try, the method leaves only
			// with a DAOException.
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		} 

	}
	/**
	 * 
	 * listarListasXcritPag
	 * 
	 * Este procedimiento busca las listas del sistema segun filtros enviados en el criterio
	 * Ademas saca todos los registros y reorna los registros paginados segun las propiedades begin y until 
	 * de el IValue
	 * 
	 * Este procedimiento devuelve ademas el size total.
	 */
	public IValue listarListasXcritPag(IValue value, DAOfactory dac) throws DAOException {

		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		StructAdapter simpleQuery = new StructAdapter();
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		//Variable que usuaremos para asignar el tamaño devuelto por el procedimiento
		// #numero de registros en la BD
		long totalReg = 0;
		
		try {

			// Sacamos el objeto que llega por el ivalue
			GeografiaClasificacionCriterios geografiaClasificacionCriterios = (GeografiaClasificacionCriterios)value.getObject();

			// Conexion a la base de datos
			Connection conn = dac.getConexion();

			// nombre del PL que contiene el query //
			stmt = conn.prepareCall(
					"{ call  GEOGRAFIA_CLASIFICACION_API.lisTGeoClasCrite_pag_prc(?, ?, ?, ?, ?)  }");
			
			// Propiedades de paginacion la pagina inicial y final
			// vienen en el IValue
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			
			// begin and until go to the procedure unchanged; the bounds of the page are applied
			// there, not here.
			stmt.setObject(1, geografiaClasificacionCriterios, Types.STRUCT);	
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			
			stmt.registerOutParameter(4, OracleTypes.CURSOR);	
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T"); // ERROR_O
			
			stmt.execute();
             
			// assign O/P parameters.			
			Mensajes msg = new Mensajes();
			msg.setStruct(simpleQuery.Struct(conn, stmt.getObject(5)));
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException (msg.getMens_descrip_usuario());
			}
			
			rs = (ResultSet) stmt.getObject(4);		
			ArrayList listaReturn = new ArrayList();

			// Recorremos cada uno de los registros para armar cada objeto y almacenarlos en el arreglo	
			while (rs.next()) {
				
				GeografiaClasificacion listaRespuesta = new GeografiaClasificacion();
				listaRespuesta.setId(rs.getBigDecimal("gecl_id_int"));
				listaRespuesta.setTige_id_int(rs.getBigDecimal("tige_id_int"));
				listaRespuesta.setEstado(rs.getString("gecl_estado"));
				// Llenamos con los datos de la geografia en la listaRespuesta
				listaRespuesta.setTige_descripcion(rs.getString("TIGE_DESCRIPCION"));
				// Llenamos con los datos de la clasificacion geografica en la listaRespuesta
				listaRespuesta.setTicl_descripcion(rs.getString("TICG_DESCRIPCION"));
				
				if (rs.getDate("GECL_ACTIVACION") != null){
					listaRespuesta.setStractivacion(dateFormatter.format(rs.getDate("GECL_ACTIVACION")));
				}
				if (rs.getDate("GECL_INACTIVACION") != null){
					listaRespuesta.setStrinactivacion(dateFormatter.format(rs.getDate("GECL_INACTIVACION")));
				}
				if (rs.getDate("GECL_MODIFICACION") != null){
					listaRespuesta.setStrmodificacion(dateFormatter.format(rs.getDate("GECL_MODIFICACION")));
				}
				
				listaRespuesta.setUsuario(rs.getString("gecl_usuario"));
				listaRespuesta.setId_geografia(rs.getBigDecimal("gecl_id_geografia"));
				listaRespuesta.setTicg_id_int(rs.getBigDecimal("ticg_id_int"));
				// totalReg se actualiza en cada registro; queda con el total que trae la BD
				totalReg = rs.getLong("TOTAL_REGISTROS");
				listaReturn.add(listaRespuesta);
			}
			
			//cambiamos el size del IValue con el total de registros de la consulta
			returnValue.setSize(totalReg);
			// If the page has no rows, totalReg keeps its initial 0 and the size reported is 0.
			returnValue.setList(listaReturn);

			return returnValue;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		}  catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		} 

	}

	
}
