package galileo.base.remesas.maestras.command;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * Sentencias directas sobre el sustituto de Oracle, para los datos que ningún comando graba.
 */
public final class SqlSustituto {

	private SqlSustituto() {
	}

	/**
	 * Corre la sentencia y hace commit. Devuelve la primera columna de la primera fila de un SELECT o,
	 * de un INSERT, el id que generó.
	 */
	public static BigDecimal sql(String sentencia) throws Exception {
		try (Connection con = DriverManager.getConnection(System.getProperty("conexion.url"));
				Statement st = con.createStatement()) {
			// Only text that starts with SELECT, ignoring case and leading spaces, is read as a
			// query. Anything else runs as an update first.
			boolean consulta = sentencia.trim().toUpperCase().startsWith("SELECT");
			if (!consulta) {
				st.executeUpdate(sentencia);
			}
			// After an update, CALL IDENTITY() returns the id the insert generated. An UPDATE also
			// reaches this query, and its caller ignores the result.
			ResultSet rs = st.executeQuery(consulta ? sentencia : "CALL IDENTITY()");
			rs.next();
			BigDecimal valor = rs.getBigDecimal(1);
			con.commit();
			return valor;
		}
	}
}
