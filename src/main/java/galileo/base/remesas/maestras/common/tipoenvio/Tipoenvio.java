package galileo.base.remesas.maestras.common.tipoenvio;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Tipo de envio de remesas (TIPO_ENVIO_API).
 */
public class Tipoenvio implements Serializable {

	/**
	 * Id del tipo de envio
	 */
	private BigDecimal id;

	/**
	 * Descripcion y abreviatura del tipo de envio
	 */
	private String descripcion;
	private String abreviatura;

	/**
	 * Estado del tipo de envio
	 * A: Activo
	 * I: Inactivo
	 */
	private String estado;

	/**
	 * Usuario que modifica el tipo de envio
	 */
	private String usuario;

	/**
	 * Fechas de activacion, inactivacion y modificacion
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;

	/**
	 * Numero del registro en el listado
	 */
	private long id_registro;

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

	public long getId_registro() {
		return id_registro;
	}

	public void setId_registro(long idRegistro) {
		id_registro = idRegistro;
	}
}
