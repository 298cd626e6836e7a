/*
 * Holds one country row: its id, its name and a latitude/longitude pair, all set and read through
 * plain accessors with no validation.
 */
package galileo.componentes.maestras.dto;

import java.io.Serializable;

/**
 * Un país donde hay presencia, con su ubicación (CONSULTAS_PAISES_REG_API.consultarpaisespres_prc).
 */
public class PaisesPresencia implements Serializable {

	private java.math.BigDecimal pais_id_int;
	private String pais_descripcion;
	/**
	 * Primitive doubles: an unset position reads as 0.0 and can't be told from a real point there.
	 */
	private double latitud;
	private double longitud;

	public java.math.BigDecimal getPais_id_int() {
		return pais_id_int;
	}

	public void setPais_id_int(java.math.BigDecimal pais_id_int) {
		this.pais_id_int = pais_id_int;
	}

	public String getPais_descripcion() {
		return pais_descripcion;
	}

	public void setPais_descripcion(String pais_descripcion) {
		this.pais_descripcion = pais_descripcion;
	}

	public double getLatitud() {
		return latitud;
	}

	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}

	public double getLongitud() {
		return longitud;
	}

	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}
}
