/*
 * Reads and writes country records through Oracle stored procedures in the PAISES_API and
 * CONSULTAS_PAISES_REG_API packages. Each method takes the connection from the DAOfactory,
 * prepares a call, binds its inputs (an id, or a criteria object passed as a SQL object) and
 * registers out parameters for a cursor and an error code and message. It then executes, checks
 * that outcome and copies each cursor row into a Pais, PaisCriteriosP or PaisesPresencia. SQL
 * errors become DAOException. Statements and cursors are closed here, mostly through cerrar, but
 * no method closes the connection. insertar calls consultar on the same connection to read back
 * the values the database filled in.
 */
package galileo.base.remesas.maestras.data.pais;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.remesas.maestras.common.pais.Pais;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.PaisesPresencia;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

public class PaisDAO implements IPaisDAO {

	@Override
	public void actualizar(PaisCriteriosP pais, DAOfactory dao)
			throws DAOException {

		CallableStatement stmt = null;
		try {

			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PAISES_API.actualizar_prc (?, ?, ?, ?) }");

			// Position 1 is registered as an out parameter and also given the id, so it travels as
			// an in-out value. Only the id going in is used here.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, pais.getPais_id_int());
			// The criteria object itself is given to the driver as a SQL object, so the procedure
			// receives every field it carries.
			stmt.setObject(2, pais, Types.STRUCT);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();

			// Verificamos si hubo errores
			if (stmt.getObject(3) != null
					&& Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(stmt, null);
		}

	}

