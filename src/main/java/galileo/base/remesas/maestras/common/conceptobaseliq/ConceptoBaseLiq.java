/*
 * Holds one record with its ids, audit values and three descriptive extras, and maps itself to a
 * database object type through JDBC SQLData for sending. writeSQL streams only the ids, user,
 * operation and status, then pads with nulls so the attribute count equals that of
 * ConceptoBaseLiqCrit. The audit dates, id_registro and the extras stay on the Java side. readSQL
 * fills nothing, so an object built through it keeps default field values.
 */
package galileo.base.remesas.maestras.common.conceptobaseliq;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ConceptoBaseLiq implements SQLData, Serializable {

	private java.math.BigDecimal conv_id_int;
	private java.math.BigDecimal conc_id_int_padre;
	private java.math.BigDecimal conc_id_int_hijo;
	private String usuario;
	private String operacion;
	private String modificacion;
	private String inactivacion;
	/**
	 * Primitive long, so it reads 0 when unset; writeSQL never sends it.
	 */
	private long id_registro;
	private java.math.BigDecimal id_int;
	private String estado;
	private String activacion;
	
	//Extras
	private String conc_padre;
	/**
	 * Like conc_padre and conc_hijo, a display value held on the Java side only; writeSQL sends
	 * none of the three.
	 */
	private String conv_descripcion;
	private String conc_hijo; 
	public String getConc_padre() {
		return conc_padre;
	}
	public void setConc_padre(String concPadre) {
		conc_padre = concPadre;
	}
	public String getConv_descripcion() {
		return conv_descripcion;
	}
	public void setConv_descripcion(String convDescripcion) {
		conv_descripcion = convDescripcion;
	}
	public String getConc_hijo() {
		return conc_hijo;
	}
	public void setConc_hijo(String concHijo) {
		conc_hijo = concHijo;
	}
	public java.math.BigDecimal getConv_id_int() {
		return conv_id_int;
	}
	public void setConv_id_int(java.math.BigDecimal convIdInt) {
		conv_id_int = convIdInt;
	}
	public java.math.BigDecimal getConc_id_int_padre() {
		return conc_id_int_padre;
	}
	public void setConc_id_int_padre(java.math.BigDecimal concIdIntPadre) {
		conc_id_int_padre = concIdIntPadre;
	}
	public java.math.BigDecimal getConc_id_int_hijo() {
		return conc_id_int_hijo;
	}
	public void setConc_id_int_hijo(java.math.BigDecimal concIdIntHijo) {
		conc_id_int_hijo = concIdIntHijo;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
	public String getOperacion() {
		return operacion;
	}
	public void setOperacion(String operacion) {
		this.operacion = operacion;
	}
	public String getModificacion() {
		return modificacion;
	}
	public void setModificacion(String modificacion) {
		this.modificacion = modificacion;
	}
	public String getInactivacion() {
		return inactivacion;
	}
	public void setInactivacion(String inactivacion) {
		this.inactivacion = inactivacion;
	}
	public long getId_registro() {
		return id_registro;
	}
	public void setId_registro(long idRegistro) {
		this.id_registro = idRegistro;
	}
	public java.math.BigDecimal getId_int() {
		return id_int;
	}
	public void setId_int(java.math.BigDecimal idInt) {
		id_int = idInt;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public String getActivacion() {
		return activacion;
	}
	public void setActivacion(String activacion) {
		this.activacion = activacion;
	}
	

	/** ConceptoBaseLiqDAO.insertar lo envía a crear_prc como OBJ_CONCEPTOBASELIQ_T, el tipo de ConceptoBaseLiqCrit. */
	public String getSQLTypeName() throws SQLException {
		return "OBJ_CONCEPTOBASELIQ_T";
	}

	/**
	 * Left empty: no attribute is read and the type name is not stored, unlike
	 * ConceptoBaseLiqCrit.readSQL.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
	}

	/** Los atributos en el orden de ConceptoBaseLiqCrit; los rangos de fechas de los criterios van nulos. */
	public void writeSQL(SQLOutput stream) throws SQLException {
		// The three ids come first, in the same leading positions ConceptoBaseLiqCrit uses; a null
		// BigDecimal is written as SQL NULL.
		stream.writeBigDecimal(this.conv_id_int);
		stream.writeBigDecimal(this.conc_id_int_padre);
		stream.writeBigDecimal(this.conc_id_int_hijo);
		stream.writeString(this.usuario);
		stream.writeString(this.operacion);
		stream.writeBigDecimal(this.id_int);
		stream.writeString(this.estado);
		// Four nulls make 7 + 4 = 11 attributes, the same count and positions that
		// ConceptoBaseLiqCrit.writeSQL writes; changing the loop bound or the writes above would
		// put the two classes out of step.
		for (int i = 0; i < 4; i++) {
			stream.writeString(null);
		}
	}
}
