/*
 * Serializable bean for a city with its numeric identifier, description and abbreviation.
 */
package galileo.componentes.maestras.dto;

import java.io.Serializable;

/**
 * Una ciudad origen de rutas (CIUDADES_API.listar_Ciudad_Rutas_prc).
 */
public class CiudadDestino implements Serializable {

	/**
	 * BigDecimal, so it stays null until set.
	 */
	private java.math.BigDecimal identificador;
	private String descripcion;
	private String abreviatura;

	public java.math.BigDecimal getIdentificador() {
		return identificador;
	}

	public void setIdentificador(java.math.BigDecimal identificador) {
		this.identificador = identificador;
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
}
