package galileo.base.remesas.maestras.common.claseempaque;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Clase de empaque (CLASE_EMPAQUE_API).
 */
public class ClaseEmpaque implements Serializable {

	/**
	 * Id de la clase de empaque
	 */
	private BigDecimal id;

	/**
	 * Descripcion de la clase de empaque
	 */
	private String descripcion;

	/**
	 * Abreviatura de la clase de empaque
	 */
	private String abreviatura;

	/**
	 * Componente logico de la clase de empaque
	 */
	private String componente;

	/**
	 * Estado de la clase de empaque
	 * A: Activo
	 * I: Inactivo
	 */
	private String estado;

	/**
	 * Fechas de activacion, inactivacion y modificacion
	 */
	private Date activacion;
	private Date inactivacion;
	private Date modificacion;

	/**
	 * Usuario que modifica la clase de empaque
	 */
	private String usuario;

	/**
	 * Fechas de activacion, inactivacion y modificacion en formato String
	 */
	private String stractivacion;
	private String strinactivacion;
	private String strmodificacion;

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

	public String getComponente() {
		return componente;
	}

	public void setComponente(String componente) {
		this.componente = componente;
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

	public String getStractivacion() {
		return stractivacion;
	}

	public void setStractivacion(String stractivacion) {
		this.stractivacion = stractivacion;
	}

	public String getStrinactivacion() {
		return strinactivacion;
	}

	public void setStrinactivacion(String strinactivacion) {
		this.strinactivacion = strinactivacion;
	}

	public String getStrmodificacion() {
		return strmodificacion;
	}

	public void setStrmodificacion(String strmodificacion) {
		this.strmodificacion = strmodificacion;
	}
}
