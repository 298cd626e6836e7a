/*
 * Holds one address as a plain serializable bean whose getters and setters store and return each
 * value unchanged, with no validation, copying or conversion. Ids are BigDecimal, while the
 * coordinates and the audit dates stay as text, so any parsing or formatting is left to whoever
 * fills or reads the object. The default constructor leaves every field null until its setter is
 * called.
 */
package galileo.base.remesas.maestras.common.direccion;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Dirección de una ciudad y un barrio (tabla DIRECCIONES). Las fechas van como texto dd/MM/yyyy.
 */
public class Direccion implements Serializable {

	/**
	 * Address key, null until set, as with every field here.
	 */
	private BigDecimal id;
	private String descripcion;
	/**
	 * City and neighborhood keys as BigDecimal; ciud_descripcion and barr_descripcion hold their
	 * display text separately.
	 */
	private BigDecimal ciudadId;
	private BigDecimal barrioId;
	/**
	 * Latitude and longitude are kept as text, so a value such as "4.60" is neither checked nor
	 * parsed here.
	 */
	private String latitud;
	private String longitud;
	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	private String codigoPostal;
	private String descripcionAlterna;
	/**
	 * Display names of the city and neighborhood; nothing in this class keeps them consistent with
	 * ciudadId or barrioId.
	 */
	private String ciud_descripcion;
	private String barr_descripcion;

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

	public BigDecimal getCiudadId() {
		return ciudadId;
	}

	public void setCiudadId(BigDecimal ciudadId) {
		this.ciudadId = ciudadId;
	}

	public BigDecimal getBarrioId() {
		return barrioId;
	}

	public void setBarrioId(BigDecimal barrioId) {
		this.barrioId = barrioId;
	}

	public String getLatitud() {
		return latitud;
	}

	public void setLatitud(String latitud) {
		this.latitud = latitud;
	}

	public String getLongitud() {
		return longitud;
	}

	public void setLongitud(String longitud) {
		this.longitud = longitud;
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

	public String getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(String codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getDescripcionAlterna() {
		return descripcionAlterna;
	}

	public void setDescripcionAlterna(String descripcionAlterna) {
		this.descripcionAlterna = descripcionAlterna;
	}

	public String getCiud_descripcion() {
		return ciud_descripcion;
	}

	public void setCiud_descripcion(String ciud_descripcion) {
		this.ciud_descripcion = ciud_descripcion;
	}

	public String getBarr_descripcion() {
		return barr_descripcion;
	}

	public void setBarr_descripcion(String barr_descripcion) {
		this.barr_descripcion = barr_descripcion;
	}
}
