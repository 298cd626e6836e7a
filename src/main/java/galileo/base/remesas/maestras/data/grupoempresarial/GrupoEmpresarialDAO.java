/*
 * Maintains business groups by calling stored procedures of GRUPO_EMPRESARIAL_API through
 * CallableStatement, using the connection taken from the DAOfactory. Every procedure returns a
 * numeric code and a text; a non-null, non-zero code becomes a DAOException carrying that text,
 * and any SQLException is wrapped the same way. consultar and listar read a REF CURSOR and turn
 * each row into a GrupoEmpresarial through leer, which formats dates as dd/MM/yyyy strings. cerrar
 * releases only the statement and cursor; the connection stays open for the caller.
 */
package galileo.base.remesas.maestras.data.grupoempresarial;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import oracle.jdbc.OracleTypes;

/**
 * Acceso a los grupos empresariales por el paquete GRUPO_EMPRESARIAL_API.
 */
public class GrupoEmpresarialDAO implements IGrupoEmpresarialDAO {

	/**
	 * Parameter 1 is IN OUT, so it is both registered and set; the id the procedure returns is not
	 * read back into the object.
	 */
	public void actualizar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  GRUPO_EMPRESARIAL_API.actualizar_prc (?, ?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC); // IN OUT id
			stmt.setBigDecimal(1, grupoEmpresarial.getGrem_id_int());
			stmt.setString(2, grupoEmpresarial.getGrem_descripcion());
			stmt.setString(3, grupoEmpresarial.getGrem_abreviatura());
			stmt.setString(4, grupoEmpresarial.getGrem_estado());
			stmt.setString(5, grupoEmpresarial.getGrem_usuario());
			stmt.registerOutParameter(6, Types.NUMERIC); // OUT COD_RETORNO
			stmt.registerOutParameter(7, Types.VARCHAR); // OUT DESC_RETORNO
			stmt.execute();
			// Null code counts as success; a code of 0 passes, while a code such as -1 throws with
			// the DESC_RETORNO text as the message.
			if (stmt.getObject(6) != null && Integer.parseInt(stmt.getObject(6).toString()) != 0)
				throw new DAOException(stmt.getObject(7).toString());
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * Sends only the id and the user; the remaining fields of the object are ignored.
	 */
	public void borrar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  GRUPO_EMPRESARIAL_API.borrar_con_estado_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, grupoEmpresarial.getGrem_id_int());
			stmt.setString(2, grupoEmpresarial.getGrem_usuario());
			stmt.registerOutParameter(3, Types.NUMERIC); // OUT COD_RETORNO
			stmt.registerOutParameter(4, Types.VARCHAR); // OUT DESC_RETORNO
			stmt.execute();
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	public GrupoEmpresarial consultar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  GRUPO_EMPRESARIAL_API.consultar_prc (?, ?, ?, ?) }");
			stmt.setBigDecimal(1, grupoEmpresarial.getGrem_id_int());
			stmt.registerOutParameter(2, OracleTypes.CURSOR); // OUT REFCURSOR
			stmt.registerOutParameter(3, Types.NUMERIC); // OUT COD_RETORNO
			stmt.registerOutParameter(4, Types.VARCHAR); // OUT DESC_RETORNO
			stmt.execute();
			// The code is checked before the cursor is touched, so on a reported error no row is
			// read.
			if (stmt.getObject(3) != null && Integer.parseInt(stmt.getObject(3).toString()) != 0)
				throw new DAOException(stmt.getObject(4).toString());
			results = (ResultSet) stmt.getObject(2);
			// Returns the first row only; an empty cursor gives null and any further rows are
			// ignored.
			return results.next() ? leer(results) : null;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/**
	 * The id is OUT only and estado is not sent, so the procedure decides both.
	 */
	public void insertar(GrupoEmpresarial grupoEmpresarial, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		try {
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  GRUPO_EMPRESARIAL_API.crear_prc (?, ?, ?, ?, ?, ?) }");
			stmt.registerOutParameter(1, Types.NUMERIC); // OUT id
			stmt.setString(2, grupoEmpresarial.getGrem_descripcion());
			stmt.setString(3, grupoEmpresarial.getGrem_abreviatura());
			stmt.setString(4, grupoEmpresarial.getGrem_usuario());
			stmt.registerOutParameter(5, Types.NUMERIC); // OUT COD_RETORNO
			stmt.registerOutParameter(6, Types.VARCHAR); // OUT DESC_RETORNO
			stmt.execute();
			if (stmt.getObject(5) != null && Integer.parseInt(stmt.getObject(5).toString()) != 0)
				throw new DAOException(stmt.getObject(6).toString());
			// Runs only after the code check passes, so the caller's object gets the new id on
			// success and keeps its old id on failure.
			grupoEmpresarial.setGrem_id_int(stmt.getBigDecimal(1));
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(null, stmt);
		}
	}

	/**
	 * The procedure takes no filter; the list holds one GrupoEmpresarial per cursor row, in cursor
	 * order, and an empty cursor yields an empty list.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException {
		CallableStatement stmt = null;
		ResultSet results = null;
		try {
			IValue returnValue = new Value();
			Connection conn = dao.getConexion();
			stmt = conn.prepareCall("{ call  GRUPO_EMPRESARIAL_API.listar_prc (?, ?, ?) }");
			stmt.registerOutParameter(1, OracleTypes.CURSOR); // OUT REFCURSOR
			stmt.registerOutParameter(2, Types.NUMERIC); // OUT COD_RETORNO
			stmt.registerOutParameter(3, Types.VARCHAR); // OUT DESC_RETORNO
			stmt.execute();
			if (stmt.getObject(2) != null && Integer.parseInt(stmt.getObject(2).toString()) != 0)
				throw new DAOException(stmt.getObject(3).toString());
			results = (ResultSet) stmt.getObject(1);
			ArrayList returnList = new ArrayList();
			while (results.next()) {
				returnList.add(leer(results));
			}
			returnValue.setList(returnList);
			return returnValue;
		} catch (SQLException sqle) {
			throw new DAOException(sqle);
		} finally {
			cerrar(results, stmt);
		}
	}

	/** Arma el grupo empresarial de la fila actual. */
	private static GrupoEmpresarial leer(ResultSet results) throws SQLException {
		// A new formatter on each call, because SimpleDateFormat is not thread-safe and leer is
		// static; each date becomes two-digit day, two-digit month and four-digit year separated
		// by slashes.
		SimpleDateFormat dateFormatter = new SimpleDateFormat("dd/MM/yyyy");
		GrupoEmpresarial grupo = new GrupoEmpresarial();
		grupo.setGrem_id_int(results.getBigDecimal("GREM_ID_INT"));
		grupo.setGrem_descripcion(results.getString("GREM_DESCRIPCION"));
		grupo.setGrem_abreviatura(results.getString("GREM_ABREVIATURA"));
		grupo.setGrem_estado(results.getString("GREM_ESTADO"));
		// Null dates leave the matching string null instead of formatting it.
		if (results.getDate("GREM_ACTIVACION") != null)
			grupo.setGrem_activacion(dateFormatter.format(results.getDate("GREM_ACTIVACION")));
		if (results.getDate("GREM_INACTIVACION") != null)
			grupo.setGrem_inactivacion(dateFormatter.format(results.getDate("GREM_INACTIVACION")));
		if (results.getDate("GREM_MODIFICACION") != null)
			grupo.setGrem_modificacion(dateFormatter.format(results.getDate("GREM_MODIFICACION")));
		grupo.setGrem_usuario(results.getString("GREM_USUARIO"));
		return grupo;
	}

	/**
	 * Closes the cursor before its statement and swallows close errors, so they neither replace
	 * the method's own exception nor its result.
	 */
	private void cerrar(ResultSet rs, CallableStatement stmt) {
		try { if (rs != null) rs.close(); } catch (SQLException e) { }
		try { if (stmt != null) stmt.close(); } catch (SQLException e) { }
	}
}
