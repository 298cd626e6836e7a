/*
 * Serializable bean for a business unit, with its id, description, abbreviation, state, user,
 * audit dates and the id of its business group. It has no SQLData mapping, and all three dates are
 * kept only as Strings, so any formatting or parsing of them happens outside this class.
 */
package galileo.base.remesas.maestras.common.unidadnegocio;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Unidad de negocio (UNIDAD_NEGOCIOS_API), de un grupo empresarial.
 */
public class UnidadNegocio implements Serializable {

	/**
	 * BigDecimal, so it is null until set.
	 */
	private BigDecimal id;
	private String descripcion;
	private String abreviatura;
	private String estado;
	/**
	 * Plain text with no format check here; whatever string is set is returned as is.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;

	/**
	 * Id del grupo empresarial de la unidad de negocio
	 */
	private BigDecimal grem_id_int;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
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

	public BigDecimal getGrem_id_int() {
		return grem_id_int;
	}

	/**
	 * The parameter name differs from the field, so the assignment needs no this.
	 */
	public void setGrem_id_int(BigDecimal gremIdInt) {
		grem_id_int = gremIdInt;
	}
}
