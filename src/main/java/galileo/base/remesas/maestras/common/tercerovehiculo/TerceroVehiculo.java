/*
 * Holds one link between a tercero and a vehicle as a serializable bean whose getters and setters
 * store values unchanged. Besides the four numeric keys, it carries three text fields: a type
 * description, the tercero's identification and a description of the link. No field is checked
 * against another.
 */
package galileo.base.remesas.maestras.common.tercerovehiculo;

import java.io.Serializable;

public class TerceroVehiculo implements Serializable {
    
    /**
     * The four id fields are primitive longs, so an unset id reads as 0 rather than null and
     * cannot be told apart from a key of 0.
     */
    private long idTerceroVehiculo;
    private long idTercero;
    private long idVehiculo;
    private long idTipoTerceroVehiculo;
    private String estado;
    /**
     * activacion, inactivacion and modificacion are Strings here, unlike the Date fields of
     * TerceroDireccion, so their format is whatever the caller stores.
     */
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private String usuario;
    /**
     * These three descriptive Strings are independent of the id fields. Setting
     * idTipoTerceroVehiculo or idTercero does not fill them, and nothing keeps them in step.
     */
    private String descripcionTipoTerceroVehiculo;
    private String identificacionTercero;
    private String descripcionTerceroVehiculo;
    
      
    public long getIdTerceroVehiculo() {
        return idTerceroVehiculo;
    }

    public void setIdTerceroVehiculo(long idTerceroVehiculo) {
        this.idTerceroVehiculo = idTerceroVehiculo;
    }

    public long getIdTercero() {
        return idTercero;
    }

    public void setIdTercero(long idTercero) {
        this.idTercero = idTercero;
    }

    public long getIdVehiculo() {
        return idVehiculo;
    }

    public void setIdVehiculo(long idVehiculo) {
        this.idVehiculo = idVehiculo;
    }

    public long getIdTipoTerceroVehiculo() {
        return idTipoTerceroVehiculo;
    }

    public void setIdTipoTerceroVehiculo(long idTipoTerceroVehiculo) {
        this.idTipoTerceroVehiculo = idTipoTerceroVehiculo;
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

    public String getDescripcionTipoTerceroVehiculo() {
        return descripcionTipoTerceroVehiculo;
    }

    public void setDescripcionTipoTerceroVehiculo(String descripcionTipoTerceroVehiculo) {
        this.descripcionTipoTerceroVehiculo = descripcionTipoTerceroVehiculo;
    }

    public String getIdentificacionTercero() {
        return identificacionTercero;
    }

    public void setIdentificacionTercero(String identificacionTercero) {
        this.identificacionTercero = identificacionTercero;
    }

    public String getDescripcionTerceroVehiculo() {
        return descripcionTerceroVehiculo;
    }

    public void setDescripcionTerceroVehiculo(String descripcionTerceroVehiculo) {
        this.descripcionTerceroVehiculo = descripcionTerceroVehiculo;
    }
}
