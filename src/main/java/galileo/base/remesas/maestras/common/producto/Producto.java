/*
 * Holds one product as a plain bean with a getter and setter per field, each passing its value
 * through unchanged. Unlike most beans around it, it does not implement Serializable and has no
 * SQL mapping, so a Producto cannot go through Java serialization as it stands.
 */
package galileo.base.remesas.maestras.common.producto;

import java.math.BigDecimal;

/**
 * Producto (tabla PRODUCTOS, paquete PRODUCTOS_API).
 */
public class Producto {

    /**
     * Key as BigDecimal, null until set.
     */
    private BigDecimal id;
    private String descripcion;
    private String abreviatura;
    private String estado;
    private String usuario;
    /**
     * Dates are kept as text, with no format checked here.
     */
    private String activacion;
    private String inactivacion;
    private String modificacion;
    /**
     * Primitive long, so it reads 0 rather than null when it has never been set.
     */
    private long id_registro;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getAbreviatura() {
        return abreviatura;
    }

    public void setAbreviatura(String abreviatura) {
        this.abreviatura = abreviatura;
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

    public long getId_registro() {
        return id_registro;
    }

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }
}
