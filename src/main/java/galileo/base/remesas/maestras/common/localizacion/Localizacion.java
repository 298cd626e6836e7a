/*
 * Plain serializable bean for one location record, with no database mapping of its own. It holds
 * the record's own columns, the numeric ids of its linked address and location type, and the
 * matching description texts, all reached only through the getters and setters.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.math.BigDecimal;

public class Localizacion implements Serializable{
	
	/**
	 * The BigDecimal ids stay null until set; nothing in the class fills them in or derives one
	 * from another.
	 */
	private BigDecimal idLocalizacion;
	private String descripcion;
	private String abreviatura;
	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	
	//Llevar el objeto Direccion
	private BigDecimal idDireccion;
	//Llevar el objeto tipo localizacion
	private BigDecimal idTipoLocalizacion;
	
	/**
	 * Unlike the BigDecimal ids, this primitive long cannot be null and reads as 0 before
	 * setId_registro is called.
	 */
	private long id_registro;
	private String codigo_barras;
	/**
	 * Kept as a BigDecimal, the same type as idLocalizacion; like the other ids, it may be null.
	 */
	private BigDecimal id_padre;
	
	//VARIABLES Q LLEVAN LAS DESCRIPCIONES
	private String tilo_descripcion;
	/**
	 * Description text kept next to idDireccion, just as tilo_descripcion sits beside
	 * idTipoLocalizacion. The setters never keep these in step with the ids, so changing an id
	 * leaves the old description in place until it is set too.
	 */
	private String dire_descripcion;
	
	

	public String getTilo_descripcion() {
		return tilo_descripcion;
	}
	public void setTilo_descripcion(String tilo_descripcion) {
		this.tilo_descripcion = tilo_descripcion;
	}
	public String getDire_descripcion() {
		return dire_descripcion;
	}
	public void setDire_descripcion(String dire_descripcion) {
		this.dire_descripcion = dire_descripcion;
	}
	public long getId_registro() {
		return id_registro;
	}
	public void setId_registro(long id_registro) {
		this.id_registro = id_registro;
	}
	public String getCodigo_barras() {
		return codigo_barras;
	}
	public void setCodigo_barras(String codigo_barras) {
		this.codigo_barras = codigo_barras;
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

	public BigDecimal getIdLocalizacion() {
		return idLocalizacion;
	}
	public void setIdLocalizacion(BigDecimal idLocalizacion) {
		this.idLocalizacion = idLocalizacion;
	}
	public BigDecimal getIdDireccion() {
		return idDireccion;
	}
	public void setIdDireccion(BigDecimal idDireccion) {
		this.idDireccion = idDireccion;
	}
	public BigDecimal getIdTipoLocalizacion() {
		return idTipoLocalizacion;
	}
	public void setIdTipoLocalizacion(BigDecimal idTipoLocalizacion) {
		this.idTipoLocalizacion = idTipoLocalizacion;
	}
	public BigDecimal getId_padre() {
		return id_padre;
	}
	public void setId_padre(BigDecimal id_padre) {
		this.id_padre = id_padre;
	}
	
}