	/**
	 * The cursor is closed before its statement. Each close has its own try, so a failure closing
	 * the cursor still lets the statement close. Either argument may be null, and close errors are
	 * only printed.
	 */
	private void cerrar(CallableStatement stmt, ResultSet rs) {
		try {
			if (rs != null)
				rs.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public ArrayList listarPaises(DAOfactory dao) throws DAOException {


		OracleCallableStatement comd = null;
		ResultSet results = null;
		ArrayList returnArray = new ArrayList();
		try {
			PaisesPresencia paisespresencia = null;
			Connection conn = dao.getConexion();

			// Returns countries with map coordinates. Unlike the PAISES_API calls, the outcome
			// comes back as an OBJ_MENSAJES_T object rather than a plain code and text pair.
			comd = (OracleCallableStatement) conn.prepareCall("{ call CONSULTAS_PAISES_REG_API.consultarpaisespres_prc(?, ?) }");
			comd.registerOutParameter(1, OracleTypes.CURSOR);
			// A STRUCT out parameter needs the SQL type name so the driver knows which object type
			// to build.
			comd.registerOutParameter(2, Types.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();

			Mensajes msg = new Mensajes();

			// The returned object is adapted and loaded into Mensajes. Only its system code
			// decides whether the cursor is read.
			msg.setStruct(StructAdapter.Struct(conn,comd.getObject(2)));

			// A system code of 0 means success. Any other value prints both descriptions to stderr
			// and returns an empty list instead of throwing.
			if (msg.getMens_codigo_sistema() == 0) {
				results = (ResultSet) comd.getObject(1);
				while (results.next()) {
					paisespresencia = new PaisesPresencia();
					paisespresencia.setPais_id_int(results.getBigDecimal("pais_id_int"));
					paisespresencia.setPais_descripcion(results.getString("pais_descripcion"));	
					// getDouble gives 0.0 for SQL NULL, so a country with no coordinates appears
					// at 0.0, 0.0.
					paisespresencia.setLatitud(results.getDouble("LATITUD"));
					paisespresencia.setLongitud(results.getDouble("LONGITUD"));
					returnArray.add(paisespresencia);
				}
			}else{
				System.err.println("Error S>> "+ msg.getMens_descrip_sistema());
				System.err.println("Error >>> "+ msg.getMens_descrip_usuario());
			}	
			
			return returnArray;
			
		} catch (SQLException ex) {
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (results != null) {
				try {
					results.close();
					comd.close(); 
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
	
	}

	@Override
	public Value borrar(PaisCriteriosP pais, DAOfactory dao)
			throws DAOException {

		OracleCallableStatement stmt = null;

		try {
			Connection conn = dao.getConexion();
			// A failed delete does not throw. The procedure's code and text are packed into a
			// Mensajes inside the returned Value, and the caller inspects them.
			Value returnValue = new Value();
			Mensajes msg = new Mensajes();
			stmt = (OracleCallableStatement) conn
					.prepareCall("{ call  PAISES_API.borrar_con_estado_prc (?, ?, ?, ?, ?) }");

			stmt.setBigDecimal(1, pais.getPais_id_int());
			stmt.setString(2, pais.getPais_usuario());
			// Besides the country id and user, the procedure takes the currency id in position 3.
			stmt.setBigDecimal(3, pais.getMone_id_int());
			stmt.registerOutParameter(4, Types.NUMERIC);
			stmt.registerOutParameter(5, Types.VARCHAR);
			stmt.execute();

			// String.valueOf turns a null out value into the text "null" rather than failing.
			msg.setMens_descrip_usuario(String.valueOf(stmt.getObject(5)));
			// If the code at position 4 is null, toString throws a NullPointerException. The
			// Throwable catch below turns it into a DAOException.
			msg.setMens_codigo_usuario(Long
					.valueOf(stmt.getObject(4).toString()));
			returnValue.setMsg(msg);

			if (msg.getMens_codigo_usuario() != 0) {
				returnValue.setMsg(msg);
			}
			return returnValue;

		} catch (SQLException ex) {
			ex.printStackTrace();
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (stmt != null) {
				try {
					stmt.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}

	}

	@Override
	public PaisCriteriosP consultar(PaisCriteriosP pais, DAOfactory dao)
			throws DAOException {

		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			// Stays null when the cursor is empty, so callers get null for an unknown id. If
			// several rows come back, each pass replaces the object and the last row is returned.
			PaisCriteriosP paisRespuesta = null;

			// Formato para las fechas
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");

			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PAISES_API.consultar_prc (?, ?, ?, ?) }");

			stmt.setBigDecimal(1, pais.getPais_id_int());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();

			// Verificamos si hubo errores
			if (stmt.getObject(3) != null
					&& Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}

			// Obtenemos el resultado
			results = (ResultSet) stmt.getObject(2);

			while (results.next()) {
				paisRespuesta = new PaisCriteriosP();

				paisRespuesta.setPais_id_int(results
						.getBigDecimal("PAIS_ID_INT"));
				paisRespuesta.setPais_descripcion(results
						.getString("PAIS_DESCRIPCION"));
				paisRespuesta.setPais_abreviatura(results
						.getString("PAIS_ABREVIATURA"));
				paisRespuesta.setPais_estado(results.getString("PAIS_ESTADO"));
				paisRespuesta.setPais_codigo(results.getString("PAIS_CODIGO"));
				paisRespuesta.setMone_id_int(results.getBigDecimal("MONE_ID_INT"));

				if (results.getDate("PAIS_ACTIVACION") != null)
					paisRespuesta.setPais_activacion(dateFormatter
							.format(results.getDate("PAIS_ACTIVACION")));

				if (results.getDate("PAIS_INACTIVACION") != null)
					paisRespuesta.setPais_inactivacion(dateFormatter
							.format(results.getDate("PAIS_INACTIVACION")));

				if (results.getDate("PAIS_MODIFICACION") != null)
					paisRespuesta.setPais_modificacion(dateFormatter
							.format(results.getDate("PAIS_MODIFICACION")));

				paisRespuesta.setPais_usuario(results.getString("PAIS_USUARIO"));

			}

			return paisRespuesta;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(stmt, results);
		}

	}

	@Override
	public void insertar(PaisCriteriosP pais, DAOfactory dao) throws DAOException {

		CallableStatement stmt = null;
		try {
			// Creation returns the new id in position 1. The caller's object is then changed in
			// place rather than a new one returned.
			System.out.println("insertar");
			PaisCriteriosP paisTemp = new PaisCriteriosP();
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PAISES_API.crear_prc (?, ?, ?, ?) }");

			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setObject(2, pais, Types.STRUCT);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);
			stmt.execute();

			// Verificamos si hubo errores
			if (stmt.getObject(3) != null
					&& Integer.parseInt(stmt.getObject(3).toString()) != 0) {
				throw new DAOException(stmt.getObject(4).toString());
			}

			// The id has to be set on pais before the consultar call, because consultar binds
			// pais.getPais_id_int() to find the new row.
			pais.setPais_id_int(new BigDecimal(stmt.getObject(1).toString()));

			// consultar opens its own statement on the same connection while this one is still
			// open. This statement is closed in the finally block after that read.
			paisTemp = consultar(pais, dao);

			// Only values produced by the database (dates, state and user) are copied back. The
			// description, abbreviation, code and currency stay as the caller sent them.
			pais.setPais_activacion(paisTemp.getPais_activacion());
			pais.setPais_modificacion(paisTemp.getPais_modificacion());
			pais.setPais_inactivacion(paisTemp.getPais_inactivacion());
			pais.setPais_estado(paisTemp.getPais_estado());
			pais.setPais_usuario(paisTemp.getPais_usuario());
			paisTemp = null;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(stmt, null);
		}
	}

	/**
	 * 
	 * Metodo para listar los paises
	 * 
	 * @param value
	 * @param dao
	 * 
	 * @return IValue
	 * @throws DAOException
	 */
	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {

		// Lists every country with no filter. Rows become Pais objects, which use different
		// setters than PaisCriteriosP, and the list is returned in a Value. An empty cursor gives
		// an empty list.
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Pais paisRespuesta = null;

			// Formato para las fechas
			SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PAISES_API.listar_prc (?, ?, ?) }");

			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);
			stmt.execute();

			// Verificamos si hubo errores
			if (stmt.getObject(2) != null
					&& Integer.parseInt(stmt.getObject(2).toString()) != 0) {

				// The error text is printed to stderr and then also used as the exception message.
				System.err.println("Error al listar>>>> "
						+ stmt.getObject(3).toString());

				throw new DAOException(stmt.getObject(3).toString());
			}

			// Obtenemos el resultado
			results = (ResultSet) stmt.getObject(1);

			ArrayList returnList = new ArrayList();

			while (results.next()) {
				paisRespuesta = new Pais();

				paisRespuesta
						.setIdPais(results.getBigDecimal("pais_id_int"));
				paisRespuesta.setDescripcion(results
						.getString("pais_descripcion"));
				paisRespuesta.setAbreviatura(results
						.getString("pais_abreviatura"));

				paisRespuesta.setEstado(results.getString("pais_estado"));

				if (results.getDate("pais_activacion") != null)
					paisRespuesta.setActivacion(dateFormatter
							.format(results.getDate("pais_activacion")));

				if (results.getDate("pais_inactivacion") != null)
					paisRespuesta
							.setInactivacion(dateFormatter.format(results
									.getDate("pais_inactivacion")));

				if (results.getDate("pais_modificacion") != null)
					paisRespuesta.setModificacion(dateFormatter.format(results
							.getDate("pais_modificacion")));

				paisRespuesta.setUsuario(results.getString("pais_usuario"));

				returnList.add(paisRespuesta);
			}
			returnValue.setList(returnList);

			return returnValue;

		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(stmt, results);
		}

	}

	/**
	 * 
	 *
	 * @param value
	 * @param dao
	 * @return
	 * @throws DAOException
	 */
	@Override
	public IValue listarPaisesXcrit(IValue value,
			DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter stAdapter = new StructAdapter();
		CallableStatement stmt = null;
		try {
			// The filter is whatever object the Value holds, cast to PaisCriteriosP. A different
			// type fails the cast, and the broader catches below wrap it in DAOException.
			PaisCriteriosP paisCriterios = (PaisCriteriosP) value.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PAISES_API.listarPaisesporCriterios_prc(?, ?, ?) }");

			stmt.setObject(1, paisCriterios, Types.STRUCT);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();

			Mensajes msg = new Mensajes();

			msg.setStruct(StructAdapter.Struct(conn,stmt.getObject(3)));

			// Only a positive user code counts as an error. Zero or a negative code goes on to
			// read the cursor. listarPaises instead looks at the system code.
			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			} else {
				rs = (ResultSet) stmt.getObject(2);
				ArrayList listaReturn = new ArrayList();
				while (rs.next()) {
					Pais utilPaisCriterios = new Pais();
					utilPaisCriterios.setIdPais(rs.getBigDecimal("pais_id_int"));
					utilPaisCriterios.setDescripcion(rs
							.getString("pais_descripcion"));
					utilPaisCriterios.setAbreviatura(rs
							.getString("pais_abreviatura"));
					utilPaisCriterios.setEstado(rs.getString("pais_estado"));
					utilPaisCriterios.setUsuario(rs.getString("pais_usuario"));

					if (rs.getDate("pais_activacion") != null) {
						utilPaisCriterios.setActivacion(dateFormatter.format(rs
								.getDate("pais_activacion")));
					}

					if (rs.getDate("pais_inactivacion") != null) {
						utilPaisCriterios.setInactivacion(dateFormatter
								.format(rs.getDate("pais_inactivacion")));
					}

					if (rs.getDate("pais_modificacion") != null) {
						utilPaisCriterios.setModificacion(dateFormatter
								.format(rs.getDate("pais_modificacion")));
					}

					listaReturn.add(utilPaisCriterios);
				}
				returnValue.setList(listaReturn);
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(stmt, rs);
		}
		// The Value is returned after the finally block has closed the statement and cursor. The
		// list inside it is already fully built.
		return returnValue;
	}

