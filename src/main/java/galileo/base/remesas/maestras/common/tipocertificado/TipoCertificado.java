/*
 * Holds one certificate type as a JavaBean on top of DominioBaseAuditable, adding an id, a
 * description and an abbreviation with plain accessors and no logic.
 */
package galileo.base.remesas.maestras.common.tipocertificado;

import galileo.base.remesas.maestras.common.DominioBaseAuditable;

/**
 * Tipo de certificado de un vehículo (tabla TIPO_CERTIFICADO, paquete TIPO_CERTIFICADO_API).
 */
public class TipoCertificado extends DominioBaseAuditable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive id defaults to 0, so 0 is what an unset id reads as.
	 */
	private long idTipoCertificado;
	private String descripcion;
	private String abreviatura;

	public long getIdTipoCertificado() {
		return idTipoCertificado;
	}

	public void setIdTipoCertificado(long idTipoCertificado) {
		this.idTipoCertificado = idTipoCertificado;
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
