package galileo.base.remesas.maestras.common.cuentaclientes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;
import java.util.Date;

/**
 * Cuenta de un cliente (tabla CUENTA_CLIENTES, tipo Oracle OBJ_CUENTA_CLIENTES_T).
 */
public class CuentaCliente implements SQLData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id de la cuenta
	 */
	private BigDecimal id;

	/**
	 * Id del tercero (cliente) duenio de la cuenta
	 */
	private BigDecimal terc_id;

	/**
	 * Descripcion de la cuenta
	 */
	private String descripcion;

	/**
	 * Abreviatura de la cuenta
	 */
	private String abreviatura;

	/**
	 * Estado de la cuenta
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
	 * Usuario que modifica la cuenta
	 */
	private String usuario;

	/**
	 * Codigo de la cuenta
	 */
	private String codigo;

	/**
	 * Id del registro
	 */
	private long id_registro;

	private String sql_type = "OBJ_CUENTA_CLIENTES_T";

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getTerc_id() {
		return terc_id;
	}

	public void setTerc_id(BigDecimal tercId) {
		terc_id = tercId;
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

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public long getId_registro() {
		return id_registro;
	}

	public void setId_registro(long idRegistro) {
		id_registro = idRegistro;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	// En el orden de CUENTA_CLIENTES_API.actualizar_prc
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(id);
		stream.writeBigDecimal(terc_id);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(estado);
		stream.writeString(usuario);
		stream.writeString(codigo);
	}
}
