/*
 * Holds one barrio record with the identifiers and the description and abbreviation text of its
 * ciudad, localidad, departamento and pais as a serializable bean. Its fields have the same names
 * and types as those in Barriorespuesta, so a value can be copied one to one by pairing equally
 * named getters and setters. Each accessor only stores or returns the reference; nothing validates
 * input or links related fields. Every field starts null, ids are BigDecimal, and status, code,
 * user and the activacion, inactivacion and modificacion values are strings.
 */
package galileo.base.remesas.maestras.common.barrio;

import java.io.Serializable;

public class ObjBarrio implements Serializable {

    /**
     * The no-argument constructor sets nothing, so each field stays null until its setter is
     * called, and bean tooling can build instances this way.
     */
    public ObjBarrio() {
    }

    private java.math.BigDecimal idBarrio;
    private java.lang.String nombre;
    private java.lang.String abreviatura;
    /**
     * idCiudad lives apart from ciud_id_int below; writing one never changes the other.
     */
    private java.math.BigDecimal idCiudad;
    private java.lang.String estado;
    private java.lang.String activacion;
    private java.lang.String inactivacion;
    private java.lang.String modificacion;
    private java.lang.String usuario;
    /**
     * dsestado is a separate string from estado and is not derived from it.
     */
    private java.lang.String dsestado;

    /**
     * idLocalidad duplicates neither loca_id_int nor any other field automatically, so the two
     * localidad ids can hold different values at once.
     */
    private java.math.BigDecimal idLocalidad;
    private java.math.BigDecimal ciud_id_int;
    private java.math.BigDecimal pais_id_int;
    private java.math.BigDecimal depa_id_int;
    private java.math.BigDecimal loca_id_int;
    private java.lang.String codigo;

    /**
     * The description and abbreviation strings are set independently of the id fields, so their
     * agreement with those ids depends entirely on the caller.
     */
    private java.lang.String ciud_descripcion;
    private java.lang.String ciud_abreviatura;
    private java.lang.String loca_descripcion;
    private java.lang.String loca_abreviatura;
    private java.lang.String depa_descripcion;
    private java.lang.String depa_abreviatura;
    private java.lang.String pais_descripcion;
    private java.lang.String pais_abreviatura;

    public java.lang.String getCiud_descripcion() {
        return ciud_descripcion;
    }

    public void setCiud_descripcion(java.lang.String ciud_descripcion) {
        this.ciud_descripcion = ciud_descripcion;
    }

    public java.lang.String getCiud_abreviatura() {
        return ciud_abreviatura;
    }

    public void setCiud_abreviatura(java.lang.String ciud_abreviatura) {
        this.ciud_abreviatura = ciud_abreviatura;
    }

    public java.lang.String getLoca_descripcion() {
        return loca_descripcion;
    }

    public void setLoca_descripcion(java.lang.String loca_descripcion) {
        this.loca_descripcion = loca_descripcion;
    }

    public java.lang.String getLoca_abreviatura() {
        return loca_abreviatura;
    }

    public void setLoca_abreviatura(java.lang.String loca_abreviatura) {
        this.loca_abreviatura = loca_abreviatura;
    }

    public java.lang.String getDepa_descripcion() {
        return depa_descripcion;
    }

    public void setDepa_descripcion(java.lang.String depa_descripcion) {
        this.depa_descripcion = depa_descripcion;
    }

    public java.lang.String getDepa_abreviatura() {
        return depa_abreviatura;
    }

    public void setDepa_abreviatura(java.lang.String depa_abreviatura) {
        this.depa_abreviatura = depa_abreviatura;
    }

    public java.lang.String getPais_descripcion() {
        return pais_descripcion;
    }

    public void setPais_descripcion(java.lang.String pais_descripcion) {
        this.pais_descripcion = pais_descripcion;
    }

    public java.lang.String getPais_abreviatura() {
        return pais_abreviatura;
    }

    public void setPais_abreviatura(java.lang.String pais_abreviatura) {
        this.pais_abreviatura = pais_abreviatura;
    }

    public java.lang.String getDsestado() {
        return dsestado;
    }

    public void setDsestado(java.lang.String dsestado) {
        this.dsestado = dsestado;
    }

    public java.lang.String getNombre() {
        return nombre;
    }

    public void setNombre(java.lang.String nombre) {
        this.nombre = nombre;
    }

    public java.lang.String getAbreviatura() {
        return abreviatura;
    }

    public void setAbreviatura(java.lang.String abreviatura) {
        this.abreviatura = abreviatura;
    }

    public java.lang.String getEstado() {
        return estado;
    }

    public java.math.BigDecimal getIdBarrio() {
        return idBarrio;
    }

    /**
     * The BigDecimal is stored with its scale, so an id of 5 and one of 5.0 compare unequal with
     * BigDecimal.equals.
     */
    public void setIdBarrio(java.math.BigDecimal idBarrio) {
        this.idBarrio = idBarrio;
    }

    public java.math.BigDecimal getIdCiudad() {
        return idCiudad;
    }

    public void setIdCiudad(java.math.BigDecimal idCiudad) {
        this.idCiudad = idCiudad;
    }

    public java.math.BigDecimal getIdLocalidad() {
        return idLocalidad;
    }

    public void setIdLocalidad(java.math.BigDecimal idLocalidad) {
        this.idLocalidad = idLocalidad;
    }

    public void setEstado(java.lang.String estado) {
        this.estado = estado;
    }

    /**
     * The activacion, inactivacion and modificacion values are held as unparsed text, so no date
     * format is checked or converted here.
     */
    public java.lang.String getActivacion() {
        return activacion;
    }

    public void setActivacion(java.lang.String activacion) {
        this.activacion = activacion;
    }

    public java.lang.String getInactivacion() {
        return inactivacion;
    }

    public void setInactivacion(java.lang.String inactivacion) {
        this.inactivacion = inactivacion;
    }

    public java.lang.String getModificacion() {
        return modificacion;
    }

    public void setModificacion(java.lang.String modificacion) {
        this.modificacion = modificacion;
    }

    public java.lang.String getUsuario() {
        return usuario;
    }

    public void setUsuario(java.lang.String usuario) {
        this.usuario = usuario;
    }

    /**
     * These accessors are independent of idCiudad: after setIdCiudad(5) and setCiud_id_int(7),
     * getIdCiudad returns 5 while getCiud_id_int returns 7.
     */
    public java.math.BigDecimal getCiud_id_int() {
        return ciud_id_int;
    }

    public void setCiud_id_int(java.math.BigDecimal ciud_id_int) {
        this.ciud_id_int = ciud_id_int;
    }

    public java.math.BigDecimal getPais_id_int() {
        return pais_id_int;
    }

    public void setPais_id_int(java.math.BigDecimal pais_id_int) {
        this.pais_id_int = pais_id_int;
    }

    public java.math.BigDecimal getDepa_id_int() {
        return depa_id_int;
    }

    public void setDepa_id_int(java.math.BigDecimal depa_id_int) {
        this.depa_id_int = depa_id_int;
    }

    public java.math.BigDecimal getLoca_id_int() {
        return loca_id_int;
    }

    /**
     * Sets only loca_id_int; idLocalidad keeps whatever value it had.
     */
    public void setLoca_id_int(java.math.BigDecimal loca_id_int) {
        this.loca_id_int = loca_id_int;
    }

    /**
     * Because codigo is a String, a value like "007" keeps its leading zeros.
     */
    public java.lang.String getCodigo() {
        return codigo;
    }

    public void setCodigo(java.lang.String codigo) {
        this.codigo = codigo;
    }
}