	/***
	 * 
	 *
	 * @param value
	 * @param dao
	 * @return
	 * @throws DAOException
	 */
	@Override
	public IValue listarPaisesXcritPag(IValue value,
			DAOfactory dao) throws DAOException {
		ResultSet rs = null;
		IValue returnValue = new Value();
		StructAdapter stAdapter = new StructAdapter();
		long totalReg = 0;
		CallableStatement stmt = null;
		try {
			PaisCriteriosP paisCriterios = (PaisCriteriosP) value.getObject();
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			Connection conn = dao.getConexion();
			stmt = conn
					.prepareCall("{ call  PAISES_API.listPaisCrit_pag_prc(?, ?, ?, ?, ?) }");

			// The page bounds come from the Value's begin and until and are passed unchanged.
			// Which rows they select is decided by the procedure.
			long numPagInicio = value.getBegin();
			long numPagFin = value.getUntil();
			stmt.setObject(1, paisCriterios, Types.STRUCT);
			stmt.setLong(2, numPagInicio);
			stmt.setLong(3, numPagFin);
			stmt.registerOutParameter(4, OracleTypes.CURSOR);
			stmt.registerOutParameter(5, Types.STRUCT, "OBJ_MENSAJES_T");

			stmt.execute();

			Mensajes msg = new Mensajes();

			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(5)));

