/*
 * Maps a channel type to the Oracle object type named in sql_type so JDBC can send it as a
 * parameter through the SQLData contract. The driver calls getSQLTypeName to learn the target type
 * and writeSQL to stream the attributes, while readSQL only stores the type name. Reading
 * therefore yields no field values, and writing sends only eight of the eleven data fields.
 */
package galileo.base.remesas.maestras.common.tipocanal;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Tipo de canal (TIPO_CANAL_API): tipo Oracle OBJ_TIPO_CANAL_T.
 * select_id y select_todo son las consultas con que el tipo lee los registros de sus canales (el arco).
 */
public class TipoCanal implements SQLData, Serializable {

	private BigDecimal id;
	private String clase;
	private String descripcion;
	private String abreviatura;
	private String estado;
	/**
	 * The three timestamps are plain Strings and are never written by writeSQL.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	private String select_id;
	private String select_todo;

	/**
	 * Default type name reported by getSQLTypeName; readSQL overwrites it with whatever name the
	 * driver supplies.
	 */
	private String sql_type = "OBJ_TIPO_CANAL_T";

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getClase() {
		return clase;
	}

	public void setClase(String clase) {
		this.clase = clase;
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

	public String getActivacion() {
		return activacion;
	}

	public void setActivacion(String activacion) {
		this.activacion = activacion;
	}

	public String getInactivacion() {
		return inactivacion;
	}

	public void setInactivacion(String inactivacion) {
		this.inactivacion = inactivacion;
	}

	public String getModificacion() {
		return modificacion;
	}

	public void setModificacion(String modificacion) {
		this.modificacion = modificacion;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getSelect_id() {
		return select_id;
	}

	public void setSelect_id(String select_id) {
		this.select_id = select_id;
	}

	public String getSelect_todo() {
		return select_todo;
	}

	public void setSelect_todo(String select_todo) {
		this.select_todo = select_todo;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	/**
	 * No attribute is read from the stream, so an instance materialised by the driver keeps every
	 * data field null.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	/**
	 * Attributes are written positionally, so this sequence must match the attribute order of the
	 * Oracle type; reordering these calls shifts every value into the wrong attribute.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(id);
		stream.writeString(clase);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(estado);
		stream.writeString(usuario);
		stream.writeString(select_id);
		stream.writeString(select_todo);
	}
}
