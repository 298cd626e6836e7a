/*
 * Holds filter criteria for the same database object type that ConceptoBaseLiq reports, and hands
 * them to JDBC either as an SQLData object through writeSQL or as a plain array through
 * getDescriptorData. Both paths produce the same eleven values in the same order: three BigDecimal
 * ids, user, operation, id_int and status, then the activation range and the modification range as
 * strings. Keeping those two orderings and ConceptoBaseLiq.writeSQL in step is what lets either
 * class fill the same type.
 */
package galileo.base.remesas.maestras.common.conceptobaseliq;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ConceptoBaseLiqCrit implements SQLData, Serializable {

	private java.math.BigDecimal conv_id_int;
	private java.math.BigDecimal conc_id_int_padre;
	private java.math.BigDecimal conc_id_int_hijo;
	private String usuario;
	private String operacion;
	private java.math.BigDecimal id_int;
	private String estado;
	/**
	 * Dates are kept as strings, so their format is whatever the caller sets; each inicio/fin pair
	 * is a range, and ConceptoBaseLiq sends all four as null.
	 */
	private String inicio_activacion;
	private String fin_activacion;
	private String inicio_modificacion;
	private String fin_modificacion;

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

	public String getInicio_activacion() {
		return inicio_activacion;
	}

	public void setInicio_activacion(String inicioActivacion) {
		inicio_activacion = inicioActivacion;
	}

	public String getFin_activacion() {
		return fin_activacion;
	}

	public void setFin_activacion(String finActivacion) {
		fin_activacion = finActivacion;
	}

	public String getInicio_modificacion() {
		return inicio_modificacion;
	}

	public void setInicio_modificacion(String inicioModificacion) {
		inicio_modificacion = inicioModificacion;
	}

	public String getFin_modificacion() {
		return fin_modificacion;
	}

	public void setFin_modificacion(String finModificacion) {
		fin_modificacion = finModificacion;
	}

	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sql_type) {
		this.sql_type = sql_type;
	}

	/**
	 * Default shared with ConceptoBaseLiq.getSQLTypeName; readSQL and setSql_type can replace it.
	 */
	private String sql_type = "OBJ_CONCEPTOBASELIQ_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	/**
	 * Keeps only the type name; the criteria fields are not read from the stream.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * Eleven positional writes; attribute i here must match element i of getDescriptorData.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(this.conv_id_int);
		stream.writeBigDecimal(this.conc_id_int_padre);
		stream.writeBigDecimal(this.conc_id_int_hijo);
		stream.writeString(this.usuario);
		stream.writeString(this.operacion);
		stream.writeBigDecimal(this.id_int);
		stream.writeString(this.estado);
		stream.writeString(this.inicio_activacion);
		stream.writeString(this.fin_activacion);
		stream.writeString(this.inicio_modificacion);
		stream.writeString(this.fin_modificacion);
	}

	
	/**
	 * Logs conv_id_int and conc_id_int_padre to standard error on every call, then returns a new
	 * array. For example, with only conv_id_int set to 5, the array is [5, null, null, ...] with
	 * length 11.
	 */
	public Object[] getDescriptorData() {
		System.err.println("descriptor data convenio tipo empaque>>>>> "
				+ this.conv_id_int);
		System.err.println("descriptor data convenio tipo empaque>>>>> "
				+ this.conc_id_int_padre);
		return new Object[]{
				this.conv_id_int,
				this.conc_id_int_padre,
				this.conc_id_int_hijo,
				this.usuario,
				this.operacion,
				this.id_int,
				this.estado,
				this.inicio_activacion,
				this.fin_activacion,
				this.inicio_modificacion,
				this.fin_modificacion};
	}

}
