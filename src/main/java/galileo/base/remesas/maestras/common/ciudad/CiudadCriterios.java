/*
 * Carries one city between Java and the Oracle object type through SQLData, either as a record to
 * save or as search criteria. readSQL and writeSQL move the same eight attributes in the same
 * order, so an instance read from the database can be written back unchanged. sql_type starts as
 * OBJ_CIUDADES_T and is replaced by whatever type name the driver passes to readSQL.
 */
package galileo.base.remesas.maestras.common.ciudad;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Una ciudad que se graba o consulta, y criterios de búsqueda de ciudades (OBJ_CIUDADES_T).
 */
public class CiudadCriterios implements SQLData, Serializable {

	/**
	 * The ids are BigDecimal because they travel through readBigDecimal and writeBigDecimal, which
	 * keep every digit of an Oracle NUMBER.
	 */
	private java.math.BigDecimal ciud_id_int;
	private String ciud_descripcion;
	private String ciud_abreviatura;
	private java.math.BigDecimal depa_id_int;
	private java.math.BigDecimal pais_id_int;
	private String ciud_codigo;
	private String ciud_estado;
	private String ciud_usuario;

	public java.math.BigDecimal getCiud_id_int() {
		return ciud_id_int;
	}

	public void setCiud_id_int(java.math.BigDecimal ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}

	public String getCiud_descripcion() {
		return ciud_descripcion;
	}

	public void setCiud_descripcion(String ciud_descripcion) {
		this.ciud_descripcion = ciud_descripcion;
	}

	public String getCiud_abreviatura() {
		return ciud_abreviatura;
	}

	public void setCiud_abreviatura(String ciud_abreviatura) {
		this.ciud_abreviatura = ciud_abreviatura;
	}

	public java.math.BigDecimal getDepa_id_int() {
		return depa_id_int;
	}

	public void setDepa_id_int(java.math.BigDecimal depa_id_int) {
		this.depa_id_int = depa_id_int;
	}

	public java.math.BigDecimal getPais_id_int() {
		return pais_id_int;
	}

	public void setPais_id_int(java.math.BigDecimal pais_id_int) {
		this.pais_id_int = pais_id_int;
	}

	public String getCiud_codigo() {
		return ciud_codigo;
	}

	public void setCiud_codigo(String ciud_codigo) {
		this.ciud_codigo = ciud_codigo;
	}

	public String getCiud_estado() {
		return ciud_estado;
	}

	public void setCiud_estado(String ciud_estado) {
		this.ciud_estado = ciud_estado;
	}

	public String getCiud_usuario() {
		return ciud_usuario;
	}

	public void setCiud_usuario(String ciud_usuario) {
		this.ciud_usuario = ciud_usuario;
	}

	/**
	 * getSQLTypeName returns this value, so an instance built with setters and written without a
	 * prior read is sent as OBJ_CIUDADES_T.
	 */
	private String sql_type = "OBJ_CIUDADES_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	/**
	 * Attributes are read by position: each read call takes the next attribute of the Oracle
	 * object. Moving one line shifts every later field, for example reading depa_id_int before
	 * ciud_abreviatura would fail or mix values.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
		ciud_id_int = stream.readBigDecimal();
		ciud_descripcion = stream.readString();
		ciud_abreviatura = stream.readString();
		depa_id_int = stream.readBigDecimal();
		pais_id_int = stream.readBigDecimal();
		ciud_codigo = stream.readString();
		ciud_estado = stream.readString();
		ciud_usuario = stream.readString();
	}

	/**
	 * Writes the eight attributes in the exact order readSQL reads them. That order has to match
	 * the attribute order of the Oracle type.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(ciud_id_int);
		stream.writeString(ciud_descripcion);
		stream.writeString(ciud_abreviatura);
		stream.writeBigDecimal(depa_id_int);
		stream.writeBigDecimal(pais_id_int);
		stream.writeString(ciud_codigo);
		stream.writeString(ciud_estado);
		stream.writeString(ciud_usuario);
	}
}
