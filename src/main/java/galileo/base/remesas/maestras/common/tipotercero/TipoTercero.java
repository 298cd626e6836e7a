package galileo.base.remesas.maestras.common.tipotercero;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Tipo de tercero (tabla TIPO_TERCEROS, tipo Oracle OBJ_TIPO_TERCEROS_T).
 */
public class TipoTercero implements SQLData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id del tipo de tercero
	 */
	private BigDecimal idTipoTercero;

	/**
	 * Descripcion del tipo de tercero
	 */
	private String descripcion;

	/**
	 * Abreviatura del tipo de tercero
	 */
	private String abreviatura;

	/**
	 * Estado del tipo de tercero
	 * A: Activo
	 * I: Inactivo
	 */
	private String estado;

	/**
	 * Fechas de activacion, inactivacion y modificacion (dd/MM/yyyy)
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;

	/**
	 * Usuario que modifica el tipo de tercero
	 */
	private String usuario;

	private String sql_type = "OBJ_TIPO_TERCEROS_T";

	public BigDecimal getIdTipoTercero() {
		return idTipoTercero;
	}

	public void setIdTipoTercero(BigDecimal idTipoTercero) {
		this.idTipoTercero = idTipoTercero;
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

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	// En el orden de TIPO_TERCEROS_API.actualizar_prc
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(idTipoTercero);
		stream.writeString(descripcion);
		stream.writeString(abreviatura);
		stream.writeString(estado);
		stream.writeString(usuario);
	}
}
