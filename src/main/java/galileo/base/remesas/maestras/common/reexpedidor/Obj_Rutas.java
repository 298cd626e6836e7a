/*
 * Maps a route (its id, an origin and a destination each given as a pair of ids, status texts,
 * user and record id) to a database object type through JDBC SQLData, and is also Serializable.
 * Callers fill the fields with setters. The driver reads the type through getSQLTypeName and
 * streams the values with writeSQL. readSQL stores only the type name, so an object built from a
 * read does not carry the row's values.
 */
package galileo.base.remesas.maestras.common.reexpedidor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Obj_Rutas implements SQLData , Serializable 
{

	private BigDecimal ruta_id_int;
	/**
	 * Origin and destination are each described by two ids, a tige id and a geography id, and are
	 * written as four consecutive attributes: origin pair first, then destination pair.
	 */
	private BigDecimal tige_id_int_origen;
	private BigDecimal ruta_id_geografia_origen;
	private BigDecimal tige_id_int_destino;
	private BigDecimal ruta_id_geografia_destino;
	private String ruta_estado;
	private String ruta_activacion;
	private String ruta_inactivacion;
	private String ruta_modificacion;
	private String ruta_usuario;	
	/**
	 * An unset record id is written as 0, since a long cannot be null.
	 */
	private long ruta_id_registro;
	
	
	
	/**
	 * This default type name is used for writes unless readSQL has replaced it.
	 */
	private String sqlTypeName="OBJ_RUTAS_T";

	
	
	public java.math.BigDecimal getRuta_id_int() {
		return ruta_id_int;
	}



	public void setRuta_id_int(java.math.BigDecimal rutaIdInt) {
		ruta_id_int = rutaIdInt;
	}



	public java.math.BigDecimal getTige_id_int_origen() {
		return tige_id_int_origen;
	}



	public void setTige_id_int_origen(java.math.BigDecimal tigeIdIntOrigen) {
		tige_id_int_origen = tigeIdIntOrigen;
	}



	public java.math.BigDecimal getRuta_id_geografia_origen() {
		return ruta_id_geografia_origen;
	}



	public void setRuta_id_geografia_origen(
			java.math.BigDecimal rutaIdGeografiaOrigen) {
		ruta_id_geografia_origen = rutaIdGeografiaOrigen;
	}



	public java.math.BigDecimal getTige_id_int_destino() {
		return tige_id_int_destino;
	}



	public void setTige_id_int_destino(java.math.BigDecimal tigeIdIntDestino) {
		tige_id_int_destino = tigeIdIntDestino;
	}



	public java.math.BigDecimal getRuta_id_geografia_destino() {
		return ruta_id_geografia_destino;
	}



	public void setRuta_id_geografia_destino(
			java.math.BigDecimal rutaIdGeografiaDestino) {
		ruta_id_geografia_destino = rutaIdGeografiaDestino;
	}



	public String getRuta_estado() {
		return ruta_estado;
	}



	public void setRuta_estado(String rutaEstado) {
		ruta_estado = rutaEstado;
	}



	public String getRuta_activacion() {
		return ruta_activacion;
	}



	public void setRuta_activacion(String rutaActivacion) {
		ruta_activacion = rutaActivacion;
	}



	public String getRuta_inactivacion() {
		return ruta_inactivacion;
	}



	public void setRuta_inactivacion(String rutaInactivacion) {
		ruta_inactivacion = rutaInactivacion;
	}



	public String getRuta_modificacion() {
		return ruta_modificacion;
	}



	public void setRuta_modificacion(String rutaModificacion) {
		ruta_modificacion = rutaModificacion;
	}



	public String getRuta_usuario() {
		return ruta_usuario;
	}



	public void setRuta_usuario(String rutaUsuario) {
		ruta_usuario = rutaUsuario;
	}



	public long getRuta_id_registro() {
		return ruta_id_registro;
	}



	public void setRuta_id_registro(long rutaIdRegistro) {
		ruta_id_registro = rutaIdRegistro;
	}



	
	public String getSQLTypeName() throws SQLException {
		return sqlTypeName;
	}


	/**
	 * The stream is left unread, so after a fetch every getter still returns null or 0.
	 */
	public void readSQL(SQLInput stream, String typeName)
			throws SQLException {
		// Only the type name is kept; attributes are not read back
		sqlTypeName=typeName;
	}



	/**
	 * Eleven values are written by position in field order. Any reordering, or any field added
	 * without a matching write here at the right place, shifts values into the wrong attributes of
	 * the database type.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(ruta_id_int);
		stream.writeBigDecimal(tige_id_int_origen);
		stream.writeBigDecimal(ruta_id_geografia_origen);
		stream.writeBigDecimal(tige_id_int_destino);
		stream.writeBigDecimal(ruta_id_geografia_destino);
		stream.writeString(ruta_estado);
		stream.writeString(ruta_activacion);
		stream.writeString(ruta_inactivacion);
		stream.writeString(ruta_modificacion);
		stream.writeString(ruta_usuario);
		stream.writeLong(ruta_id_registro);
		
	}
	

}
