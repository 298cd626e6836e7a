/*
 * Maps one route forwarder record to a database object type through JDBC SQLData, and is also
 * Serializable. Callers fill the fields with setters, then pass the object to the driver. The
 * driver calls getSQLTypeName to pick the type and writeSQL to stream the attributes in a fixed
 * order. readSQL only records the type name, so an object built by a read keeps its default field
 * values. printR gives a text dump of every declared field for inspection.
 */
package galileo.base.remesas.maestras.common.reexpedidor;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class Obj_Reexpedidores_ruta implements SQLData , Serializable 
{

/**
 * BigDecimal fields may be null, while the long fields cannot, so an unset long is written to the
 * database as 0 and not as NULL.
 */
private BigDecimal reru_id_int;
/**
 * There is one long per weekday, Monday through Sunday, each written as its own attribute.
 */
private long reru_lunes;
private long reru_martes;
private long reru_miercoles;
private long reru_jueves;
private long reru_viernes;
private long reru_sabado;
private long reru_domingo;
private String reru_estado;
private String reru_activacion;
private String reru_inactivacion;
private String reru_modificacion;
private String reru_usuario;
private long reru_id_registro;
private BigDecimal reru_certeza_cumplido;
private BigDecimal titr_id_int;
private long reru_dias;
private BigDecimal ruun_id_int;
private String reru_observaciones;

private BigDecimal tero_id_int;

/**
 * getSQLTypeName returns this default until readSQL replaces it with the name the driver passes
 * in.
 */
private String sqlTypeName = "OBJ_REEXPEDIDOR_RUTA_T";




	public java.math.BigDecimal getReru_id_int() {
		return reru_id_int;
	}

	public void setReru_id_int(java.math.BigDecimal reruIdInt) {
		reru_id_int = reruIdInt;
	}

	public long getReru_lunes() {
		return reru_lunes;
	}

	public void setReru_lunes(long reruLunes) {
		reru_lunes = reruLunes;
	}

	public long getReru_martes() {
		return reru_martes;
	}

	public void setReru_martes(long reruMartes) {
		reru_martes = reruMartes;
	}

	public long getReru_miercoles() {
		return reru_miercoles;
	}

	public void setReru_miercoles(long reruMiercoles) {
		reru_miercoles = reruMiercoles;
	}

	public long getReru_jueves() {
		return reru_jueves;
	}

	public void setReru_jueves(long reruJueves) {
		reru_jueves = reruJueves;
	}

	public long getReru_viernes() {
		return reru_viernes;
	}

	public void setReru_viernes(long reruViernes) {
		reru_viernes = reruViernes;
	}

	public long getReru_sabado() {
		return reru_sabado;
	}

	public void setReru_sabado(long reruSabado) {
		reru_sabado = reruSabado;
	}

	public long getReru_domingo() {
		return reru_domingo;
	}

	public void setReru_domingo(long reruDomingo) {
		reru_domingo = reruDomingo;
	}

	public String getReru_estado() {
		return reru_estado;
	}

	public void setReru_estado(String reruEstado) {
		reru_estado = reruEstado;
	}

	public String getReru_activacion() {
		return reru_activacion;
	}

	public void setReru_activacion(String reruActivacion) {
		reru_activacion = reruActivacion;
	}

	public String getReru_inactivacion() {
		return reru_inactivacion;
	}

	public void setReru_inactivacion(String reruInactivacion) {
		reru_inactivacion = reruInactivacion;
	}

	public String getReru_modificacion() {
		return reru_modificacion;
	}

	public void setReru_modificacion(String reruModificacion) {
		reru_modificacion = reruModificacion;
	}

	public String getReru_usuario() {
		return reru_usuario;
	}

	public void setReru_usuario(String reruUsuario) {
		reru_usuario = reruUsuario;
	}

	public long getReru_id_registro() {
		return reru_id_registro;
	}

	public void setReru_id_registro(long reruIdRegistro) {
		reru_id_registro = reruIdRegistro;
	}

	public java.math.BigDecimal getReru_certeza_cumplido() {
		return reru_certeza_cumplido;
	}

	public void setReru_certeza_cumplido(java.math.BigDecimal reruCertezaCumplido) {
		reru_certeza_cumplido = reruCertezaCumplido;
	}

	public java.math.BigDecimal getTitr_id_int() {
		return titr_id_int;
	}

	public void setTitr_id_int(java.math.BigDecimal titrIdInt) {
		titr_id_int = titrIdInt;
	}

	public long getReru_dias() {
		return reru_dias;
	}

	public void setReru_dias(long reruDias) {
		reru_dias = reruDias;
	}

	public java.math.BigDecimal getRuun_id_int() {
		return ruun_id_int;
	}

	public void setRuun_id_int(java.math.BigDecimal ruunIdInt) {
		ruun_id_int = ruunIdInt;
	}

	public String getReru_observaciones() {
		return reru_observaciones;
	}

	public void setReru_observaciones(String reruObservaciones) {
		reru_observaciones = reruObservaciones;
	}

	public java.math.BigDecimal getTero_id_int() {
		return tero_id_int;
	}

	public void setTero_id_int(java.math.BigDecimal teroIdInt) {
		tero_id_int = teroIdInt;
	}

	
	public String getSQLTypeName() throws SQLException {
		return sqlTypeName;
	}

	
	/**
	 * The stream is never read, so after a fetch every getter still returns null or 0, and only
	 * getSQLTypeName reflects the fetched type.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		// Only the type name is kept; attributes are not read back
		sqlTypeName=typeName;
	}

	
	/**
	 * The attributes are written by position, not by name, so this order must match the attribute
	 * order of the database type. There are 20 values, from reru_id_int to tero_id_int. A new
	 * field needs its write placed at the matching position, or later values shift into the wrong
	 * attributes.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(reru_id_int);
		stream.writeLong(reru_lunes);
		stream.writeLong(reru_martes);
		stream.writeLong(reru_miercoles);
		stream.writeLong(reru_jueves);
		stream.writeLong(reru_viernes);
		stream.writeLong(reru_sabado);
		stream.writeLong(reru_domingo);
		stream.writeString(reru_estado);
		stream.writeString(reru_activacion);
		stream.writeString(reru_inactivacion);
		stream.writeString(reru_modificacion);
		stream.writeString(reru_usuario);
		stream.writeLong(reru_id_registro);
		stream.writeBigDecimal(reru_certeza_cumplido);
		stream.writeBigDecimal(titr_id_int);
		stream.writeLong(reru_dias);
		stream.writeBigDecimal(ruun_id_int);
		stream.writeString(reru_observaciones);
		stream.writeBigDecimal(tero_id_int);
		
	}	
	
	/**
	 * Lists each declared field, including sqlTypeName, one per line as name, colon, value, for
	 * example "reru_lunes: 1". A null field prints as "null". Because the method belongs to this
	 * class, reflection may read the private fields. The order of getDeclaredFields is not
	 * guaranteed, so the line order may vary.
	 */
	public String printR(){
		
		Field[] campo;
		try
		{
			String obj="";
			campo = getClass().getDeclaredFields();
			for(int i=0;i<campo.length;i++)
			{
				obj+=campo[i].getName()+": "+campo[i].get(this)+"\n";
			}
			return obj;
		}
		catch(Exception ex)
		{
			// Any reflection failure is only printed to standard error; the caller then gets null
			// instead of a partial string.
			ex.printStackTrace();
		}
		return null;
	}

}
