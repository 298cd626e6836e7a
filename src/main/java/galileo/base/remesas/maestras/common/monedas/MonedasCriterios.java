/*
 * Passes currency search criteria to the database as the Oracle object OBJ_MONEDAS_CRITERIOS_T.
 * Callers use the four setters, then JDBC reads the type name and calls writeSQL while binding.
 * There are no getters, and every criterion, the id included, is written as a string.
 */
package galileo.base.remesas.maestras.common.monedas;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de busqueda de monedas (OBJ_MONEDAS_CRITERIOS_T).
 */
public class MonedasCriterios implements SQLData, Serializable {

	private String mone_id_int;
	private String mone_nombre;
	private String mone_abreviatura;
	private String mone_estado;

	/**
	 * Returned by getSQLTypeName; readSQL overwrites it with the name it is given.
	 */
	private String sql_type = "OBJ_MONEDAS_CRITERIOS_T";

	public void setMone_id_int(String moneIdInt) {
		mone_id_int = moneIdInt;
	}

	public void setMone_nombre(String moneNombre) {
		mone_nombre = moneNombre;
	}

	public void setMone_abreviatura(String moneAbreviatura) {
		mone_abreviatura = moneAbreviatura;
	}

	public void setMone_estado(String moneEstado) {
		mone_estado = moneEstado;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * The order must match the attributes of the Oracle type.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(mone_id_int);
		stream.writeString(mone_nombre);
		stream.writeString(mone_abreviatura);
		stream.writeString(mone_estado);
	}
}
