/*
 * Maps a link between a route and a business unit (its own id, route id, unit id, a further id,
 * status texts, user and record id) to a database object type through JDBC SQLData, and is also
 * Serializable. Setters fill the fields. The driver then calls getSQLTypeName and writeSQL to send
 * the ten attributes. readSQL keeps only the type name.
 */
package galileo.base.remesas.maestras.common.reexpedidor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Obj_Ruta_unidad_negocio implements SQLData , Serializable {

	private BigDecimal ruun_id_int;
	private BigDecimal ruta_id_int;
	private BigDecimal unne_id_int;
	private BigDecimal tien_id_int;
	private String ruun_estado;
	private String ruun_activacion;
	private String ruun_modificacion;
	private String ruun_inactivacion;
	private String ruun_usuario;
	/**
	 * As a primitive, the record id is written as 0 when never set, while the BigDecimal ids can
	 * be null.
	 */
	private long ruun_id_registro;
	
	/**
	 * This default type name is returned until readSQL overwrites it.
	 */
	private String sqlTypeName="OBJ_RUTA_UNIDAD_NEGOCIO_T";
	
	
	
	public java.math.BigDecimal getRuun_id_int() {
		return ruun_id_int;
	}



	public void setRuun_id_int(java.math.BigDecimal ruunIdInt) {
		ruun_id_int = ruunIdInt;
	}



	public java.math.BigDecimal getRuta_id_int() {
		return ruta_id_int;
	}



	public void setRuta_id_int(java.math.BigDecimal rutaIdInt) {
		ruta_id_int = rutaIdInt;
	}



	public java.math.BigDecimal getUnne_id_int() {
		return unne_id_int;
	}



	public void setUnne_id_int(java.math.BigDecimal unneIdInt) {
		unne_id_int = unneIdInt;
	}



	public java.math.BigDecimal getTien_id_int() {
		return tien_id_int;
	}



	public void setTien_id_int(java.math.BigDecimal tienIdInt) {
		tien_id_int = tienIdInt;
	}



	public String getRuun_estado() {
		return ruun_estado;
	}



	public void setRuun_estado(String ruunEstado) {
		ruun_estado = ruunEstado;
	}



	public String getRuun_activacion() {
		return ruun_activacion;
	}



	public void setRuun_activacion(String ruunActivacion) {
		ruun_activacion = ruunActivacion;
	}



	public String getRuun_modificacion() {
		return ruun_modificacion;
	}



	public void setRuun_modificacion(String ruunModificacion) {
		ruun_modificacion = ruunModificacion;
	}



	public String getRuun_inactivacion() {
		return ruun_inactivacion;
	}



	public void setRuun_inactivacion(String ruunInactivacion) {
		ruun_inactivacion = ruunInactivacion;
	}



	public String getRuun_usuario() {
		return ruun_usuario;
	}



	public void setRuun_usuario(String ruunUsuario) {
		ruun_usuario = ruunUsuario;
	}



	public long getRuun_id_registro() {
		return ruun_id_registro;
	}



	public void setRuun_id_registro(long ruunIdRegistro) {
		ruun_id_registro = ruunIdRegistro;
	}



	public String getSQLTypeName() throws SQLException {
		return sqlTypeName;
	}

	/**
	 * Nothing is consumed from the stream, so a fetched instance keeps null and 0 values in all
	 * its fields.
	 */
	public void readSQL(SQLInput stream, String typeName)
			throws SQLException {
		// Only the type name is kept; attributes are not read back
		sqlTypeName=typeName;
	}

	/**
	 * The ten values go out by position. Modification is written before inactivation, following
	 * the field order, and this must match the attribute order of the database type; swapping the
	 * two lines would store each text in the other's attribute.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(ruun_id_int);
		stream.writeBigDecimal(ruta_id_int);
		stream.writeBigDecimal(unne_id_int);
		stream.writeBigDecimal(tien_id_int);
		stream.writeString(ruun_estado);
		stream.writeString(ruun_activacion);
		stream.writeString(ruun_modificacion);
		stream.writeString(ruun_inactivacion);
		stream.writeString(ruun_usuario);
		stream.writeLong(ruun_id_registro);
	}
	
	
}
