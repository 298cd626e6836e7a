/*
 * Holds one record of personal, identification, contact and location fields as a plain mutable
 * bean, with one setter and one getter per field and no validation, conversion or derived values.
 * Dates are kept as Strings and related records are referenced by long ids, several of them paired
 * with a separate name String that nothing keeps consistent with its id. There is no declared
 * constructor and no database mapping in the class itself, so every field starts at null or 0
 * until a caller sets it.
 */
package galileo.base.remesas.maestras.common.conductores;

/**
 * With no constructor declared, the compiler supplies a public no-argument one, so instances are
 * created empty and filled through the setters.
 */
public class Conductores {

    /**
     * id is a primitive long, so an unset id reads as 0, indistinguishable from a stored 0.
     */
    private long id;
    /**
     * estado, activacion, inactivacion and modificacion are raw Strings; no format is checked when
     * they are set.
     */
    private String estado;
    private String activacion;
    private String inactivacion;
    private String modificacion;    
    private String usuario;
    /**
     * descripcion is its own field; it is not built from the four name parts below, and changing a
     * name does not update it.
     */
    private String descripcion;
    private String abreviatura;    
    /**
     * fechaNacimiento, fechaVencimiento and fechaEstudio are Strings, so parsing and any date
     * comparison are up to the caller; text comparison orders them correctly only if their format
     * sorts that way.
     */
    private String fechaNacimiento;
    private String direccion;
    private String tipoSangre;
    private String lugarExpedicion;
    private String licenciaNumero;
    private String fechaVencimiento;
    private String centroCosto;
    private String estudioSeguridad;    
    private String fechaEstudio;
    private String categoriaLicencia;
    /**
     * telefono and email are stored exactly as given, with no format check.
     */
    private String telefono;
    private String email;
    /**
     * idTerceros and idTipoIdentificacion are long ids that default to 0 when not set.
     */
    private long idTerceros;
    private long idTipoIdentificacion;
    /**
     * numIdentificacion is a String, so leading zeros and any non-digit characters pass through
     * unchanged.
     */
    private String numIdentificacion;
    private String primerNombre;
    private String segundoNombre;
    private String primerApellido;
    private String segundoApellido;
    /**
     * idunidadNegocio/unidadNegocioNombre, idPais/paisNombre, idDepartamento/departamentoNombre
     * and idCiudad/ciudadNombre are each two separate fields; setting an id leaves its name
     * untouched, so callers must set both to keep them matching.
     */
    private long idunidadNegocio;
    private String unidadNegocioNombre;
    private long idPais;
    private String paisNombre;
    private long idDepartamento;
    private String departamentoNombre;
    private long idCiudad;
    private String ciudadNombre;
    /**
     * sexo is a free String; no set of allowed values is enforced.
     */
    private String sexo;



    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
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

    public void setAbreviatura(String abreviatura) {
        this.abreviatura = abreviatura;
    }

    public String getAbreviatura() {
        return abreviatura;
    }

    public void setFechaNacimiento(String fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public String getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setTipoSangre(String tipoSangre) {
        this.tipoSangre = tipoSangre;
    }

    public String getTipoSangre() {
        return tipoSangre;
    }

    public void setLugarExpedicion(String lugarExpedicion) {
        this.lugarExpedicion = lugarExpedicion;
    }

    public String getLugarExpedicion() {
        return lugarExpedicion;
    }

    public void setLicenciaNumero(String licenciaNumero) {
        this.licenciaNumero = licenciaNumero;
    }

    public String getLicenciaNumero() {
        return licenciaNumero;
    }

    public void setFechaVencimiento(String fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public String getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setCentroCosto(String centroCosto) {
        this.centroCosto = centroCosto;
    }

    public String getCentroCosto() {
        return centroCosto;
    }

    public void setEstudioSeguridad(String estudioSeguridad) {
        this.estudioSeguridad = estudioSeguridad;
    }

    public String getEstudioSeguridad() {
        return estudioSeguridad;
    }

    public void setFechaEstudio(String fechaEstudio) {
        this.fechaEstudio = fechaEstudio;
    }

    public String getFechaEstudio() {
        return fechaEstudio;
    }

    public void setCategoriaLicencia(String categoriaLicencia) {
        this.categoriaLicencia = categoriaLicencia;
    }

    public String getCategoriaLicencia() {
        return categoriaLicencia;
    }

    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getTelefono() {
        return telefono;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setIdTerceros(long idTerceros) {
        this.idTerceros = idTerceros;
    }

    public long getIdTerceros() {
        return idTerceros;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setIdTipoIdentificacion(long idTipoIdentificacion) {
        this.idTipoIdentificacion = idTipoIdentificacion;
    }

    public long getIdTipoIdentificacion() {
        return idTipoIdentificacion;
    }

    public void setNumIdentificacion(String numIdentificacion) {
        this.numIdentificacion = numIdentificacion;
    }

    public String getNumIdentificacion() {
        return numIdentificacion;
    }

    public void setPrimerNombre(String primerNombre) {
        this.primerNombre = primerNombre;
    }

    public String getPrimerNombre() {
        return primerNombre;
    }

    public void setSegundoNombre(String segundoNombre) {
        this.segundoNombre = segundoNombre;
    }

    public String getSegundoNombre() {
        return segundoNombre;
    }

    public void setPrimerApellido(String primerApellido) {
        this.primerApellido = primerApellido;
    }

    public String getPrimerApellido() {
        return primerApellido;
    }

    public void setSegundoApellido(String segundoApellido) {
        this.segundoApellido = segundoApellido;
    }

    public String getSegundoApellido() {
        return segundoApellido;
    }

    /**
     * The accessor pair is spelled IdunidadNegocio, so under JavaBeans naming the property is
     * idunidadNegocio with a lower-case u, and anything binding by name must use that spelling.
     */
    public void setIdunidadNegocio(long idunidadNegocio) {
        this.idunidadNegocio = idunidadNegocio;
    }

    public long getIdunidadNegocio() {
        return idunidadNegocio;
    }

    /**
     * Changing idPais leaves idDepartamento, idCiudad and all the name fields as they were.
     */
    public void setIdPais(long idPais) {
        this.idPais = idPais;
    }

    public long getIdPais() {
        return idPais;
    }

    public void setIdDepartamento(long idDepartamento) {
        this.idDepartamento = idDepartamento;
    }

    public long getIdDepartamento() {
        return idDepartamento;
    }

    public void setIdCiudad(long idCiudad) {
        this.idCiudad = idCiudad;
    }

    public long getIdCiudad() {
        return idCiudad;
    }

    public void setSexo(String sexo) {
        this.sexo = sexo;
    }

    public String getSexo() {
        return sexo;
    }

    public void setUnidadNegocioNombre(String unidadNegocioNombre) {
        this.unidadNegocioNombre = unidadNegocioNombre;
    }

    public String getUnidadNegocioNombre() {
        return unidadNegocioNombre;
    }

    public void setPaisNombre(String paisNombre) {
        this.paisNombre = paisNombre;
    }

    public String getPaisNombre() {
        return paisNombre;
    }

    public void setDepartamentoNombre(String departamentoNombre) {
        this.departamentoNombre = departamentoNombre;
    }

    public String getDepartamentoNombre() {
        return departamentoNombre;
    }

    public void setCiudadNombre(String ciudadNombre) {
        this.ciudadNombre = ciudadNombre;
    }

    public String getCiudadNombre() {
        return ciudadNombre;
    }
}
