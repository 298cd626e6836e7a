/*
 * Vehicle type holding a long id, a description and an abbreviation, with its state, dates and
 * user inherited from DominioBaseAuditable.
 */
package galileo.base.remesas.maestras.common.tipovehiculo;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

/**
 * Tipo de vehículo (tabla TIPO_VEHICULOS, paquete TIPO_VEHICULOS_API).
 */
public class TipoVehiculo extends DominioBaseAuditable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive long, so an unset id reads as 0 rather than null.
	 */
	private long idTipoVehiculo;
	private String descripcion;
	private String abreviatura;

	public long getIdTipoVehiculo() {
		return idTipoVehiculo;
	}

	public void setIdTipoVehiculo(long idTipoVehiculo) {
		this.idTipoVehiculo = idTipoVehiculo;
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
