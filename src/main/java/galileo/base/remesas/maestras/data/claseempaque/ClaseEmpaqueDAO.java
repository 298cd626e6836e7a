/*
 * Wraps the CLASE_EMPAQUE_API stored procedures behind the IClaseEmpaqueDAO methods, mapping
 * ClaseEmpaque objects to and from procedure parameters and cursor rows. Each method takes its
 * connection from the DAOfactory, prepares a callable statement, binds inputs, registers outputs
 * and executes. It then checks an error code returned by the procedure before reading results.
 * Create, update, delete, get-by-id and list-all read a numeric status plus a text message. The
 * two criteria listings instead read an OBJ_MENSAJES_T object through StructAdapter and Mensajes.
 * The shared cerrar helper closes the cursor and statement in every finally block, but never the
 * connection, which stays with the factory.
 */
package galileo.base.remesas.maestras.data.claseempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaqueCriterios;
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
 * Permite persistir las clases de empaque.
 */
public class ClaseEmpaqueDAO implements IClaseEmpaqueDAO {

	/**
	 * Sends the id and five text fields to actualizar_prc; output 7 carries a numeric status and
	 * output 8 its message, and a non-zero status becomes a DAOException.
	 */
	@Override
	public void actualizar(ClaseEmpaque ci, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			// The eight placeholders map by position to the procedure's parameters, so inserting
			// or reordering a bind shifts every later index.
			stmt = conn
					.prepareCall("{ call  CLASE_EMPAQUE_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?) }");
			// Fijar el tipo de parametro de salida
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, ci.getId());
			stmt.setString(2, ci.getDescripcion());
			stmt.setString(3, ci.getAbreviatura());
			stmt.setString(4, ci.getComponente());
			stmt.setString(5, ci.getEstado());
			stmt.setString(6, ci.getUsuario());
			// Configurar para salida
			stmt.registerOutParameter(7, Types.NUMERIC);
			stmt.registerOutParameter(8, Types.VARCHAR);
			stmt.execute();
			// A null or zero status counts as success; a status of 3, for example, throws a
			// DAOException whose text is the string read from output 8.
			if (stmt.getObject(7) != null
					&& Integer.parseInt(stmt.getObject(7).toString()) != 0)
				throw new DAOException(stmt.getObject(8).toString());
		} catch (SQLException sqle) {
			// SQL failures are wrapped so callers only handle DAOException.
			throw new DAOException(sqle);
		} finally {
			// No cursor is opened here, so only the statement is passed for closing.
			cerrar(null, stmt);
		}
	}

	/**
	 * Only the id and the user go to borrar_con_estado_prc, so other fields of the argument are
	 * ignored.
	 */
	@Override
	public void borrar(ClaseEmpaque cred, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  CLASE_EMPAQUE_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			// Establecer la entrada
			stmt.setBigDecimal(1, cred.getId());
			stmt.setString(2, cred.getUsuario());
			// Registrar la salida
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			// Ejecutar la sentencia
			stmt.execute();
			// Same status rule as actualizar: a null or zero code passes, and any other value
			// throws the message from output 4.
			if (stmt.getObject(3) != null
					&& Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Looks up one record by id and returns null when the cursor brings no row.
	 */
	@Override
	public ClaseEmpaque consultar(ClaseEmpaque cred, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			ClaseEmpaque claseEmpaq = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat formatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  CLASE_EMPAQUE_API.consultar_prc (?, ?, ?, ?) }");
			// Establecer la entrada
			stmt.setBigDecimal(1, cred.getId());
			// Registrar la salida
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			// Ejecutar sentencia
			stmt.execute();
			// The status is checked before the cursor is touched, so on a procedure error no row
			// is read.
			if (stmt.getObject(3) != null
					&& Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
			// The cursor arrives as a ResultSet in output 2 and is closed through cerrar in the
			// finally block.
			results = (ResultSet) stmt.getObject(2);
			// Only the first row is mapped; any further rows are ignored.
			if (results.next()) {
				claseEmpaq = new ClaseEmpaque();
				claseEmpaq.setId(results.getBigDecimal("clem_id_int"));
				claseEmpaq.setDescripcion(results.getString("clem_descripcion"));
				claseEmpaq.setAbreviatura(results.getString("clem_abreviatura"));
				claseEmpaq.setComponente(results.getString("clem_componente"));
				claseEmpaq.setEstado(results.getString("clem_estado"));
				// Each date is copied only when the column is non-null, so a null column leaves
				// that field as the new object set it.
				if (results.getDate("clem_activacion") != null) {
					claseEmpaq.setActivacion(results.getDate("clem_activacion"));
				}
				if (results.getDate("clem_inactivacion") != null) {
					claseEmpaq.setInactivacion(results.getDate("clem_inactivacion"));
				}
				if (results.getDate("clem_modificacion") != null) {
					claseEmpaq.setModificacion(results
							.getDate("clem_modificacion"));
				}
				claseEmpaq.setUsuario(results.getString("clem_usuario"));
			}
			return claseEmpaq;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * The procedure generates the id, and this method writes it back into the passed object.
	 */
	@Override
	public void insertar(ClaseEmpaque claseEmpaq, DAOfactory dao)
			throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  CLASE_EMPAQUE_API.crear_prc (?, ?, ?, ?, ?, ?, ?) }");
			// Fijar el tipo de parametro de entrada y de salida
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setString(2, claseEmpaq.getDescripcion());
			stmt.setString(3, claseEmpaq.getAbreviatura());
			stmt.setString(4, claseEmpaq.getComponente());
			stmt.setString(5, claseEmpaq.getUsuario());
			// Configurar para salida
			stmt.registerOutParameter(6, Types.NUMERIC);
			stmt.registerOutParameter(7, Types.VARCHAR);
			// Ejecutar la sentencia.
			stmt.execute();
			if (stmt.getObject(6) != null
					&& Integer.parseInt(stmt.getObject(6).toString()) != 0)
				throw new DAOException(stmt.getObject(7).toString());
			// Runs only after the status check passes; the returned id is rebuilt as a BigDecimal
			// from its string form, so the caller's object holds the new key afterwards.
			claseEmpaq.setId(new BigDecimal(stmt.getObject(1).toString()));
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Binds no input and maps every row of the cursor in output 1 into a new Value.
	 */
	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet rs = null;
		try {
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  CLASE_EMPAQUE_API.listar_prc (?, ?, ?) }");
			// Registrar la salida
			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.execute();
			if (stmt.getObject(2) != null
					&& Integer.parseInt(stmt.getObject(2).toString()) != 0)
				throw new DAOException(stmt.getObject(3).toString());
			// Obtener el resultado
			rs = (ResultSet) stmt.getObject(1);
			// An empty cursor yields an empty list, not null.
			ArrayList returnList = new ArrayList();
			while (rs.next()) {
				ClaseEmpaque claseempaqueRespuesta = new ClaseEmpaque();
				claseempaqueRespuesta.setId(rs.getBigDecimal("clem_id_int"));
				claseempaqueRespuesta.setDescripcion(rs
						.getString("clem_descripcion"));
				claseempaqueRespuesta.setAbreviatura(rs
						.getString("clem_abreviatura"));
				claseempaqueRespuesta.setComponente(rs
						.getString("clem_componente"));
				claseempaqueRespuesta.setEstado(rs.getString("clem_estado"));
				// Unlike consultar, the dates are passed straight to the setters, so a null column
				// sets null.
				claseempaqueRespuesta.setActivacion(rs
						.getDate("clem_activacion"));
				claseempaqueRespuesta.setInactivacion(rs
						.getDate("clem_inactivacion"));
				claseempaqueRespuesta.setModificacion(rs
						.getDate("clem_modificacion"));
				claseempaqueRespuesta.setUsuario(rs.getString("clem_usuario"));
				returnList.add(claseempaqueRespuesta);
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(rs, stmt);
		}
	}

	/**
	 * The IValue must carry a ClaseEmpaqueCriterios object; any other type fails the cast, and the
	 * catch blocks below wrap that failure as a DAOException.
	 */
	@Override
	public IValue listarClaseempaqueXcrit(IValue value, DAOfactory dao)
			throws DAOException {
		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		StructAdapter sa = new StructAdapter();
		try {
			ClaseEmpaqueCriterios claseEmpaqueCriterios = (ClaseEmpaqueCriterios) value
					.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  CLASE_EMPAQUE_API.listarClaseEmpaqporCrite_prc(?, ?, ?) }");
			// The criteria object is bound as an Oracle STRUCT, so the driver must be able to
			// convert it to the procedure's object parameter type.
			stmt.setObject(1, claseEmpaqueCriterios, OracleTypes.STRUCT);
			// Registrar la salida
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			// The message output is a named database object type, so it is registered with its
			// type name OBJ_MENSAJES_T.
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			// The raw output object is converted with the same connection before Mensajes reads
			// the code and description from it.
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			// Here only a positive user code fails; zero or a negative code lets the rows be read.
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(2);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) {
				ClaseEmpaque utilClaseempaqueCriterios = new ClaseEmpaque();
				utilClaseempaqueCriterios.setId(rs.getBigDecimal("clem_id_int"));
				utilClaseempaqueCriterios.setDescripcion(rs
						.getString("clem_descripcion"));
				utilClaseempaqueCriterios.setAbreviatura(rs
						.getString("clem_abreviatura"));
				utilClaseempaqueCriterios.setComponente(rs
						.getString("clem_componente"));
				utilClaseempaqueCriterios.setEstado(rs.getString("clem_estado"));
				utilClaseempaqueCriterios.setUsuario(rs.getString("clem_usuario"));
				// Dates go into the string fields as two-digit day, two-digit month and four-digit
				// year separated by slashes, and null dates leave those strings unset.
				if (rs.getDate("clem_activacion") != null) {
					utilClaseempaqueCriterios.setStractivacion(dateFormatter.format(rs
							.getDate("clem_activacion")));
				}
				if (rs.getDate("clem_inactivacion") != null) {
					utilClaseempaqueCriterios.setStrinactivacion(dateFormatter.format(rs
							.getDate("clem_inactivacion")));
				}
				if (rs.getDate("clem_modificacion") != null) {
					utilClaseempaqueCriterios.setStrmodificacion(dateFormatter.format(rs
							.getDate("clem_modificacion")));
				}
				
				listaReturn.add(utilClaseempaqueCriterios);
			}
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
	 * Paged variant of the criteria listing that also reports the total match count.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public IValue listarClaseempaqueXcritPag(IValue value, DAOfactory dao)
			throws DAOException {
		ResultSet rs = null;
		CallableStatement stmt = null;
		IValue returnValue = new Value();
		StructAdapter sa = new StructAdapter();
		long totalReg = 0;

		try {
			ClaseEmpaqueCriterios claseEmpaqueCriterios = (ClaseEmpaqueCriterios) value
					.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  CLASE_EMPAQUE_API.listClaseEmpaqCrite_pag_prc(?, ?, ?, ?, ?) }");
			// The begin and until bounds from the IValue are passed unchanged as inputs 2 and 3;
			// their meaning is set by the procedure.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			stmt.setObject(1, claseEmpaqueCriterios, OracleTypes.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			// Registrar la salida
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();
			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			}
			rs = (ResultSet) stmt.getObject(4);
			ArrayList listaReturn = new ArrayList();
			while (rs.next()) {
				ClaseEmpaque utilClaseempaqueCriterios = new ClaseEmpaque();
				utilClaseempaqueCriterios.setId(rs.getBigDecimal("clem_id_int"));
				utilClaseempaqueCriterios.setDescripcion(rs
						.getString("clem_descripcion"));
				utilClaseempaqueCriterios.setAbreviatura(rs
						.getString("clem_abreviatura"));
				utilClaseempaqueCriterios.setComponente(rs
						.getString("clem_componente"));
				utilClaseempaqueCriterios.setEstado(rs.getString("clem_estado"));
				utilClaseempaqueCriterios.setUsuario(rs.getString("clem_usuario"));
				if (rs.getDate("clem_activacion") != null) {
					utilClaseempaqueCriterios.setStractivacion(dateFormatter.format(rs
							.getDate("clem_activacion")));
				}
				if (rs.getDate("clem_inactivacion") != null) {
					utilClaseempaqueCriterios.setStrinactivacion(dateFormatter.format(rs
							.getDate("clem_inactivacion")));
				}
				if (rs.getDate("clem_modificacion") != null){
					utilClaseempaqueCriterios.setStrmodificacion(dateFormatter.format(rs
							.getDate("clem_modificacion")));
				}
				// The TOTAL_REGISTROS column is read on every row, so the last row's value is
				// kept, and an empty page leaves it at 0.
				totalReg = rs.getLong("TOTAL_REGISTROS");
				listaReturn.add(utilClaseempaqueCriterios);
			}
			// The size is the total reported by the query, not the page length: three rows each
			// carrying a total of 57 give a size of 57 and a list of three.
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
	 * Cierra el cursor y la sentencia si estan abiertos.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		// Close errors are swallowed so they cannot replace an exception already thrown from the
		// caller's try block; the cursor is closed before its statement.
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException e) {
		}
		// A separate try makes sure the statement is still closed when closing the cursor fails.
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException e) {
		}
	}

}
