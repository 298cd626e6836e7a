/*
 * Values pass through the accessors unchanged, with no validation or defaults, so every field is
 * null until its setter is called. Because the class is Serializable, the whole object can be
 * copied or stored by standard Java serialization.
 */
package galileo.base.remesas.maestras.common.tercero;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Contains attributes and get/set methods of a tercero.
 *
*/
public class Tercero implements Serializable {
    
    /**
     * This is a BigDecimal key kept apart from id below, which is a free String. The two accessor
     * pairs never read or write each other's field.
     */
    private BigDecimal idTercero;
    private BigDecimal idTipoTercero;
    private String id;
    private BigDecimal idTipoIdentificacion;
    private String naturaleza; 
    /**
     * Estado, activacion, inactivacion and modificacion are all kept as Strings, so any date
     * formatting or parsing of them happens outside this class.
     */
    private String estado; 
    private String activacion; 
    private String inactivacion; 
    private String modificacion; 
    private String usuario; 
    /**
     * Kept as a String, so leading zeros or non-digit characters pass through unchanged.
     */
    private String digitoVerificacion; 
    
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    
    public BigDecimal getIdTercero() {
        return idTercero;
    }

    public void setIdTercero(BigDecimal idTercero) {
        this.idTercero = idTercero;
    }

    public BigDecimal getIdTipoTercero() {
        return idTipoTercero;
    }

    public void setIdTipoTercero(BigDecimal idTipoTercero) {
        this.idTipoTercero = idTipoTercero;
    }

    public BigDecimal getIdTipoIdentificacion() {
        return idTipoIdentificacion;
    }

    public void setIdTipoIdentificacion(BigDecimal idTipoIdentificacion) {
        this.idTipoIdentificacion = idTipoIdentificacion;
    }

    public String getNaturaleza() {
        return naturaleza;
    }

    public void setNaturaleza(String naturaleza) {
        this.naturaleza = naturaleza;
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

    public String getDigitoVerificacion() {
        return digitoVerificacion;
    }

    public void setDigitoVerificacion(String digitoVerificacion) {
        this.digitoVerificacion = digitoVerificacion;
    }
}
