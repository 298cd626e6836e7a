/*
 * Carries seven string filter values as a JDBC SQLData object for the database type named in
 * sql_type, following the same pattern as ClaseEmpaqueCriterios. Callers set the fields, and the
 * driver calls getSQLTypeName and writeSQL when the object is bound as a parameter; nothing is
 * read back into the fields.
 */
package galileo.base.remesas.maestras.common.clientes;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ClientesCriterios implements SQLData, java.io.Serializable{
    
	private String ciud_id_int;
	private String ciud_descripcion;
	private String ciud_abreviatura;
	private String depa_id_int;
	private String pais_id_int;
	private String ciud_codigo;
	private String ciud_estado;

	public String getCiud_id_int() {
		return ciud_id_int;
	}
	public void setCiud_id_int(String ciudIdInt) {
		ciud_id_int = ciudIdInt;
	}
	public String getCiud_descripcion() {
		return ciud_descripcion;
	}
	public void setCiud_descripcion(String ciudDescripcion) {
		ciud_descripcion = ciudDescripcion;
	}
	public String getCiud_abreviatura() {
		return ciud_abreviatura;
	}
	public void setCiud_abreviatura(String ciudAbreviatura) {
		ciud_abreviatura = ciudAbreviatura;
	}
	public String getDepa_id_int() {
		return depa_id_int;
	}
	public void setDepa_id_int(String depaIdInt) {
		depa_id_int = depaIdInt;
	}
	public String getPais_id_int() {
		return pais_id_int;
	}
	public void setPais_id_int(String paisIdInt) {
		pais_id_int = paisIdInt;
	}
	public String getCiud_codigo() {
		return ciud_codigo;
	}
	public void setCiud_codigo(String ciudCodigo) {
		ciud_codigo = ciudCodigo;
	}
	public String getCiud_estado() {
		return ciud_estado;
	}
	public void setCiud_estado(String ciudEstado) {
		ciud_estado = ciudEstado;
	}

	public String getSql_type() {
		return sql_type;
	}
	public void setSql_type(String sql_type) {
		this.sql_type = sql_type;
	}

	/**
	 * Default type name reported to the driver; readSQL and setSql_type replace it, which changes
	 * the type the object is sent as.
	 */
	private String sql_type = "OBJ_CLIENTE_CRITERIOS_T";

	public String getSQLTypeName() throws SQLException {
	return sql_type;
	}

	/**
	 * Ignores the stream's attributes and keeps only typeName, so the seven fields keep whatever
	 * values the setters gave them.
	 */
	public void readSQL(SQLInput stream, String typeName)throws SQLException {
	sql_type = typeName;
	}

	/**
	 * Seven positional writes; adding, dropping or reordering one shifts every later attribute
	 * against the database type's attribute list.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(this.ciud_id_int);
		stream.writeString(this.ciud_descripcion);
		stream.writeString(this.ciud_abreviatura);
		stream.writeString(this.depa_id_int);
		stream.writeString(this.pais_id_int);
		stream.writeString(this.ciud_codigo);
		stream.writeString(this.ciud_estado);
	}

}
