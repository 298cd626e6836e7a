/*
 * Implements the tercero data access contract by calling stored procedures of the TERCEROS_API
 * package through JDBC CallableStatements on the connection the DAOfactory hands out. Each method
 * binds Tercero fields to positional parameters, executes, and checks a numeric status and message
 * output pair before reading anything else. Reads map cursor rows to new Tercero objects, with
 * dates rendered as dd/MM/yyyy text, and insert writes the generated key back into the caller's
 * object. These methods close their statements and cursors but never close the connection.
 */
package galileo.base.remesas.maestras.data.tercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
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
import java.util.List;

import oracle.jdbc.OracleTypes;

public class TerceroDAO implements ITerceroDAO {

	/**
	 * Sends every editable field of the tercero to actualizar_prc, keyed by its idTercero, and
	 * returns nothing; the status check is the only feedback.
	 */
	@Override
	public void actualizar(Tercero tercero, DAOfactory dao) throws DAOException {

		CallableStatement stmt = null;
		try{

			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  TERCEROS_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?, ?, ?, ?) }");

			// Parameter 1 is registered as an output and also given the id as input, so the driver
			// sends it as an in-out parameter; its returned value is never read.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(1, tercero.getIdTercero());
			stmt.setBigDecimal(2, tercero.getIdTipoTercero());
			stmt.setString(3, tercero.getId());
			stmt.setBigDecimal(4, tercero.getIdTipoIdentificacion());
			stmt.setString(5, tercero.getNaturaleza());
			stmt.setString(6, tercero.getEstado());
			stmt.setString(7, tercero.getUsuario());
            stmt.setString(8, tercero.getDigitoVerificacion());
			stmt.registerOutParameter(9, Types.NUMERIC);
			stmt.registerOutParameter(10, Types.VARCHAR);

			stmt.execute();

