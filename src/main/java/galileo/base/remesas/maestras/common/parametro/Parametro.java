/*
 * Holds one parameter record as a serializable mutable bean: id, description, abbreviation,
 * status, activation, inactivation and modification values, user, a record id, a length, a data
 * type and a text description. Every accessor only stores or returns its field, with no checks or
 * conversion.
 */
package galileo.base.remesas.maestras.common.parametro;

import java.io.Serializable;
import java.math.BigDecimal;

public class Parametro implements Serializable{
	
	/**
	 * Propiedades
	 */
	
	private BigDecimal idParametro;
	private String descripcion;
	private String abreviatura;
	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	private long id_registro;
	private long longitud;
	/**
	 * Kept as BigDecimal here, whereas ParametroCriterios holds tipo_dato as a primitive long, so
	 * copying between them needs a conversion such as longValue, and a null value here has no long
	 * equivalent.
	 */
	private BigDecimal tipo_dato;
	private String liva_descripcion;
	
	
	public String getLiva_descripcion() {
		return liva_descripcion;
	}
	public void setLiva_descripcion(String liva_descripcion) {
		this.liva_descripcion = liva_descripcion;
	}

	public BigDecimal getTipo_dato() {
		return tipo_dato;
	}

	public void setTipo_dato(BigDecimal tipo_dato) {
		this.tipo_dato = tipo_dato;
	}

	public long getId_registro(){
		return id_registro;
	}
	public void setId_registro(long id_registro){
		this.id_registro = id_registro;
	}
	
	public long getLongitud(){
		return longitud;
	}
	public void setLongitud(long longitud){
		this.longitud = longitud;
	}
	

	public BigDecimal getIdParametro(){
		return idParametro;
	}
	public void setIdParametro(BigDecimal idParametro){
		this.idParametro = idParametro;
	}
	
	
	
	
	
	/**
	 * Metodos de acceso a las propiedades de la clase
	 */
	
	
	public void setDescripcion(String descripcion) {
		 this.descripcion = descripcion;
	}
	
	public String getDescripcion() {
		return descripcion;
	}

	public void setAbreviatura(String abreviatura){
		this.abreviatura = abreviatura;
	}
	public String getAbreviatura(){
		return abreviatura;
	}
	
	public void setEstado(String estado) {
		this.estado = estado;
	}
	 
	public String getEstado() {
		return estado;
	}
	
	public void setActivacion(String activacion) {
		this.activacion = activacion;
	}
	 
	public String getActivacion() {
		return activacion;
	}
	
	public void setInactivacion(String inactivacion) {
		this.inactivacion = inactivacion;
	}
	 
	public String getInactivacion() {
		return inactivacion;
	}
	
	public void setModificacion(String modificacion) {
		this.modificacion = modificacion;
	}
	 
	public String getModificacion() {
		return modificacion;
	}
	
	public void setUsuario(String usuario) {
		 this.usuario = usuario;
	}
	 
	public String getUsuario() {
		return usuario;
	}
	
	
	
}
