/*
 * Extends Localidad with the keys and names of the locality's city, department and country, plus a
 * text code. Serializability and the base fields come from Localidad. The added fields are plain
 * BigDecimal or String values, stored and returned unchanged.
 */
package galileo.base.remesas.maestras.common.localidades;

import galileo.base.remesas.maestras.common.localidad.Localidad;

/**
 * Una localidad de la lista paginada por criterios, con su ciudad, departamento y país.
 */
public class Localidades extends Localidad {

	/**
	 * City key; ciud_descripcion holds the name separately, and nothing here ties the two
	 * together.
	 */
	private java.math.BigDecimal ciud_id_int;
	/**
	 * Text code, separate from the inherited numeric id.
	 */
	private String codigo;
	private String ciud_descripcion;
	private String depa_descripcion;
	private String pais_descripcion;
	/**
	 * Department and country keys, paired with depa_descripcion and pais_descripcion, which are
	 * likewise not checked against them.
	 */
	private java.math.BigDecimal depa_id_int;
	private java.math.BigDecimal pais_id_int;

	public java.math.BigDecimal getCiud_id_int() {
		return ciud_id_int;
	}

	public void setCiud_id_int(java.math.BigDecimal ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getCiud_descripcion() {
		return ciud_descripcion;
	}

	public void setCiud_descripcion(String ciud_descripcion) {
		this.ciud_descripcion = ciud_descripcion;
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

	public java.math.BigDecimal getDepa_id_int() {
		return depa_id_int;
	}

	public void setDepa_id_int(java.math.BigDecimal depa_id_int) {
		this.depa_id_int = depa_id_int;
	}

	public java.math.BigDecimal getPais_id_int() {
		return pais_id_int;
	}

	public void setPais_id_int(java.math.BigDecimal pais_id_int) {
		this.pais_id_int = pais_id_int;
	}
}
