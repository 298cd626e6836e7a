/*
 * Maps payment-method records to the MEDIO_PAGOS_API stored procedures, using the connection held
 * by the given DAOfactory and one CallableStatement per call. The write operations and the single
 * lookup read a numeric status and a text message from their last two out slots. A non-zero status
 * becomes a DAOException carrying that message. The criteria searches instead decode an
 * OBJ_MENSAJES_T struct into Mensajes. Query rows arrive as an Oracle ref cursor and are copied
 * into MedioPago objects, and every method hands its result set and statement to cerrar in
 * finally.
 */
package galileo.base.remesas.maestras.data.mediopago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.remesas.maestras.common.mediopago.MediospagoCriterios;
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
 * Has no fields, so all per-call state lives in the local statement and result set of each method.
 */
public class MedioPagoDAO implements IMedioPagoDAO {

	public MedioPagoDAO() {
	}

	/**
	 * Sends id, description, abbreviation, state and user to actualizar_prc. Slot 6 is the status
	 * and slot 7 its message; a null status counts as success.
	 */
	@Override
	public void actualizar(MedioPago mediopago, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MEDIO_PAGOS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			// Slot 1 is both registered for output and bound, which makes the id an IN OUT
			// parameter; the value it returns is not read back.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, mediopago.getMepa_id());
			stmt.setString(2, mediopago.getDescripcion());
			stmt.setString(3, mediopago.getAbreviatura());
			stmt.setString(4, mediopago.getEstado());
			stmt.setString(5, mediopago.getUsuario());
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);
			stmt.execute();
			// The status arrives as a numeric object and is parsed from its text, so 0 passes and
			// 1 throws with the text from slot 7.
			if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0) {
				throw new DAOException(stmt.getObject(7).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			// Only the statement is closed; the connection belongs to the DAOfactory and stays
			// open.
			cerrar(null, stmt);
		}
	}

	/**
	 * Passes only the id and user to borrar_con_estado_prc, so no other field of the argument is
	 * read. Errors come back as the status and message pair in slots 3 and 4.
	 */
	@Override
	public void borrar(MedioPago mediopago, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MEDIO_PAGOS_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, mediopago.getMepa_id());
			stmt.setString(2, mediopago.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Looks up one record by id and returns a new MedioPago built from the cursor's first row, or
	 * null when the cursor is empty. The argument object is not modified.
	 */
	@Override
	public MedioPago consultar(MedioPago mediopago, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			MedioPago mediopagoRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MEDIO_PAGOS_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, mediopago.getMepa_id());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();
			// The status is checked before the cursor is touched, so on failure no rows are read.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}
			results = (ResultSet) stmt.getObject(2);
			// Only the first row is used; any further rows in the cursor are ignored.
			if (results.next()) {
				mediopagoRespuesta = new MedioPago();
				mediopagoRespuesta.setMepa_id(results.getBigDecimal("mepa_id_int"));
				mediopagoRespuesta.setDescripcion(results.getString("mepa_descripcion"));
				mediopagoRespuesta.setAbreviatura(results.getString("mepa_abreviatura"));
				mediopagoRespuesta.setEstado(results.getString("mepa_estado"));
				// Each date setter runs only for a non-null column, so a missing date leaves that
				// field as a new MedioPago holds it.
				if (results.getDate("mepa_activacion") != null) {

					mediopagoRespuesta.setActivacion(results.getDate("mepa_activacion"));
				}
				if (results.getDate("mepa_inactivacion") != null) {
					mediopagoRespuesta.setInactivacion(results.getDate("mepa_inactivacion"));
				}
				if (results.getDate("mepa_modificacion") != null) {
					mediopagoRespuesta.setModificacion(results.getDate("mepa_modificacion"));
				}
				mediopagoRespuesta.setUsuario(results.getString("mepa_usuario"));
			}
			return mediopagoRespuesta;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Creates a record from description, abbreviation and user; the state field is not sent.
	 */
	@Override
	public void insertar(MedioPago mediopago, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MEDIO_PAGOS_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString(2, mediopago.getDescripcion());
			stmt.setString(3, mediopago.getAbreviatura());
			stmt.setString(4, mediopago.getUsuario());
			stmt.registerOutParameter(5, Types.NUMERIC);
			stmt.registerOutParameter(6, Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0) {
				throw new DAOException(stmt.getObject(6).toString());
			}
			// The key produced by crear_prc comes back in out slot 1 and is converted via its text
			// into BigDecimal. It is written into the caller's object, so after a successful call
			// the argument carries its new id.
			mediopago.setMepa_id(new BigDecimal(stmt.getObject(1).toString()));
		} catch (SQLException sqle) {

			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Returns every row of listar_prc as MedioPago objects with Date fields, in the list of a new
	 * Value; the incoming value is not read. An empty cursor yields an empty list, not null.
	 */
	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {

		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			new SimpleDateFormat("dd/MM/yyyy");
			stmt = conn.prepareCall("{ call  MEDIO_PAGOS_API.listar_prc(?,?,?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.execute();
			if (Integer.parseInt(stmt.getObject(2).toString()) != 0) {
				// This DAOException is itself caught by the branches below and re-wrapped, so
				// callers receive the message as the cause of another DAOException.
				throw new DAOException(stmt.getObject(3).toString());
			}
			results = (ResultSet) stmt.getObject(1);
			ArrayList returnList = new ArrayList();
			while (results.next()) {
				MedioPago medioPagoNew = new MedioPago();
				medioPagoNew.setMepa_id(results.getBigDecimal("mepa_id_int"));
				medioPagoNew.setDescripcion(results.getString("mepa_descripcion"));
				medioPagoNew.setAbreviatura(results.getString("mepa_abreviatura"));
				medioPagoNew.setEstado(results.getString("mepa_estado"));
				medioPagoNew.setUsuario(results.getString("mepa_usuario"));
				if (results.getDate("mepa_activacion") != null) {
					medioPagoNew.setActivacion(results.getDate("mepa_activacion"));
				}
				if (results.getDate("mepa_inactivacion") != null) {
					medioPagoNew.setInactivacion(results.getDate("mepa_inactivacion"));
				}
				if (results.getDate("mepa_modificacion") != null) {
					medioPagoNew.setModificacion(results.getDate("mepa_modificacion"));
				}
				returnList.add(medioPagoNew);
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			// Both catch branches print the stack trace before wrapping.
			sqle.printStackTrace();
			throw new DAOException(sqle);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * Searches by a MediospagoCriterios that the caller must place as value's object; any other
	 * type fails the cast and is wrapped as a DAOException. The whole criteria object is sent as
	 * one STRUCT in slot 1.
	 */
	@Override
	public IValue listarMediopagoXcrit(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		new StructAdapter();
		try {
			MediospagoCriterios mediospagoCriterios = (MediospagoCriterios) value.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MEDIO_PAGOS_API.listarMedioPagoporCrite_prc(?, ?, ?) }");
			stmt.setObject(1, mediospagoCriterios, Types.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// The third slot returns a database object of type OBJ_MENSAJES_T rather than a code
			// and text pair.
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			// StructAdapter.Struct converts the returned object using the open connection, and
			// Mensajes unpacks it into codes and descriptions.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			// Only a positive user code counts as failure; zero or a negative code lets the rows
			// be read.
			if (msg.getMens_codigo_usuario() > 0L) {
				// This exception is caught again by the branches below and passed on inside a new
				// DAOException.
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) {
				MedioPago utilMediospagoCriterios = new MedioPago();
				utilMediospagoCriterios.setMepa_id(rs.getBigDecimal("mepa_id_int"));
				utilMediospagoCriterios.setDescripcion(rs.getString("mepa_descripcion"));
				utilMediospagoCriterios.setAbreviatura(rs.getString("mepa_abreviatura"));
				utilMediospagoCriterios.setEstado(rs.getString("mepa_estado"));
				if (rs.getDate("mepa_activacion") != null) {
					// Unlike consultar and listar, dates go into the string fields formatted as
					// dd/MM/yyyy, so the fifth day of the third month begins "05/03/".
					utilMediospagoCriterios.setStractivacion(dateFormatter.format(rs.getDate("mepa_activacion")));
				}
				if (rs.getDate("mepa_inactivacion") != null) {
					utilMediospagoCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("mepa_inactivacion")));
				}
				if (rs.getDate("mepa_modificacion") != null) {
					utilMediospagoCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("mepa_modificacion")));
				}
				utilMediospagoCriterios.setUsuario(rs.getString("mepa_usuario"));
				listaReturn.add(utilMediospagoCriterios);
			}
			// No size is set here; only the paged variant reports a total.
			returnValue.setList(listaReturn);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
	}

	/**
	 * Runs the same search as listarMediopagoXcrit, limited to the window from value.getBegin() to
	 * value.getUntil(), which are passed as slots 2 and 3. How those bounds are applied is decided
	 * by the procedure.
	 */
	@Override
	public IValue listarMediopagoXcritPag(IValue value, DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		new StructAdapter();
		// Stays 0 when the page has no rows, so an empty page reports a total of 0.
		long totalReg = 0L;
		try {
			MediospagoCriterios mediospagoCriterios = (MediospagoCriterios) value.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  MEDIO_PAGOS_API.listMedPagoCrit_pag_prc(?, ?, ?, ?, ?) }");
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			stmt.setObject(1, mediospagoCriterios, Types.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);

			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));
			if (msg.getMens_codigo_usuario() > 0L) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(4);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) {
				MedioPago utilMediospagoCriterios = new MedioPago();
				utilMediospagoCriterios.setMepa_id(rs.getBigDecimal("mepa_id_int"));
				utilMediospagoCriterios.setDescripcion(rs.getString("mepa_descripcion"));
				utilMediospagoCriterios.setAbreviatura(rs.getString("mepa_abreviatura"));
				utilMediospagoCriterios.setEstado(rs.getString("mepa_estado"));
				if (rs.getDate("mepa_activacion") != null) {
					utilMediospagoCriterios.setStractivacion(dateFormatter.format(rs.getDate("mepa_activacion")));
				}
				if (rs.getDate("mepa_inactivacion") != null) {
					utilMediospagoCriterios.setStrinactivacion(dateFormatter.format(rs.getDate("mepa_inactivacion")));
				}
				if (rs.getDate("mepa_modificacion") != null) {
					utilMediospagoCriterios.setStrmodificacion(dateFormatter.format(rs.getDate("mepa_modificacion")));
				}
				utilMediospagoCriterios.setUsuario(rs.getString("mepa_usuario"));
				// every row carries the overall count
				totalReg = rs.getLong("TOTAL_REGISTROS");
				listaReturn.add(utilMediospagoCriterios);
			}
			// The total is the value carried by the last row read. For example, a page of 10 rows
			// out of 57 matches sets size 57, regardless of the page length.
			returnValue.setSize(totalReg);
			returnValue.setList(listaReturn);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(rs, stmt);
		}
	}

	/**
	 * Closes the result set before its statement and swallows close errors in each step
	 * separately. A failure closing the cursor still lets the statement close, and it never
	 * replaces the caller's exception or return value. Null arguments are skipped, which is why
	 * the write methods pass null for the result set.
	 */
	private static void cerrar(ResultSet rs, CallableStatement stmt) {
		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			// ignored on close
		}
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			// ignored on close
		}
	}

}
