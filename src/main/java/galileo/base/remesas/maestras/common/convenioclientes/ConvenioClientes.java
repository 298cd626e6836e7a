/*
 * Holds one link between a third party and an agreement: the link id, the third-party and
 * agreement ids, the agreement description, status, user, and audit moments as java.util.Date.
 * Accessors store and return values unchanged.
 */
package galileo.base.remesas.maestras.common.convenioclientes;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Convenio de un cliente (tabla CONVENIO_CLIENTES, paquete CONVENIO_CLIENTES_API).
 */
public class ConvenioClientes {

    private BigDecimal id;
    /**
     * terc_id_int and conv_id_int are plain ids, and no object references or lookups tie them to
     * other beans.
     */
    private BigDecimal terc_id_int;
    private BigDecimal conv_id_int;
    /**
     * A copy of the agreement's description, set separately from conv_id_int.
     */
    private String conv_descripcion;
    private String estado;
    private String usuario;
    /**
     * The date getters hand out the stored mutable Date, not a copy.
     */
    private Date activacion;
    private Date inactivacion;
    private Date modificacion;
    /**
     * A primitive long, so it reads 0 when never set, whereas the BigDecimal ids read null.
     */
    private long id_registro;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getTerc_id_int() {
        return terc_id_int;
    }

    public void setTerc_id_int(BigDecimal terc_id_int) {
        this.terc_id_int = terc_id_int;
    }

    public BigDecimal getConv_id_int() {
        return conv_id_int;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    public String getConv_descripcion() {
        return conv_descripcion;
    }

    public void setConv_descripcion(String conv_descripcion) {
        this.conv_descripcion = conv_descripcion;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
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

    public long getId_registro() {
        return id_registro;
    }

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }
}
