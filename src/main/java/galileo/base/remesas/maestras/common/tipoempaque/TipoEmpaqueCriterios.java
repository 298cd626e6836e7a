/*
 * Carries fifteen values and writes them, through JDBC's SQLData contract, as the attributes of
 * the database object type named by getSQLTypeName. Most values, including ranges, weights and
 * factor, are held and sent as text; only the two validity dates are java.util.Date and are
 * converted to java.sql.Date while writing. Callers fill the fields with the setters, then a
 * driver calls getSQLTypeName and writeSQL; readSQL replaces only the type name.
 */
package galileo.base.remesas.maestras.common.tipoempaque;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

public class TipoEmpaqueCriterios implements SQLData, Serializable {

	/**
	 * Id del tipo de empaque
	 */
	private String tiem_id_int;

	/**
	 * Descripcion del tipo de empaque
	 */
	private String tiem_descripcion;

	/**
	 * Abreviatura del tipo de empaque
	 */
	private String tiem_abreviatura;

	/**
	 * Tipo de peso del tipo de empaque
	 */
	private String tiem_tipo_peso;

	/**
	 * Inicio del rango del tipo de empaque
	 */
	private String tiem_rango_inicio;

	/**
	 * Final del rango del tipo de empaque
	 */
	private String tiem_rango_final;

	/**
	 * Estado del tipo de empaque
	 */
	private String tiem_estado;

	/**
	 * Peso del tipo de empaque
	 */
	private String tiem_peso;

	/**
	 * Inicio de vigencia del tipo de empaque
	 */
	private Date tiem_inicio_vigencia;

	/**
	 * Final de vigencia del tipo de empaque
	 */
	private Date tiem_fin_vigencia;


	/**
	 * Peso real del tipo de empaque
	 */
	private String tiem_peso_real;


	/**
	 * Peso de volumen del tipo de empaque
	 */
	private String tiem_peso_volumen;


	/**
	 * Written as the thirteenth attribute, right after the two weights.
	 */
	private String clem_id_int;

	/**
	 * Kept as text like the ranges and weights, so a numeric factor must be turned into a string
	 * before it is set; written as the fourteenth attribute.
	 */
	private String tiem_factor;


	/**
	 * Written last, as the fifteenth attribute.
	 */
	private String tiem_clase;

	public String getTiem_id_int() {
		return tiem_id_int;
	}

	public void setTiem_id_int(String tiemIdInt) {
		tiem_id_int = tiemIdInt;
	}

	public String getTiem_descripcion() {
		return tiem_descripcion;
	}

	public void setTiem_descripcion(String tiemDescripcion) {
		tiem_descripcion = tiemDescripcion;
	}

	public String getTiem_abreviatura() {
		return tiem_abreviatura;
	}

	public void setTiem_abreviatura(String tiemAbreviatura) {
		tiem_abreviatura = tiemAbreviatura;
	}

	public String getTiem_tipo_peso() {
		return tiem_tipo_peso;
	}

	public void setTiem_tipo_peso(String tiemTipoPeso) {
		tiem_tipo_peso = tiemTipoPeso;
	}

	public String getTiem_rango_inicio() {
		return tiem_rango_inicio;
	}

	public void setTiem_rango_inicio(String tiemRangoInicio) {
		tiem_rango_inicio = tiemRangoInicio;
	}

	public String getTiem_rango_final() {
		return tiem_rango_final;
	}

	public void setTiem_rango_final(String tiemRangoFinal) {
		tiem_rango_final = tiemRangoFinal;
	}

	public String getTiem_estado() {
		return tiem_estado;
	}

	public void setTiem_estado(String tiemEstado) {
		tiem_estado = tiemEstado;
	}

	public String getTiem_peso() {
		return tiem_peso;
	}

	public void setTiem_peso(String tiemPeso) {
		tiem_peso = tiemPeso;
	}

	public Date getTiem_inicio_vigencia() {
		return tiem_inicio_vigencia;
	}

	public void setTiem_inicio_vigencia(Date tiemInicioVigencia) {
		tiem_inicio_vigencia = tiemInicioVigencia;
	}

	public Date getTiem_fin_vigencia() {
		return tiem_fin_vigencia;
	}

	public void setTiem_fin_vigencia(Date tiemFinVigencia) {
		tiem_fin_vigencia = tiemFinVigencia;
	}

	public String getTiem_peso_real() {
		return tiem_peso_real;
	}

	public void setTiem_peso_real(String tiemPesoReal) {
		tiem_peso_real = tiemPesoReal;
	}

	public String getTiem_peso_volumen() {
		return tiem_peso_volumen;
	}

	public void setTiem_peso_volumen(String tiemPesoVolumen) {
		tiem_peso_volumen = tiemPesoVolumen;
	}

	public String getClem_id_int() {
		return clem_id_int;
	}

	public void setClem_id_int(String clemIdInt) {
		clem_id_int = clemIdInt;
	}

	public String getTiem_factor() {
		return tiem_factor;
	}

	public void setTiem_factor(String tiemFactor) {
		tiem_factor = tiemFactor;
	}

	public String getTiem_clase() {
		return tiem_clase;
	}

	public void setTiem_clase(String tiemClase) {
		tiem_clase = tiemClase;
	}

	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sqlType) {
		sql_type = sqlType;
	}

	/**
	 * Default type name; field initializers run at construction whatever their position, so
	 * getSQLTypeName has this value before any setter or readSQL call.
	 */
	private String sql_type = "OBJ_TIPO_EMPAQUE_CRITE_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}


	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL( SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	/**
	 * Writes fifteen attributes in a fixed order that must match the database type's attribute
	 * order: eight strings, two dates, then five strings. Adding, removing or moving one call
	 * shifts every later value into the wrong attribute.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(tiem_id_int);
		stream.writeString(tiem_descripcion);
		stream.writeString(tiem_abreviatura);
		stream.writeString(tiem_tipo_peso);
		stream.writeString(tiem_rango_inicio);
		stream.writeString(tiem_rango_final);
		stream.writeString(tiem_estado);
		stream.writeString(tiem_peso);

		// Converts by millisecond value, e.g. a Date whose getTime() is 86400000 becomes new
		// java.sql.Date(86400000); the null branch avoids a NullPointerException from getTime()
		// and still writes this slot, so later attributes keep their positions.
		if (tiem_inicio_vigencia != null) {
			stream.writeDate(new java.sql.Date(tiem_inicio_vigencia.getTime()));
		} else {
			stream.writeDate(null);

		}


		// Same conversion and null handling for the end date, the tenth attribute.
		if (tiem_fin_vigencia != null) {
			stream.writeDate(new java.sql.Date(tiem_fin_vigencia.getTime()));
		} else {
			stream.writeDate(null);
		}

		// The remaining five string attributes follow the two dates.
		stream.writeString(tiem_peso_real);
		stream.writeString(tiem_peso_volumen);
		stream.writeString(clem_id_int);
		stream.writeString(tiem_factor);
		stream.writeString(tiem_clase);

	}

}
