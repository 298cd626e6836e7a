/*
 * Holds one concept as plain data: numeric ids, names, the type and business-unit pairs of id plus
 * description, a status, audit text and the user. Each accessor stores or returns its field
 * unchanged, with no validation, conversion or defaulting, so every field is null until set.
 */
package galileo.base.remesas.maestras.common.concepto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Un concepto como lo devuelven las consultas y listas de conceptos_api;
 * también lleva los filtros de la lista general (unidad de negocio y tipo de concepto).
 */
public class Concepto implements Serializable {

	/**
	 * Ids are BigDecimal, so compare them with compareTo: new BigDecimal("5").equals(new
	 * BigDecimal("5.0")) is false because the scales differ, while compareTo returns 0.
	 */
	private BigDecimal idConcepto;
	private String nombre;
	private String abreviatura;
	/**
	 * The type id and tico_descripcion are set separately, and nothing here keeps the description
	 * in step with the id.
	 */
	private BigDecimal idtipoconceptotransporte;
	private String tico_descripcion;
	/**
	 * Likewise, idunidadnegocio and tiun_descripcion are independent fields with no link kept
	 * between them.
	 */
	private BigDecimal idunidadnegocio;
	private String tiun_descripcion;
	private String codigo;
	private String estado;
	/**
	 * Activation, inactivation and modification moments are kept as text, so their format is
	 * whatever the code that fills the bean supplied.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;

	public BigDecimal getIdConcepto() {
		return idConcepto;
	}

	public void setIdConcepto(BigDecimal idConcepto) {
		this.idConcepto = idConcepto;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getAbreviatura() {
		return abreviatura;
	}

	public void setAbreviatura(String abreviatura) {
		this.abreviatura = abreviatura;
	}

	public BigDecimal getIdtipoconceptotransporte() {
		return idtipoconceptotransporte;
	}

	public void setIdtipoconceptotransporte(BigDecimal idtipoconceptotransporte) {
		this.idtipoconceptotransporte = idtipoconceptotransporte;
	}

	public String getTico_descripcion() {
		return tico_descripcion;
	}

	public void setTico_descripcion(String tico_descripcion) {
		this.tico_descripcion = tico_descripcion;
	}

	public BigDecimal getIdunidadnegocio() {
		return idunidadnegocio;
	}

	public void setIdunidadnegocio(BigDecimal idunidadnegocio) {
		this.idunidadnegocio = idunidadnegocio;
	}

	public String getTiun_descripcion() {
		return tiun_descripcion;
	}

	public void setTiun_descripcion(String tiun_descripcion) {
		this.tiun_descripcion = tiun_descripcion;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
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
