/*
 * Mutable holder for one process record. It keeps BigDecimal identifiers for the row, its type,
 * its parent and its visibility, and text fields for description, abbreviation, state, user and a
 * record id. Each of the activation, inactivation and modification moments is held twice, once as
 * a java.util.Date and once as a String. The two forms are independent fields, so setting one
 * never updates the other, and callers must fill whichever form they later read.
 */
package galileo.base.remesas.maestras.common.procesos;

import java.math.BigDecimal;
import java.util.Date;

public class Procesos {
    /**
     * BigDecimal rather than a primitive, so an unset id stays null and must be checked before
     * arithmetic or unboxing.
     */
    private BigDecimal id;
    private String descripcion;
    private String abreviatura; 
    private BigDecimal tipo; 
    private BigDecimal id_padre; 
    private BigDecimal visibilidad; 
    private String estado;
    /**
     * Date objects are mutable and the setters store the reference they are given, so a caller
     * that changes the passed Date afterwards also changes this field.
     */
    private Date activacion; 
    private Date inactivacion; 
    private Date modificacion; 
    private String usuario;
    private String id_registro;
    /**
     * Text counterparts of the three Date fields; nothing here converts between them, so a Date
     * set through setActivacion leaves getStractivacion returning whatever string was set before,
     * or null.
     */
    private String stractivacion; 
    private String strinactivacion; 
    private String strmodificacion; 
    
    public Procesos() {
    }


    public void setStractivacion(String stractivacion) {
        this.stractivacion = stractivacion;
    }

    public String getStractivacion() {
        return stractivacion;
    }

    public void setStrinactivacion(String strinactivacion) {
        this.strinactivacion = strinactivacion;
    }

    public String getStrinactivacion() {
        return strinactivacion;
    }

    public void setStrmodificacion(String strmodificacion) {
        this.strmodificacion = strmodificacion;
    }

    public String getStrmodificacion() {
        return strmodificacion;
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

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getId() {
        return id;
    }

    public void setTipo(BigDecimal tipo) {
        this.tipo = tipo;
    }

    public BigDecimal getTipo() {
        return tipo;
    }

    public void setId_padre(BigDecimal id_padre) {
        this.id_padre = id_padre;
    }

    public BigDecimal getId_padre() {
        return id_padre;
    }

    public void setVisibilidad(BigDecimal visibilidad) {
        this.visibilidad = visibilidad;
    }

    public BigDecimal getVisibilidad() {
        return visibilidad;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setActivacion(Date activacion) {
        this.activacion = activacion;
    }

    public Date getActivacion() {
        return activacion;
    }

    public void setInactivacion(Date inactivacion) {
        this.inactivacion = inactivacion;
    }

    public Date getInactivacion() {
        return inactivacion;
    }

    public void setModificacion(Date modificacion) {
        this.modificacion = modificacion;
    }

    public Date getModificacion() {
        return modificacion;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }
    public void setId_registro(String id_registro) {
        this.id_registro = id_registro;
    }

    public String getId_registro() {
        return id_registro;
    }
}
