package galileo.base.remesas.maestras.common.tipoidentificacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Tipo de identificacion de un tercero (tabla TIPO_IDENTIFICACION, tipo Oracle OBJ_TIPO_IDENTIFICACION_T).
 */
public class Tipoidentificacion implements SQLData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id del tipo de identificacion
	 */
	private BigDecimal id;

	/**
	 * Descripcion del tipo de identificacion
	 */
	private String descripcion;

	/**
	 * Abreviatura del tipo de identificacion
	 */
	private String abreviatura;

	/**
	 * Estado del tipo de identificacion
	 * A: Activo
	 * I: Inactivo
	 */
	private String estado;

	/**
	 * Fechas de activacion, inactivacion y modificacion
	 */
	private Date activacion;
	private Date inactivacion;
	private Date modificacion;

	/**
	 * Las mismas fechas en formato String (dd/MM/yyyy)
	 */
	private String stractivacion;
	private String strinactivacion;
	private String strmodificacion;

	/**
	 * Usuario que modifica el tipo de identificacion
	 */
	private String usuario;

	/**
	 * Id del tipo de tercero al que aplica
	 */
	private BigDecimal tite_id_int;

	private String sql_type = "OBJ_TIPO_IDENTIFICACION_T";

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

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public BigDecimal getTite_id_int() {
		return tite_id_int;
	}

	public void setTite_id_int(BigDecimal titeIdInt) {
		tite_id_int = titeIdInt;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	// En el orden de TIPO_IDENTIFICACION_API.actualizar_prc
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(id);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(estado);
		stream.writeString(usuario);
		stream.writeBigDecimal(tite_id_int);
	}
}
