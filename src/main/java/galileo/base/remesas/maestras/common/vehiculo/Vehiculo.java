/*
 * Holds one vehicle record as a plain serializable bean. Each field has a getter and setter that
 * store and return the value unchanged, with no validation, defaulting or derived values. Numeric
 * ids and measures are primitives, so an unset one reads as 0 or 0.0 rather than null. Text fields
 * stay null until they are set.
 */
package galileo.base.remesas.maestras.common.vehiculo;

import java.io.Serializable;

/**
 * No field is transient, so Java serialization writes every field of the instance.
 */
public class Vehiculo implements Serializable{

	/**
	 * Being a primitive long, a new instance reads 0 here until setIdVehiculo is called, so "not
	 * set" and a stored 0 look the same to callers.
	 */
	private long idVehiculo;
    private String placa;
    private String descripcion;
    private String abreviatura;
    /**
     * estado, activacion, inactivacion and modificacion are kept as plain text, and this class
     * checks no format on them.
     */
    private String estado; 
    private String activacion; 
    private String inactivacion; 
    private String modificacion;
    private String usuario; 
    private long idLocalizacion; 
    private long idEstado;
    /**
     * capacidad and capacidadm3 are stored independently, and neither is computed from largo, alto
     * or ancho.
     */
    private double capacidad; 
    private String codigoBarras;
    private long modelo; 
    private long modeloRepotenciado; 
    private double capacidadm3;
    private long cilindraje; 
    private String serieChasis;
    private String motor; 
    private long idUnidadNegocio; 
    private double pesoTara;
    private double largo; 
    private double alto;
    private double ancho; 
    private String numeroPropiedad; 
    private long idCiudad; 
    private long idTipoVehiculo;

    
	/**
	 * Leaves every field at its Java default: 0 for numbers and null for strings.
	 */
	public Vehiculo() {
		super();
	}
	
	public long getIdVehiculo() {
		return idVehiculo;
	}
	public void setIdVehiculo(long idVehiculo) {
		this.idVehiculo = idVehiculo;
	}
	public String getPlaca() {
		return placa;
	}
	/**
	 * The setters' parameter names use a plac_ prefix that differs from the field names, but only
	 * the argument value is stored.
	 */
	public void setPlaca(String plac_placa) {
		this.placa = plac_placa;
	}
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String plac_descripcion) {
		this.descripcion = plac_descripcion;
	}
	public String getAbreviatura() {
		return abreviatura;
	}
	public void setAbreviatura(String plac_abreviatura) {
		this.abreviatura = plac_abreviatura;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String plac_estado) {
		this.estado = plac_estado;
	}
	public String getActivacion() {
		return activacion;
	}
	public void setActivacion(String plac_activacion) {
		this.activacion = plac_activacion;
	}
	public String getInactivacion() {
		return inactivacion;
	}
	public void setInactivacion(String plac_inactivacion) {
		this.inactivacion = plac_inactivacion;
	}
	public String getModificacion() {
		return modificacion;
	}
	public void setModificacion(String plac_modificacion) {
		this.modificacion = plac_modificacion;
	}
	public String getUsuario() {
		return usuario;
	}
	public void setUsuario(String plac_usuario) {
		this.usuario = plac_usuario;
	}
	public long getIdLocalizacion() {
		return idLocalizacion;
	}
	public void setIdLocalizacion(long plac_localizacion_id_int) {
		this.idLocalizacion = plac_localizacion_id_int;
	}
	public long getIdEstado() {
		return idEstado;
	}
	public void setIdEstado(long plac_estados_id_int) {
		this.idEstado = plac_estados_id_int;
	}
	public double getCapacidad() {
		return capacidad;
	}
	public void setCapacidad(double plac_capacidad) {
		this.capacidad = plac_capacidad;
	}
	public String getCodigoBarras() {
		return codigoBarras;
	}
	public void setCodigoBarras(String plac_codigobarras) {
		this.codigoBarras = plac_codigobarras;
	}
	public long getModelo() {
		return modelo;
	}
	public void setModelo(long plac_modelo_int) {
		this.modelo = plac_modelo_int;
	}
	public long getModeloRepotenciado() {
		return modeloRepotenciado;
	}
	public void setModeloRepotenciado(long plac_modelorepotenciado_int) {
		this.modeloRepotenciado = plac_modelorepotenciado_int;
	}
	public double getCapacidadm3() {
		return capacidadm3;
	}
	public void setCapacidadm3(double plac_capacidadm3) {
		this.capacidadm3 = plac_capacidadm3;
	}
	public long getCilindraje() {
		return cilindraje;
	}
	public void setCilindraje(long plac_cilindraje_int) {
		this.cilindraje = plac_cilindraje_int;
	}
	public String getSerieChasis() {
		return serieChasis;
	}
	public void setSerieChasis(String plac_seriechasis) {
		this.serieChasis = plac_seriechasis;
	}
	public String getMotor() {
		return motor;
	}
	public void setMotor(String plac_motor) {
		this.motor = plac_motor;
	}
	public long getIdUnidadNegocio() {
		return idUnidadNegocio;
	}
	public void setIdUnidadNegocio(long plac_unidadnegocio) {
		this.idUnidadNegocio = plac_unidadnegocio;
	}
	public double getPesoTara() {
		return pesoTara;
	}
	public void setPesoTara(double plac_peso) {
		this.pesoTara = plac_peso;
	}
	public double getLargo() {
		return largo;
	}
	public void setLargo(double plac_largo) {
		this.largo = plac_largo;
	}
	public double getAlto() {
		return alto;
	}
	public void setAlto(double plac_alto) {
		this.alto = plac_alto;
	}
	public double getAncho() {
		return ancho;
	}
	public void setAncho(double plac_ancho) {
		this.ancho = plac_ancho;
	}
	public String getNumeroPropiedad() {
		return numeroPropiedad;
	}
	/**
	 * Although the parameter is named plac_numeropropitario, the value is stored in
	 * numeroPropiedad and read back by getNumeroPropiedad.
	 */
	public void setNumeroPropiedad(String plac_numeropropitario) {
		this.numeroPropiedad = plac_numeropropitario;
	}
	public long getIdCiudad() {
		return idCiudad;
	}
	public void setIdCiudad(long plac_ciudad_id_int) {
		this.idCiudad = plac_ciudad_id_int;
	}

	public long getIdTipoVehiculo() {
		return idTipoVehiculo;
	}

	public void setIdTipoVehiculo(long idTipoVehiculo) {
		this.idTipoVehiculo = idTipoVehiculo;
	}
		
	
}
