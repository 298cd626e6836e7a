/*
 * Holds one locality as a serializable bean: a BigDecimal id plus a description, abbreviation,
 * state and three audit dates as text, each with a getter and setter that pass the value through
 * unchanged. Localidades extends this class, so fields and accessors added here are inherited
 * there.
 */
package galileo.base.remesas.maestras.common.localidad;

import java.io.Serializable;

/**
 * Una localidad de la lista de localidades (LOCALIDADES_API.listar_prc).
 */
public class Localidad implements Serializable {

	/**
	 * Locality key, null until set.
	 */
	private java.math.BigDecimal id;
	private String descripcion;
	private String abreviatura;
	private String estado;
	/**
	 * Dates are text, so no format is enforced here.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;

	public java.math.BigDecimal getId() {
		return id;
	}

	public void setId(java.math.BigDecimal id) {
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
}
