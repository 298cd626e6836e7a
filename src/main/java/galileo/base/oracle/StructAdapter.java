package galileo.base.oracle;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sql.STRUCT;

/**
 * Entrega como oracle.sql.STRUCT el objeto que devuelve un procedimiento
 * en un parámetro de salida de tipo objeto.
 */
public class StructAdapter {

	public static STRUCT Struct(Connection conn, Object objeto) throws SQLException {
		if (objeto == null) {
			return null;
		}
		if (objeto instanceof STRUCT) {
			return (STRUCT) objeto;
		}
		throw new SQLException("El objeto no es un STRUCT de Oracle: " + objeto.getClass().getName());
	}
}
