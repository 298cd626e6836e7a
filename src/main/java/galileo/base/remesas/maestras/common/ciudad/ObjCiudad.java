/*
 * Holds one city, with the names and abbreviations of its department and country, as a plain bean
 * with getters and setters. It does not extend DominioBaseAuditable or implement SQLData, so it
 * declares its own audit fields and is filled only through setters.
 */
package galileo.base.remesas.maestras.common.ciudad;

import java.io.Serializable;

/**
 * Una ciudad que devuelven las consultas y listas de CIUDADES_API.
 */
public class ObjCiudad implements Serializable {

	/**
	 * Ids are BigDecimal throughout, so an absent id stays null instead of reading as 0.
	 */
	private java.math.BigDecimal ciud_id;
	private String descripcion;
	private String abreviatura;
	/**
	 * Text code held apart from the numeric ciud_id; the class does not derive one from the other.
	 */
	private String codigo;
	private String estado;
	/**
	 * Audit dates are kept as text with no parsing or format check here, unlike
	 * DominioBaseAuditable, which converts them to and from dd/MM/yyyy.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	/**
	 * The country and department ids sit beside their descriptions and abbreviations. Each is set
	 * on its own, so setting an id leaves the matching text as it was.
	 */
	private java.math.BigDecimal pais_id;
	private java.math.BigDecimal departamento_id;
	private String depa_descripcion;
	private String pais_descripcion;
	private String depa_abreviatura;
	private String pais_abreviatura;
	/**
	 * Kept as BigDecimal like ciud_id; the class sets no rule linking the two.
	 */
	private java.math.BigDecimal ciud_id_int_padre;

	public java.math.BigDecimal getCiud_id() {
		return ciud_id;
	}

	public void setCiud_id(java.math.BigDecimal ciud_id) {
		this.ciud_id = ciud_id;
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

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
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

	public java.math.BigDecimal getPais_id() {
		return pais_id;
	}

	public void setPais_id(java.math.BigDecimal pais_id) {
		this.pais_id = pais_id;
	}

	public java.math.BigDecimal getDepartamento_id() {
		return departamento_id;
	}

	public void setDepartamento_id(java.math.BigDecimal departamento_id) {
		this.departamento_id = departamento_id;
	}

	public String getDepa_descripcion() {
		return depa_descripcion;
	}

	public void setDepa_descripcion(String depa_descripcion) {
		this.depa_descripcion = depa_descripcion;
	}

	public String getPais_descripcion() {
		return pais_descripcion;
	}

	public void setPais_descripcion(String pais_descripcion) {
		this.pais_descripcion = pais_descripcion;
	}

	public String getDepa_abreviatura() {
		return depa_abreviatura;
	}

	public void setDepa_abreviatura(String depa_abreviatura) {
		this.depa_abreviatura = depa_abreviatura;
	}

	public String getPais_abreviatura() {
		return pais_abreviatura;
	}

	public void setPais_abreviatura(String pais_abreviatura) {
		this.pais_abreviatura = pais_abreviatura;
	}

	public java.math.BigDecimal getCiud_id_int_padre() {
		return ciud_id_int_padre;
	}

	public void setCiud_id_int_padre(java.math.BigDecimal ciud_id_int_padre) {
		this.ciud_id_int_padre = ciud_id_int_padre;
	}
}
