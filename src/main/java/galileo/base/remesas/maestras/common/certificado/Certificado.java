/*
 * Holds one vehicle certificate as a plain bean, with the audit fields inherited from
 * DominioBaseAuditable. It does not implement SQLData, so it is filled and read only through
 * getters and setters. It does not call leerAuditoria or escribirAuditoria.
 */
package galileo.base.remesas.maestras.common.certificado;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

/**
 * Certificado de un vehículo (tabla CERTIFICADOS, paquete CERTIFICADOS_API).
 * Las fechas de vigencia van en formato dd/MM/yyyy.
 */
public class Certificado extends DominioBaseAuditable {

	private static final long serialVersionUID = 1L;

	/**
	 * Ids are primitive long, so an id never set reads as 0, not null.
	 */
	private long idCertificado;
	private long idVehiculo;
	private long idTipoCertificado;
	private String numeroCertificado;
	/**
	 * Validity dates are stored as text and nothing here parses them, so any string is stored and
	 * returned as given.
	 */
	private String inicioVigencia;
	private String finVigencia;
	private long idTercero;
	private String observaciones;
	/**
	 * The type's description and abbreviation sit beside idTipoCertificado and are set separately,
	 * so changing the id does not update them.
	 */
	private String descripcionTipoCertificado;
	private String abreviaturaTipoCertificado;

	public long getIdCertificado() {
		return idCertificado;
	}

	public void setIdCertificado(long idCertificado) {
		this.idCertificado = idCertificado;
	}

	public long getIdVehiculo() {
		return idVehiculo;
	}

	public void setIdVehiculo(long idVehiculo) {
		this.idVehiculo = idVehiculo;
	}

	public long getIdTipoCertificado() {
		return idTipoCertificado;
	}

	public void setIdTipoCertificado(long idTipoCertificado) {
		this.idTipoCertificado = idTipoCertificado;
	}

	public String getNumeroCertificado() {
		return numeroCertificado;
	}

	public void setNumeroCertificado(String numeroCertificado) {
		this.numeroCertificado = numeroCertificado;
	}

	public String getInicioVigencia() {
		return inicioVigencia;
	}

	public void setInicioVigencia(String inicioVigencia) {
		this.inicioVigencia = inicioVigencia;
	}

	public String getFinVigencia() {
		return finVigencia;
	}

	public void setFinVigencia(String finVigencia) {
		this.finVigencia = finVigencia;
	}

	public long getIdTercero() {
		return idTercero;
	}

	public void setIdTercero(long idTercero) {
		this.idTercero = idTercero;
	}

	public String getObservaciones() {
		return observaciones;
	}

	public void setObservaciones(String observaciones) {
		this.observaciones = observaciones;
	}

	public String getDescripcionTipoCertificado() {
		return descripcionTipoCertificado;
	}

	public void setDescripcionTipoCertificado(String descripcionTipoCertificado) {
		this.descripcionTipoCertificado = descripcionTipoCertificado;
	}

	public String getAbreviaturaTipoCertificado() {
		return abreviaturaTipoCertificado;
	}

	public void setAbreviaturaTipoCertificado(String abreviaturaTipoCertificado) {
		this.abreviaturaTipoCertificado = abreviaturaTipoCertificado;
	}
}
