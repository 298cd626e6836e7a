package galileo.base.remesas.maestras.common.tipocontacto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Tipo de contacto de un tercero: telefono, correo... (tabla TIPO_CONTACTO, tipo Oracle OBJ_TIPO_CONTACTO_T).
 */
public class Tipocontacto implements SQLData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id del tipo de contacto
	 */
	private BigDecimal id_int;

	/**
	 * Descripcion del tipo de contacto
	 */
	private String descripcion;

	/**
	 * Abreviatura del tipo de contacto
	 */
	private String abreviatura;

	/**
	 * Expresion regular que valida el valor del contacto
	 */
	private String expresion_regular;

	/**
	 * Estado del tipo de contacto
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
	 * Usuario que modifica el tipo de contacto
	 */
	private String usuario;

	private String sql_type = "OBJ_TIPO_CONTACTO_T";

	public BigDecimal getId_int() {
		return id_int;
	}

	public void setId_int(BigDecimal idInt) {
		id_int = idInt;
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

	public String getExpresion_regular() {
		return expresion_regular;
	}

	public void setExpresion_regular(String expresionRegular) {
		expresion_regular = expresionRegular;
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

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	// En el orden de TIPO_CONTACTO_API.actualizar_prc
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(id_int);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(expresion_regular);
		stream.writeString(estado);
		stream.writeString(usuario);
	}
}