			// Status rule shared by every call in this class: a null code counts as success, a
			// code of 0 returns normally, and any other code throws DAOException carrying the
			// procedure's message from the following VARCHAR parameter.
			if (stmt.getObject(9) != null){
				if (Integer.parseInt(stmt.getObject(9).toString()) != 0){
					throw new DAOException(stmt.getObject(10).toString());
				}
			}

		}catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			// Close failures are swallowed so they cannot replace a DAOException already thrown
			// from the try block.
			try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
		}

	}

	/**
	 * Sends only idTercero and the user to borrar_con_estado_prc; no other field of the tercero is
	 * read.
	 */
	@Override
	public void borrar(Tercero tercero, DAOfactory dao) throws DAOException {

		CallableStatement stmt = null;
		try{

			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  TERCEROS_API.borrar_con_estado_prc (?, ?, ?, ?) }");

			stmt.setBigDecimal(1, tercero.getIdTercero());
			stmt.setString(2, tercero.getUsuario());
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(3) != null){
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0){
					throw new DAOException(stmt.getObject(4).toString());
				}
			}

		}catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
		}

	}

	/**
	 * Looks up one tercero by idTercero and builds a new Tercero from the first cursor row only.
	 * Returns null when the cursor is empty and ignores any further rows.
	 */
	@Override
	public Tercero consultar(Tercero tercero, DAOfactory dao)
			throws DAOException {

		try{

			Tercero terceroRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			// A new formatter is created per call because SimpleDateFormat is not thread-safe and
			// so cannot be shared across concurrent callers.
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);


			Connection conn = dao.getConexion();

			CallableStatement stmt = conn.prepareCall("{ call  TERCEROS_API.consultar_prc (?, ?, ?, ?) }");
			// The nested finally blocks close the statement even when the status check throws, and
			// close the cursor before the statement.
			try {

			stmt.setBigDecimal(1, tercero.getIdTercero());
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, Types.NUMERIC);
			stmt.registerOutParameter(4, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(3) != null){
				if (Integer.parseInt(stmt.getObject(3).toString()) != 0){
					throw new DAOException(stmt.getObject(4).toString());
				}
			}

			// The cursor is fetched only after the status check passes, so a failed call never
			// touches parameter 2.
			ResultSet results = (ResultSet) stmt.getObject(2);
			try {

			if (results.next()) {

				terceroRespuesta = new Tercero();
				terceroRespuesta.setIdTercero(results.getBigDecimal("TERC_ID_INT"));
				terceroRespuesta.setIdTipoTercero(results.getBigDecimal("TITE_ID_INT"));
				terceroRespuesta.setId(results.getString("TERC_ID"));
				terceroRespuesta.setIdTipoIdentificacion(results.getBigDecimal("TIID_ID_INT"));
				terceroRespuesta.setNaturaleza(results.getString("TERC_NATURALEZA"));
				terceroRespuesta.setEstado(results.getString("TERC_ESTADO"));
				// A null date leaves the matching text field unset instead of formatting it; a
				// non-null date becomes a two-digit day, two-digit month and four-digit year
				// joined by slashes.
				if (results.getDate("TERC_ACTIVACION") != null){
					terceroRespuesta.setActivacion(dateFormatter.format(results.getDate("TERC_ACTIVACION")));
				}
				if (results.getDate("TERC_INACTIVACION") != null){
					terceroRespuesta.setInactivacion(dateFormatter.format(results.getDate("TERC_INACTIVACION")));
				}
				if (results.getDate("TERC_MODIFICACION") != null){
					terceroRespuesta.setModificacion(dateFormatter.format(results.getDate("TERC_MODIFICACION")));
				}
				terceroRespuesta.setUsuario(results.getString("TERC_USUARIO"));
                terceroRespuesta.setDigitoVerificacion(results.getString("TERC_DIGITO_VERIFICACION"));
			}
			} finally {
				results.close();
			}

			return terceroRespuesta;

			} finally {
				stmt.close();
			}
		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}

	}

	/**
	 * Creates the tercero through crear_prc. On success the caller's own object is given its new
	 * idTercero; on failure it is left without one.
	 */
	@Override
	public void insertar(Tercero tercero, DAOfactory dao) throws DAOException {

		CallableStatement stmt = null;
		try{

			Connection conn = dao.getConexion();

			stmt = conn.prepareCall("{ call  TERCEROS_API.crear_prc (?, ?, ?, ?, ?, ?, ?, ?, ?) }");

			// Parameter 1 is output only: no id is sent, and the procedure supplies the new key.
			stmt.registerOutParameter(1, Types.NUMERIC);
			stmt.setBigDecimal(2, tercero.getIdTipoTercero());
			stmt.setString(3, tercero.getId());
			stmt.setBigDecimal(4, tercero.getIdTipoIdentificacion());
			stmt.setString(5, tercero.getNaturaleza());
			stmt.setString(6, tercero.getUsuario());
            stmt.setString(7, tercero.getDigitoVerificacion());
			stmt.registerOutParameter(8, Types.NUMERIC);
			stmt.registerOutParameter(9, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(8) != null){
				if (Integer.parseInt(stmt.getObject(8).toString()) != 0){
					throw new DAOException(stmt.getObject(9).toString());
				}
			}

			// Read only after the status check passes. For example, an output value of 1234 is
			// converted through its string form into BigDecimal 1234.
			tercero.setIdTercero(new BigDecimal(stmt.getObject(1).toString()));
		}catch(SQLException sqle){
			throw new DAOException(sqle);
		} finally {
			try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
		}

	}

	/**
	 * Returns a new Value whose list holds one Tercero per cursor row, in cursor order; an empty
	 * cursor yields an empty list rather than null.
	 */
	@Override
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		
		try{

			Tercero terceroRespuesta = null;
			String formatoFecha = "dd/MM/yyyy";
			SimpleDateFormat dateFormatter = new SimpleDateFormat(formatoFecha);
			IValue returnValue = new Value();

			Connection conn = dao.getConexion();

			CallableStatement stmt = conn.prepareCall("{ call  TERCEROS_API.listar_prc (?, ?, ?) }");
			try {

			stmt.registerOutParameter(1, OracleTypes.CURSOR);
			stmt.registerOutParameter(2, Types.NUMERIC);
			stmt.registerOutParameter(3, Types.VARCHAR);

			stmt.execute();

			if (stmt.getObject(2) != null){
				if (Integer.parseInt(stmt.getObject(2).toString()) != 0){
					throw new DAOException(stmt.getObject(3).toString());
				}
			}

			ResultSet results = (ResultSet) stmt.getObject(1);
			List returnList = new ArrayList();
			try {

			
			while (results.next()) {

				// A new instance is created per row so that list entries stay distinct; reusing
				// one object would leave every entry showing the last row.
				terceroRespuesta = new Tercero();
				terceroRespuesta.setIdTercero(results.getBigDecimal("TERC_ID_INT"));
				terceroRespuesta.setIdTipoTercero(results.getBigDecimal("TITE_ID_INT"));
				terceroRespuesta.setId(results.getString("TERC_ID"));
				terceroRespuesta.setIdTipoIdentificacion(results.getBigDecimal("TIID_ID_INT"));
				terceroRespuesta.setNaturaleza(results.getString("TERC_NATURALEZA"));
				terceroRespuesta.setEstado(results.getString("TERC_ESTADO"));
				if (results.getDate("TERC_ACTIVACION") != null){
					terceroRespuesta.setActivacion(dateFormatter.format(results.getDate("TERC_ACTIVACION")));
				}
				if (results.getDate("TERC_INACTIVACION") != null){
					terceroRespuesta.setInactivacion(dateFormatter.format(results.getDate("TERC_INACTIVACION")));
				}
				if (results.getDate("TERC_MODIFICACION") != null){
					terceroRespuesta.setModificacion(dateFormatter.format(results.getDate("TERC_MODIFICACION")));
				}
				terceroRespuesta.setUsuario(results.getString("TERC_USUARIO"));
                terceroRespuesta.setDigitoVerificacion(results.getString("TERC_DIGITO_VERIFICACION"));
				
				returnList.add(terceroRespuesta);

			}
			} finally {
				results.close();
			}
			returnValue.setList(returnList);
			return returnValue;

			} finally {
				stmt.close();
			}
		}catch(SQLException sqle){
			throw new DAOException(sqle);
		}

	}
	
}
