/*
 * Holds one department as plain data: id, description, abbreviation, country id, status, audit
 * moments as text, user and code. Accessors store and return values unchanged. Departamento
 * extends it to add the country description for lists.
 */
package galileo.base.remesas.maestras.common.departamento;

import java.io.Serializable;

/**
 * Un departamento que se graba, consulta, lista o borra por DEPARTAMENTOS_API.
 */
public class ObjDepartamento implements Serializable {

	/**
	 * BigDecimal fields are null until set, so compare ids with compareTo, since equals also
	 * compares scale.
	 */
	private java.math.BigDecimal id;
	private String descripcion;
	private String abreviatura;
	/**
	 * pais_id holds only the country's id, and its description lives in the Departamento subclass.
	 */
	private java.math.BigDecimal pais_id;
	private String estado;
	/**
	 * Activation, inactivation and modification are strings, so no date handling happens here.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	private String codigo;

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

	public java.math.BigDecimal getPais_id() {
		return pais_id;
	}

	public void setPais_id(java.math.BigDecimal pais_id) {
		this.pais_id = pais_id;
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

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}
}
