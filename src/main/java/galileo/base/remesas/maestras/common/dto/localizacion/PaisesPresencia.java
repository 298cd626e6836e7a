package galileo.base.remesas.maestras.common.dto.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Un país donde hay presencia, con su ubicación, en la lista de países de la localización
 * (CONSULTAS_PAISES_REG_API.consultarpaisespres_prc, que lee data/localizacion/Localizacion1DAO).
 */
public class PaisesPresencia implements Serializable {

	private BigDecimal idPais;
	private String descripcion;
	private double latitud;
	private double longitud;

	public BigDecimal getIdPais() {
		return idPais;
	}

	public void setIdPais(BigDecimal idPais) {
		this.idPais = idPais;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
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
