/*
 * Carries search criteria for departments into the database as an object type: department id,
 * description, abbreviation, country id, status, code and user. Callers set fields through the
 * accessors, then the driver calls getSQLTypeName and writeSQL to emit the seven attributes in
 * order. readSQL only stores the type name.
 */
package galileo.base.remesas.maestras.common.departamento;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de búsqueda de departamentos (OBJ_DEPARTAMENTOS_CRITERIOS_T).
 */
public class DepartamentoCriterios implements SQLData, Serializable {

	/**
	 * The ids are BigDecimal while the other criteria are strings, and each goes out with the
	 * matching writeBigDecimal or writeString call.
	 */
	private java.math.BigDecimal depa_id_int;
	private String depa_descripcion;
	private String depa_abreviatura;
	private java.math.BigDecimal pais_id_int;
	private String depa_estado;
	private String depa_codigo;
	private String depa_usuario;

	public java.math.BigDecimal getDepa_id_int() {
		return depa_id_int;
	}

	public void setDepa_id_int(java.math.BigDecimal depa_id_int) {
		this.depa_id_int = depa_id_int;
	}

	public String getDepa_descripcion() {
		return depa_descripcion;
	}

	public void setDepa_descripcion(String depa_descripcion) {
		this.depa_descripcion = depa_descripcion;
	}

	public String getDepa_abreviatura() {
		return depa_abreviatura;
	}

	public void setDepa_abreviatura(String depa_abreviatura) {
		this.depa_abreviatura = depa_abreviatura;
	}

	public java.math.BigDecimal getPais_id_int() {
		return pais_id_int;
	}

	public void setPais_id_int(java.math.BigDecimal pais_id_int) {
		this.pais_id_int = pais_id_int;
	}

	public String getDepa_estado() {
		return depa_estado;
	}

	public void setDepa_estado(String depa_estado) {
		this.depa_estado = depa_estado;
	}

	public String getDepa_codigo() {
		return depa_codigo;
	}

	public void setDepa_codigo(String depa_codigo) {
		this.depa_codigo = depa_codigo;
	}

	public String getDepa_usuario() {
		return depa_usuario;
	}

	public void setDepa_usuario(String depa_usuario) {
		this.depa_usuario = depa_usuario;
	}

	/**
	 * Starts as the default name, and a later readSQL call overwrites it with the name the driver
	 * passes.
	 */
	private String sql_type = "OBJ_DEPARTAMENTOS_CRITERIOS_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * Order is positional, so swapping depa_descripcion and depa_abreviatura here would silently
	 * bind each to the other's attribute.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(depa_id_int);
		stream.writeString(depa_descripcion);
		stream.writeString(depa_abreviatura);
		stream.writeBigDecimal(pais_id_int);
		stream.writeString(depa_estado);
		stream.writeString(depa_codigo);
		stream.writeString(depa_usuario);
	}
}
