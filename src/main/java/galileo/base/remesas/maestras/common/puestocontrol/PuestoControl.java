/*
 * Holds one control point's data: its description, abbreviation and code, status and change texts,
 * type, the route description, ids for country, department, origin and destination, position and
 * radius for the point itself and for a linked toll, and its order, time and route-link id. It has
 * no logic of its own. Each field is written by its setter and read back unchanged by its getter,
 * with no checks or conversions, and Serializable lets whole instances be passed or stored as a
 * unit.
 */
package galileo.base.remesas.maestras.common.puestocontrol;

import java.io.Serializable;

public class PuestoControl implements Serializable {
    /**
     * Primitive long and float fields start at 0 and cannot hold null, so a record whose id was
     * never set reads as 0 rather than as missing.
     */
    private long idPuestocontrol;
    private String descripcion;
    private String abreviatura;
    private String estado;
    /**
     * Activation, inactivation and modification moments are kept as plain text; nothing here
     * parses or orders them.
     */
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private String usuario;
    private String trayecto_descripcion;
    /**
     * The type id is stored next to its description text (tpc_desc), but nothing links the two, so
     * a caller that changes one must set the other itself.
     */
    private long tipopuestocontrol_id;
    private String tpc_desc;
    /**
     * The toll has its own id, description and position, separate from the control point's own
     * latitud, longitud and radio.
     */
    private long peaje_id;
    private String peaje_descripcion;
    private long pais_id;
    private long departamento_id;
    private long cdori_id;
    private long cddes_id;
    /**
     * A float keeps about 7 significant digits, so a coordinate near 74 degrees is stored in steps
     * of about 0.0000076 degrees (2^-17), and values read back may differ slightly from the source
     * decimal.
     */
    private float latitud;
    private float longitud;
    private float radio;
    private float latitud_peaje;
    private float longitud_peaje;
    private float radio_peaje;
    private String codigo;
    /**
     * Order, time and the route-link id are bare longs, with no range or uniqueness check here.
     */
    private long orden;
    private long tiempo;
    private long idPCTrayecto;
    /**
     * The no-argument constructor leaves every field at its default: null for each String and 0
     * for each number. Callers fill the object through the setters.
     */
    public PuestoControl() {
    }

    public void setIdPuestocontrol(long idPuestocontrol) {
        this.idPuestocontrol = idPuestocontrol;
    }

    public long getIdPuestocontrol() {
        return idPuestocontrol;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setAbreviatura(String abreviatura) {
        this.abreviatura = abreviatura;
    }

    public String getAbreviatura() {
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

    public void setTipopuestocontrol_id(long tipopuestocontrol_id) {
        this.tipopuestocontrol_id = tipopuestocontrol_id;
    }

    public long getTipopuestocontrol_id() {
        return tipopuestocontrol_id;
    }

    public void setDepartamento_id(long departamento_id) {
        this.departamento_id = departamento_id;
    }

    public long getDepartamento_id() {
        return departamento_id;
    }


    public void setLatitud(float latitud) {
        this.latitud = latitud;
    }

    public float getLatitud() {
        return latitud;
    }

    public void setLongitud(float longitud) {
        this.longitud = longitud;
    }

    public float getLongitud() {
        return longitud;
    }

    public void setRadio(float radio) {
        this.radio = radio;
    }

    public float getRadio() {
        return radio;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setPeaje_id(long peaje_id) {
        this.peaje_id = peaje_id;
    }

    public long getPeaje_id() {
        return peaje_id;
    }

    public void setLatitud_peaje(float latitud_peaje) {
        this.latitud_peaje = latitud_peaje;
    }

    public float getLatitud_peaje() {
        return latitud_peaje;
    }

    public void setLongitud_peaje(float longitud_peaje) {
        this.longitud_peaje = longitud_peaje;
    }

    public float getLongitud_peaje() {
        return longitud_peaje;
    }

    public void setRadio_peaje(float radio_peaje) {
        this.radio_peaje = radio_peaje;
    }

    public float getRadio_peaje() {
        return radio_peaje;
    }

    public void setTrayecto_descripcion(String trayecto_descripcion) {
        this.trayecto_descripcion = trayecto_descripcion;
    }

    public String getTrayecto_descripcion() {
        return trayecto_descripcion;
    }

    public void setPeaje_descripcion(String peaje_descripcion) {
        this.peaje_descripcion = peaje_descripcion;
    }

    public String getPeaje_descripcion() {
        return peaje_descripcion;
    }

    public void setPais_id(long pais_id) {
        this.pais_id = pais_id;
    }

    public long getPais_id() {
        return pais_id;
    }

    public void setCdori_id(long cdori_id) {
        this.cdori_id = cdori_id;
    }

    public long getCdori_id() {
        return cdori_id;
    }

    public void setCddes_id(long cddes_id) {
        this.cddes_id = cddes_id;
    }

    public long getCddes_id() {
        return cddes_id;
    }

    public void setTpc_desc(String tpc_desc) {
        this.tpc_desc = tpc_desc;
    }

    public String getTpc_desc() {
        return tpc_desc;
    }

    public void setOrden(long orden) {
        this.orden = orden;
    }

    public long getOrden() {
        return orden;
    }

    public void setTiempo(long tiempo) {
        this.tiempo = tiempo;
    }

    public long getTiempo() {
        return tiempo;
    }

    public void setIdPCTrayecto(long idPCTrayecto) {
        this.idPCTrayecto = idPCTrayecto;
    }

    public long getIdPCTrayecto() {
        return idPCTrayecto;
    }
}
