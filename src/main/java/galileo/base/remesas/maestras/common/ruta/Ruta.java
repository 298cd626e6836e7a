/*
 * Holds one route record as a mutable bean. Its BigDecimal ids are idRuta, a geography type id and
 * a geography id for the origin, the same pair for the destination, and idtipoenvio. Its String
 * fields carry estado, three date-named values, usuario, cod_ministerio, un, tipoviaje, cod_ruta
 * and rutaconcatenada. Every accessor only reads or writes its own field, with no checks or
 * conversion, so a new instance starts with all fields null and nulls pass through unchanged.
 */
package galileo.base.remesas.maestras.common.ruta;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the serialized form's version id is computed from the class
 * structure and changes whenever fields or members are added, removed or retyped.
 */
public class Ruta implements Serializable {
    /**
     * Ids are BigDecimal, so equals also compares scale: 1 and 1.00 are unequal under equals but
     * equal under compareTo, which matters when ids from different sources are compared.
     */
    private BigDecimal idRuta;
    private BigDecimal idTipogeografiaorigen;
    private BigDecimal idRutageografiaorigen;
    private BigDecimal idTipogeografiadestino;
    private BigDecimal idRutageografiadestino;
    private BigDecimal idtipoenvio;
    /**
     * estado and the date-named fields activacion, inactivacion and modificacion are plain
     * strings; no format is parsed or checked, so any text, including empty or null, is stored as
     * given.
     */
    private String estado;
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private String usuario;
    private String cod_ministerio;
    private String un;
    private String tipoviaje;
    private String cod_ruta;
    /**
     * Nothing here builds rutaconcatenada from the origin, destination or code fields, so whoever
     * fills the bean must set it and keep it consistent with them.
     */
    private String rutaconcatenada;

    public String getRutaconcatenada() {
        return rutaconcatenada;
    }

    public void setRutaconcatenada(String rutaconcatenada) {
        this.rutaconcatenada = rutaconcatenada;
    }

    public void setIdRuta(BigDecimal idRuta) {
        this.idRuta = idRuta;
    }

    public BigDecimal getIdRuta() {
        return idRuta;
    }

    public void setIdTipogeografiaorigen(BigDecimal idTipogeografiaorigen) {
        this.idTipogeografiaorigen = idTipogeografiaorigen;
    }

    public BigDecimal getIdTipogeografiaorigen() {
        return idTipogeografiaorigen;
    }

    public void setIdRutageografiaorigen(BigDecimal idRutageografiaorigen) {
        this.idRutageografiaorigen = idRutageografiaorigen;
    }

    public BigDecimal getIdRutageografiaorigen() {
        return idRutageografiaorigen;
    }

    public void setIdTipogeografiadestino(BigDecimal idTipogeografiadestino) {
        this.idTipogeografiadestino = idTipogeografiadestino;
    }

    public BigDecimal getIdTipogeografiadestino() {
        return idTipogeografiadestino;
    }

    public void setIdRutageografiadestino(BigDecimal idRutageografiadestino) {
        this.idRutageografiadestino = idRutageografiadestino;
    }

    public BigDecimal getIdRutageografiadestino() {
        return idRutageografiadestino;
    }

    public void setIdtipoenvio(BigDecimal idtipoenvio) {
        this.idtipoenvio = idtipoenvio;
    }

    public BigDecimal getIdtipoenvio() {
        return idtipoenvio;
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

    public void setCod_ministerio(String cod_ministerio) {
        this.cod_ministerio = cod_ministerio;
    }

    public String getCod_ministerio() {
        return cod_ministerio;
    }

    public void setCod_ruta(String cod_ruta) {
        this.cod_ruta = cod_ruta;
    }

    public String getCod_ruta() {
        return cod_ruta;
    }

    public void setUn(String un) {
        this.un = un;
    }

    public String getUn() {
        return un;
    }

    public void setTipoviaje(String tipoviaje) {
        this.tipoviaje = tipoviaje;
    }

    public String getTipoviaje() {
        return tipoviaje;
    }
}
