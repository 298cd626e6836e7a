/*
 * Mutable holder for a person record: BigDecimal ids for the person, business unit and city, name
 * parts, status and audit strings, and description and abbreviation strings for the city and unit.
 * Plain setters and getters store and return values with no checks. No method builds
 * nombreCompleto from the four name parts, so it stays whatever was last set and can differ from
 * them.
 */
package galileo.base.remesas.maestras.common.persona;

import java.math.BigDecimal;

public class Persona 
{
	/**
	 * These BigDecimal ids are null until set. Comparing them with equals also compares scale, so
	 * new BigDecimal("5") and new BigDecimal("5.0") are not equal, although compareTo returns 0.
	 */
	private BigDecimal idTercero;
	private BigDecimal idUnidadNegocio;
	private String sexo;
	private String nombre1;
	private String nombre2;
	private String apellido1;
	private String apellido2;
	private BigDecimal idCiudad;
	private String marcaComercial;
	private String estado;
	/**
	 * Status and lifecycle moments are Strings; no format is checked and no date conversion is
	 * done here.
	 */
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;
	/**
	 * Unlike the BigDecimal ids, id_registro is a primitive long and reads as 0 when never set.
	 */
	private long id_registro;
	private String nombreCompleto;
	/**
	 * These four description strings sit beside idCiudad and idUnidadNegocio but are separate
	 * fields. Changing either id through its setter leaves the old descriptions in place until
	 * they are set too.
	 */
	private String ciud_descripcion;
	private String ciud_abreviatura;
	private String unne_descripcion;
	private String unne_abreviatura;
	
	
	
	
	
	public String getCiud_descripcion() {
		return ciud_descripcion;
	}
	public void setCiud_descripcion(String ciud_descripcion) {
		this.ciud_descripcion = ciud_descripcion;
	}
	public String getCiud_abreviatura() {
		return ciud_abreviatura;
	}
	public void setCiud_abreviatura(String ciud_abreviatura) {
		this.ciud_abreviatura = ciud_abreviatura;
	}
	public String getUnne_descripcion() {
		return unne_descripcion;
	}
	public void setUnne_descripcion(String unne_descripcion) {
		this.unne_descripcion = unne_descripcion;
	}
	public String getUnne_abreviatura() {
		return unne_abreviatura;
	}
	public void setUnne_abreviatura(String unne_abreviatura) {
		this.unne_abreviatura = unne_abreviatura;
	}
	public String getSexo() {
		return sexo;
	}
	public void setSexo(String sexo) {
		this.sexo = sexo;
	}
	public String getNombre1() {
		return nombre1;
	}
	public void setNombre1(String nombre1) {
		this.nombre1 = nombre1;
	}
	public String getNombre2() {
		return nombre2;
	}
	public void setNombre2(String nombre2) {
		this.nombre2 = nombre2;
	}
	public String getApellido1() {
		return apellido1;
	}
	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}
	public String getApellido2() {
		return apellido2;
	}
	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}
	public BigDecimal getIdTercero() {
		return idTercero;
	}
	public void setIdTercero(BigDecimal idTercero) {
		this.idTercero = idTercero;
	}
	public BigDecimal getIdUnidadNegocio() {
		return idUnidadNegocio;
	}
	public void setIdUnidadNegocio(BigDecimal idUnidadNegocio) {
		this.idUnidadNegocio = idUnidadNegocio;
	}
	public BigDecimal getIdCiudad() {
		return idCiudad;
	}
	public void setIdCiudad(BigDecimal idCiudad) {
		this.idCiudad = idCiudad;
	}
	public String getMarcaComercial() {
		return marcaComercial;
	}
	public void setMarcaComercial(String marcaComercial) {
		this.marcaComercial = marcaComercial;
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
	public String getNombreCompleto() {
		return nombreCompleto;
	}
	public void setNombreCompleto(String nombreCompleto) {
		this.nombreCompleto = nombreCompleto;
	}
	public long getId_registro() {
		return id_registro;
	}
	public void setId_registro(long id_registro) {
		this.id_registro = id_registro;
	}
	
	
}
