/*
 * Holds one address record as a mutable bean with plain getters and setters and no logic. Unlike
 * the other classes here it does not implement Serializable. Its identifiers are primitive longs,
 * while its three date fields are java.util.Date objects.
 */
package galileo.base.remesas.maestras.common.tercerodirecciones;

import java.util.Date;

public class TerceroDireccion {
    /**
     * id, terc_id_int and dire_id_int default to 0 when unset, so a stored 0 cannot be told apart
     * from a missing value.
     */
    private long id;
    /**
     * Despite the name, this is a long, so it holds a number, not text, and defaults to 0.
     */
    private long descripcion;
    private long terc_id_int;
    /**
     * The non-standard and standard address forms are kept side by side as separate Strings, and
     * neither setter derives one from the other.
     */
    private String direccion_noestandar;
    private String direccion_estandar;
    private long dire_id_int;
    private String estado;
    /**
     * The Date getters and setters hand over the same mutable object, so changing a returned or
     * passed-in Date also changes this record.
     */
    private Date activacion;
    private Date inactivacion;
    private Date modificacion;
    private String usuario;
    private String id_registro;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(long descripcion) {
        this.descripcion = descripcion;
    }

    public long getTerc_id_int() {
        return terc_id_int;
    }

    public void setTerc_id_int(long terc_id_int) {
        this.terc_id_int = terc_id_int;
    }

    public String getDireccion_noestandar() {
        return direccion_noestandar;
    }

    public void setDireccion_noestandar(String direccion_noestandar) {
        this.direccion_noestandar = direccion_noestandar;
    }

    public String getDireccion_estandar() {
        return direccion_estandar;
    }

    public void setDireccion_estandar(String direccion_estandar) {
        this.direccion_estandar = direccion_estandar;
    }

    public long getDire_id_int() {
        return dire_id_int;
    }

    public void setDire_id_int(long dire_id_int) {
        this.dire_id_int = dire_id_int;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public Date getActivacion() {
        return activacion;
    }

    public void setActivacion(Date activacion) {
        this.activacion = activacion;
    }

    public Date getInactivacion() {
        return inactivacion;
    }

    public void setInactivacion(Date inactivacion) {
        this.inactivacion = inactivacion;
    }

    public Date getModificacion() {
        return modificacion;
    }

    public void setModificacion(Date modificacion) {
        this.modificacion = modificacion;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getId_registro() {
        return id_registro;
    }

    public void setId_registro(String id_registro) {
        this.id_registro = id_registro;
    }
}
