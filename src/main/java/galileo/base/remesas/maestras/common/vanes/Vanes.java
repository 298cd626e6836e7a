/*
 * Carries the data of one vehicle as a plain serializable bean: plate and descriptive text, status
 * and audit values, dimensions and capacities, and numeric ids for location, state, business unit,
 * city and vehicle type. The bean has no logic beyond paired getters and setters, so whatever
 * fills it must supply every value.
 */
package galileo.base.remesas.maestras.common.vanes;

import java.io.Serializable;

public class Vanes  implements Serializable {

	/**
	 * Every long field starts at 0, so an unset id or measurement cannot be told apart from a real
	 * 0. Callers who need an absent value must track it elsewhere.
	 */
	private long 	idVehiculo;
	private String 	placa; 
	private String 	descripcion;
	private String 	abreviatura;
	private String 	estado;
	/**
	 * Activation, inactivation and modification are held as plain text. No format is checked or
	 * parsed here, so the caller decides the pattern.
	 */
	private String 	activacion; 
	private String 	inactivacion;
	private String 	modificacion;
	private String 	usuario;
	private long 	idLocalizacion;
	private long 	idEstado;
	private long 	capacidad;
	/**
	 * Kept as text, so leading zeros in the code survive.
	 */
	private String 	codigoBarras;
	private long 	modelo;
	private long 	modeloRepotenciado;
	private long 	capacidadm3;
	private long 	cilindraje;
	private String 	serieChasis;
	private String 	motor;
	private long 	idUnidadNegocio;
	/**
	 * Tare weight is text, while the other measurements are long, so it is not limited to whole
	 * numbers the way largo, alto and ancho are.
	 */
	private String 	pesoTara;
	/**
	 * A long cannot hold fractions, so callers must round length, height and width before setting
	 * them.
	 */
	private long 	largo;
	private long 	alto;
	private long 	ancho;
	private String 	numeroPropiedad;
	private long 	idCiudad;
	private long 	idTipoVehiculo;
	
	/**
	 * Each setter assigns its argument as given with no checks, so null strings and negative
	 * numbers are stored unchanged and returned as-is by the matching getter.
	 */
	public void setIdVehiculo(long idVehiculo1) {
		idVehiculo = idVehiculo1;
	}
	public long getIdVehiculo() {
		return idVehiculo;
	}
	public void setPlaca(String placa1) {
		placa = placa1;
	}
	public String getPlaca() {
		return placa;
	}
	public void setDescripcion(String descripcion1) {
		descripcion = descripcion1;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setAbreviatura(String abreviatura1) {
		abreviatura = abreviatura1;
	}
	public String getAbreviatura() {
		return abreviatura;
	}
	public void setEstado(String estado1) {
		estado = estado1;
	}
	public String getEstado() {
		return estado;
	}
	public void setActivacion(String activacion1) {
		activacion = activacion1;
	}
	public String getActivacion() {
		return activacion;
	}
	public void setInactivacion(String inactivacion1) {
		inactivacion = inactivacion1;
	}
	public String getInactivacion() {
		return inactivacion;
	}
	public void setModificacion(String modificacion1) {
		modificacion = modificacion1;
	}
	public String getModificacion() {
		return modificacion;
	}
	public void setUsuario(String usuario1) {
		usuario = usuario1;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setIdLocalizacion(long idLocalizacion1) {
		idLocalizacion = idLocalizacion1;
	}
	public long getIdLocalizacion() {
		return idLocalizacion;
	}
	public void setIdEstado(long idEstado1) {
		idEstado = idEstado1;
	}
	public long getIdEstado() {
		return idEstado;
	}
	public void setCapacidad(long capacidad1) {
		capacidad = capacidad1;
	}
	public long getCapacidad() {
		return capacidad;
	}
	public void setCodigoBarras(String codigoBarras1) {
		codigoBarras = codigoBarras1;
	}
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setModelo(long modelo1) {
		modelo = modelo1;
	}
	public long getModelo() {
		return modelo;
	}
	public void setModeloRepotenciado(long modeloRepotenciado1) {
		modeloRepotenciado = modeloRepotenciado1;
	}
	public long getModeloRepotenciado() {
		return modeloRepotenciado;
	}
	public void setCapacidadm3(long capacidadm31) {
		capacidadm3 = capacidadm31;
	}
	public long getCapacidadm3() {
		return capacidadm3;
	}
	public void setCilindraje(long cilindraje1) {
		cilindraje = cilindraje1;
	}
	public long getCilindraje() {
		return cilindraje;
	}
	public void setSerieChasis(String serieChasis1) {
		serieChasis = serieChasis1;
	}
	public String getSerieChasis() {
		return serieChasis;
	}
	public void setMotor(String motor1) {
		motor = motor1;
	}
	public String getMotor() {
		return motor;
	}
	public void setIdUnidadNegocio(long idUnidadNegocio1) {
		idUnidadNegocio = idUnidadNegocio1;
	}
	public long getIdUnidadNegocio() {
		return idUnidadNegocio;
	}
	public void setPesoTara(String pesoTara1) {
		pesoTara = pesoTara1;
	}
	public String getPesoTara() {
		return pesoTara;
	}
	public void setLargo(long largo1) {
		largo = largo1;
	}
	public long getLargo() {
		return largo;
	}
	public void setAlto(long alto1) {
		alto = alto1;
	}
	public long getAlto() {
		return alto;
	}
	public void setAncho(long ancho1) {
		ancho = ancho1;
	}
	public long getAncho() {
		return ancho;
	}
	public void setNumeroPropiedad(String numeroPropiedad1) {
		numeroPropiedad = numeroPropiedad1;
	}
	public String getNumeroPropiedad() {
		return numeroPropiedad;
	}
	public void setIdCiudad(long idCiudad1) {
		idCiudad = idCiudad1;
	}
	public long getIdCiudad() {
		return idCiudad;
	}
	public void setIdTipoVehiculo(long idTipoVehiculo1) {
		idTipoVehiculo = idTipoVehiculo1;
	}
	public long getIdTipoVehiculo() {
		return idTipoVehiculo;
	}
	
	
	
	
}
