/*
 * Carries one concept type as a Serializable JavaBean with plain getters and setters and no
 * database mapping of its own, so callers move its values field by field.
 */
package galileo.base.remesas.maestras.common.tipoconcepto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Tipo de concepto (tabla de tipo_concepto_api).
 */
public class TipoConcepto implements Serializable {

	/**
	 * The id is a BigDecimal, so it is null until set rather than 0.
	 */
	private BigDecimal idTipoConcepto;
	private String descripcion;
	private String abreviatura;
	private String estado;
	/**
	 * Activation, inactivation and modification are Strings here, not Date, so whatever format the
	 * caller stores is returned unchanged.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;

	public BigDecimal getIdTipoConcepto() {
		return idTipoConcepto;
	}

	public void setIdTipoConcepto(BigDecimal idTipoConcepto) {
		this.idTipoConcepto = idTipoConcepto;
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
}
