/*
 * Serializable holder for a location type: id, description, abbreviation, state, user, three audit
 * dates and a select string. It has no SQLData mapping, so it is filled and read field by field
 * through its accessors.
 */
package galileo.base.remesas.maestras.common.tipoubicacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Tipo de ubicación (TIPO_UBICACION_TCC_API).
 */
public class TipoUbicacion implements Serializable {

	/**
	 * BigDecimal, so it stays null until set, unlike a primitive id.
	 */
	private BigDecimal id;
	private String descripcion;
	private String abreviatura;
	/**
	 * Free text with no rule in this class; it is only stored and returned.
	 */
	private String select;
	private String estado;
	/**
	 * Stored by reference; the setters do not copy the Date.
	 */
	private Date activacion;
	private Date inactivacion;
	private Date modificacion;
	private String usuario;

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

	public String getSelect() {
		return select;
	}

	public void setSelect(String select) {
		this.select = select;
	}

	public String getEstado() {
		return estado;
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public Date getActivacion() {
		return activacion;
	}

	public void setActivacion(Date activacion) {
		this.activacion = activacion;
	}

	public Date getInactivacion() {
		return inactivacion;
	}

	public void setInactivacion(Date inactivacion) {
		this.inactivacion = inactivacion;
	}

	public Date getModificacion() {
		return modificacion;
	}

	public void setModificacion(Date modificacion) {
		this.modificacion = modificacion;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}
