/*
 * Carries one city row together with its department: two ids, descriptions, abbreviations and a
 * combined description. Each value sits in a private field reached only through its paired getter
 * and setter, with no checks, defaults or derived values.
 */
package galileo.componentes.maestras.dto;

import java.io.Serializable;

/**
 * Una ciudad destino de una ciudad origen (CIUDADES_API.listarCiudad_x_origen_prc).
 */
public class CiudadResumen implements Serializable {

	/**
	 * Ids are BigDecimal, so an id never set stays null rather than 0 and must be checked before
	 * numeric use.
	 */
	private java.math.BigDecimal ciud_id_int;
	private java.math.BigDecimal depa_id_int;
	private String ciud_descripcion;
	private String depa_descripcion;
	private String ciud_abreviatura;
	private String depa_abreviatura;
	/**
	 * Stored on its own; nothing here builds it from ciud_descripcion or depa_descripcion, so
	 * setting those leaves it unchanged.
	 */
	private String ciud_dsconcatenada;

	public java.math.BigDecimal getCiud_id_int() {
		return ciud_id_int;
	}

	public void setCiud_id_int(java.math.BigDecimal ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}

	public java.math.BigDecimal getDepa_id_int() {
		return depa_id_int;
	}

	public void setDepa_id_int(java.math.BigDecimal depa_id_int) {
		this.depa_id_int = depa_id_int;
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

	public String getCiud_abreviatura() {
		return ciud_abreviatura;
	}

	public void setCiud_abreviatura(String ciud_abreviatura) {
		this.ciud_abreviatura = ciud_abreviatura;
	}

	public String getDepa_abreviatura() {
		return depa_abreviatura;
	}

	public void setDepa_abreviatura(String depa_abreviatura) {
		this.depa_abreviatura = depa_abreviatura;
	}

	public String getCiud_dsconcatenada() {
		return ciud_dsconcatenada;
	}

	public void setCiud_dsconcatenada(String ciud_dsconcatenada) {
		this.ciud_dsconcatenada = ciud_dsconcatenada;
	}
}
