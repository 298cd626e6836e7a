/*
 * Holds one record's location data as a plain mutable bean: numeric ids and text descriptions for
 * country, department, city and address, plus a description, abbreviation, status, activation,
 * inactivation and modification values and a user, all kept as strings. Each property is only
 * stored by its setter and returned by its getter, with no checks, so callers can fill it in any
 * order and read it back unchanged. The numeric ids are primitive longs and read 0 until set,
 * while every text property reads null until set.
 */
package galileo.base.remesas.maestras.common.muelle;

public class Muelle {
	
	/**
	 * Propiedades
	 */
	private long idLocalizacion;
	private String descripcionPais;
	private long idPais;
	private String descripcionDepartamento;
	private long idDepartamento;
	private String descripcionCiudad;
	private long idCiudad;
	private String descripcionDireccion;
	private long idDireccion;	
	private String descripcion;
	private String abreviatura;
	private String estado;
	private String activacion;
	private String inactivacion;
	private String modificacion;
	private String usuario;	
	
	public void setDescripcionPais(String descripcionPais){
		this.descripcionPais = descripcionPais;
	}
	public String getDescripcionPais(){
		return descripcionPais;
	}
	public void setIdPais(long idPais){
		this.idPais = idPais;
	}
	public long getIdPais(){
		return idPais;
	}
	public void setDescripcionDepartamento(String descripcionDepartamento){
		this.descripcionDepartamento = descripcionDepartamento;
	}
	public String getDescripcionDepartamento(){
		return descripcionDepartamento;
	}
	public void setIdDepartamento(long idDepartamento){
		this.idDepartamento = idDepartamento;
	}
	public long getIdDepartamento(){
		return idDepartamento;
	}
	public void setIdCiudad(long idCiudad){
		this.idCiudad = idCiudad;
	}
	public long getIdCiudad(){
		return idCiudad;
	}
	public void setDescripcionDireccion(String descripcionDireccion){
		this.descripcionDireccion = descripcionDireccion;
	}
	public String getDescripcionDireccion(){
		return descripcionDireccion;
	}
	public void setIdDireccion(long idDireccion){
		this.idDireccion = idDireccion;
	}
	public long getIdDireccion(){
		return idDireccion;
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
	
	/**
	 * Unboxes the argument into the primitive field, so passing null throws a NullPointerException
	 * instead of clearing the value.
	 */
	public void setIdLocalizacion(Long idLocalizacion) {
		this.idLocalizacion = idLocalizacion;
	}
	 
	/**
	 * Boxes the stored primitive on each call, so it never returns null; an unset value comes back
	 * as 0.
	 */
	public Long getIdLocalizacion() {
		return idLocalizacion;
	}
	
	public void setDescripcionCiudad(String descripcionCiudad) {
		this.descripcionCiudad = descripcionCiudad;
	}
	 
	public String getDescripcionCiudad() {
		return descripcionCiudad;
	}
	
}
