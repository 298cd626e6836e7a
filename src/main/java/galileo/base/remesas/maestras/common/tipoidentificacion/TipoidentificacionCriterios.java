/*
 * Holds five text values and writes them through the JDBC SQLData contract as the attributes of
 * the database object type named by getSQLTypeName. Callers set the values with the setters, then
 * a driver calls writeSQL; readSQL keeps only the type name.
 */
package galileo.base.remesas.maestras.common.tipoidentificacion;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class TipoidentificacionCriterios implements SQLData, Serializable {

	private String tiid_id_int;

	private String tiid_descripcion;

	private String tiid_abreviatura;

	private String tite_id_int;

	private String tiid_estado;


	public String getTiid_id_int() {
		return tiid_id_int;
	}

	public void setTiid_id_int(String tiidIdInt) {
		tiid_id_int = tiidIdInt;
	}

	public String getTiid_descripcion() {
		return tiid_descripcion;
	}

	public void setTiid_descripcion(String tiidDescripcion) {
		tiid_descripcion = tiidDescripcion;
	}

	public String getTiid_abreviatura() {
		return tiid_abreviatura;
	}

	public void setTiid_abreviatura(String tiidAbreviatura) {
		tiid_abreviatura = tiidAbreviatura;
	}

	public String getTite_id_int() {
		return tite_id_int;
	}

	public void setTite_id_int(String titeIdInt) {
		tite_id_int = titeIdInt;
	}

	public String getTiid_estado() {
		return tiid_estado;
	}

	public void setTiid_estado(String tiidEstado) {
		tiid_estado = tiidEstado;
	}

	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sqlType) {
		sql_type = sqlType;
	}

	/**
	 * Default type name; setSql_type and readSQL can overwrite it, which changes what
	 * getSQLTypeName reports to the driver.
	 */
	private String sql_type = "OBJ_TIPO_IDENTIFIC_CRITERIOS_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}


	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL( SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	/**
	 * Five attributes are written in field order, with tite_id_int fourth between the abbreviation
	 * and the state; this order must match the database type's attribute definition or values land
	 * in the wrong attributes.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {

		stream.writeString(tiid_id_int);
		stream.writeString(tiid_descripcion);
		stream.writeString(tiid_abreviatura);
		stream.writeString(tite_id_int);
		stream.writeString(tiid_estado);

	}


}