			if (msg.getMens_codigo_usuario() > 0) {
				throw new DAOException(msg.getMens_descrip_usuario());
			} else {
				rs = (ResultSet) stmt.getObject(4);
				ArrayList listaReturn = new ArrayList();
				while (rs.next()) {
					PaisCriteriosP utilPaisCriterios = new PaisCriteriosP();
					utilPaisCriterios
							.setPais_id_int(rs.getBigDecimal("pais_id_int"));
					utilPaisCriterios.setPais_descripcion(rs
							.getString("pais_descripcion"));
					utilPaisCriterios.setPais_abreviatura(rs
							.getString("pais_abreviatura"));
					utilPaisCriterios.setPais_estado(rs.getString("pais_estado"));
					utilPaisCriterios.setPais_usuario(rs
							.getString("pais_usuario"));
					// Here dates are read with getString, not formatted with dateFormatter, so
					// their text is whatever form the driver produces. The dd/MM/yyyy formatter is
					// never used in this method.
					utilPaisCriterios.setPais_activacion(rs
							.getString("pais_activacion"));
					utilPaisCriterios.setPais_inactivacion(rs
							.getString("pais_inactivacion"));
					utilPaisCriterios.setPais_modificacion(rs
							.getString("pais_modificacion"));
					utilPaisCriterios.setMone_id_int(rs
							.getBigDecimal("mone_id_int"));
					// The currency name column Mone_Nombre is stored as the currency description.
					utilPaisCriterios.setMone_descripcion(rs
							.getString("Mone_Nombre"));
					utilPaisCriterios.setPais_codigo(rs.getString("pais_codigo"));
					// TOTAL_REGISTROS repeats on every row, and each pass overwrites totalReg, so
					// the last row's value is kept. For example, a 10-row page out of 57 matches
					// sets the size to 57. An empty page leaves it at 0.
					totalReg = rs.getLong("TOTAL_REGISTROS");

					listaReturn.add(utilPaisCriterios);
				}
				// The size is the total match count across all pages, not the length of this list,
				// so callers can work out the page count.
				returnValue.setSize(totalReg);
				returnValue.setList(listaReturn);
			}
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} catch (Exception e) {
			throw new DAOException(e);
		} catch (Throwable the) {
			throw new DAOException(the);
		} finally {
			cerrar(stmt, rs);
		}
		return returnValue;
	}
}
