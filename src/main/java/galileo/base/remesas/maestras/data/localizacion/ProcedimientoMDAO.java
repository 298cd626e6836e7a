package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.msg.Mensajes;
import galileo.base.oracle.StructAdapter;
import galileo.base.value.Value;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;

/**
 * Las llamadas que comparten los DAOs de mantenimiento de la localización: un procedimiento que recibe el
 * objeto y devuelve el OBJ_MENSAJES_T (grabar, actualizar, eliminar) o un cursor y el OBJ_MENSAJES_T (consultar).
 */
final class ProcedimientoMDAO {

	/** Arma el objeto de una fila del cursor. */
	interface Fila<T> {
		T leer(ResultSet results) throws SQLException;
	}

	private ProcedimientoMDAO() {
	}

	/** Corre el procedimiento con el objeto y devuelve en el mensaje el error que informe el paquete. */
	static Value ejecutar(String llamada, Object objeto, DAOfactory dao) throws DAOException {
		Value returnValue = new Value();
		OracleCallableStatement comd = null;
		try {
			Connection con = dao.getConexion();
			Mensajes msg = new Mensajes();
			comd = (OracleCallableStatement) con.prepareCall(llamada);
			comd.setObject(1, objeto);
			comd.registerOutParameter(2, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			comd.execute();

			msg.setStruct(StructAdapter.Struct(con, comd.getObject(2)));
			if (msg.getMens_codigo_sistema() != 0) {
				System.err.println(msg.getMens_descrip_sistema());
				returnValue.setMsg(msg);
			}
		} catch (SQLException ex) {
			ex.printStackTrace(System.out);
			throw new DAOException(ex);
		} catch (Throwable te) {
			te.printStackTrace();
			throw new DAOException(te);
		} finally {
			if (comd != null) {
				try {
					comd.close();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return returnValue;
	}

	/** Corre el procedimiento con el objeto y devuelve en la lista las filas del cursor, o el error en el mensaje. */
	static <T> Value consultar(String llamada, Object objeto, DAOfactory dao, Fila<T> fila) throws DAOException {
		ResultSet results = null;
		OracleCallableStatement stmt = null;
		Value returnValue = new Value();
		try {
			Connection conn = dao.getConexion();
			stmt = (OracleCallableStatement) conn.prepareCall(llamada);
			stmt.setObject(1, objeto);
			stmt.registerOutParameter(2, OracleTypes.CURSOR);
			stmt.registerOutParameter(3, OracleTypes.STRUCT, "OBJ_MENSAJES_T");
			stmt.execute();

			Mensajes msg = new Mensajes();
			msg.setStruct(StructAdapter.Struct(conn, stmt.getObject(3)));
			if (msg.getMens_codigo_sistema() != 0) {
				returnValue.setMsg(msg.getMens_descrip_usuario());
				return returnValue;
			}
			results = (ResultSet) stmt.getObject(2);
			ArrayList<T> returnList = new ArrayList<T>();
			while (results.next()) {
				returnList.add(fila.leer(results));
			}
			returnValue.setList(returnList);
		} catch (SQLException sqle) {
			sqle.printStackTrace(System.out);
			throw new DAOException(sqle);
		} catch (Throwable e) {
			e.printStackTrace();
			throw new DAOException(e);
		} finally {
			try {
				if (results != null) {
					results.close();
				}
				if (stmt != null) {
					stmt.close();
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return returnValue;
	}
}
