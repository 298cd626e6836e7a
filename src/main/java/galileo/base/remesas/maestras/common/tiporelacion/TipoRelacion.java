/*
 * Carries one third-party relation type between the application and the Oracle object type
 * OBJ_TIPO_RELACION_T through the JDBC SQLData contract. The driver calls getSQLTypeName to learn
 * which Oracle type to build and then writeSQL to fill its attributes, while readSQL only records
 * the type name it is given. Each date is kept twice, as a Date and as preformatted text, and the
 * two forms have independent setters, so setting one never updates the other.
 */
package galileo.base.remesas.maestras.common.tiporelacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Tipo de relación entre terceros (TIPO_RELACION_API).
 */
public class TipoRelacion implements SQLData, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;
	private String descripcion;
	private String abreviatura;
	private String estado;
	private String usuario;
	private Date activacion;
	private Date inactivacion;
	private Date modificacion;
	/** Fechas en formato dd/MM/yyyy, como las entregan los listados. */
	private String stractivacion;
	private String strinactivacion;
	private String strmodificacion;
	/**
	 * Plain long, so it reads 0 until set; writeSQL never sends it to the database.
	 */
	private long id_registro;

	/**
	 * Returned by getSQLTypeName so the driver knows which Oracle object type to build when the
	 * object is passed to setObject; readSQL replaces it with whatever type name the driver
	 * passes.
	 */
	private String sql_type = "OBJ_TIPO_RELACION_T";

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getAbreviatura() {
		return abreviatura;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public Date getActivacion() {
		return activacion;
	}

	public void setActivacion(Date activacion) {
		this.activacion = activacion;
	}

	public Date getInactivacion() {
		return inactivacion;
	}

	public void setInactivacion(Date inactivacion) {
		this.inactivacion = inactivacion;
	}

	public Date getModificacion() {
		return modificacion;
	}

	public void setModificacion(Date modificacion) {
		this.modificacion = modificacion;
	}

	public String getStractivacion() {
		return stractivacion;
	}

	public void setStractivacion(String stractivacion) {
		this.stractivacion = stractivacion;
	}

	public String getStrinactivacion() {
		return strinactivacion;
	}

	public void setStrinactivacion(String strinactivacion) {
		this.strinactivacion = strinactivacion;
	}

	public String getStrmodificacion() {
		return strmodificacion;
	}

	public void setStrmodificacion(String strmodificacion) {
		this.strmodificacion = strmodificacion;
	}

	public long getId_registro() {
		return id_registro;
	}

	public void setId_registro(long id_registro) {
		this.id_registro = id_registro;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		// No attributes are read from the stream, so an instance the driver fills holds only the
		// type name, with every other field left at its default.
		sql_type = typeName;
	}

	/** En el orden de TIPO_RELACION_API.actualizar_prc. */
	public void writeSQL(SQLOutput stream) throws SQLException {
		// SQLOutput writes attributes by position, so these five calls must keep the attribute
		// order of the Oracle type; the Date fields, the text dates and id_registro are not sent.
		stream.writeBigDecimal(id);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(estado);
		stream.writeString(usuario);
	}
}
