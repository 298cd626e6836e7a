/*
 * Holds one entry of a master list as a serializable bean: id, description, abbreviation, status,
 * lifecycle stamps, user and siin_id_int, plus an attached Mensajes object. Values come either all
 * at once through the nine-argument constructor or one by one through setters. Activation,
 * inactivation and modification are kept as text here, not as dates.
 */
package galileo.base.remesas.maestras.common.listas;

import galileo.base.msg.Mensajes;

import java.io.Serializable;
import java.math.BigDecimal;

public class Lista implements Serializable
{
    private BigDecimal id;
    private String descripcion;
    private String abreviatura;
    private String estado;
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private String usuario;
    private BigDecimal siin_id_int;
    
    /**
     * Neither constructor sets this field, so it stays null until setMsg is called. Because it is
     * not transient, it is part of the instance's serialized form.
     */
    private Mensajes msg;

    public Mensajes getMsg() {
        return msg;
    }

    public void setMsg(Mensajes msg) {
        this.msg = msg;
    }
    
    /**
     * Copies each argument straight into the field of the same name, in the order id, descripcion,
     * abreviatura, estado, activacion, inactivacion, modificacion, usuario, siin_id_int. No
     * argument is checked, so nulls are stored as given.
     */
    public Lista(BigDecimal id, String descripcion, String abreviatura,
                 String estado, String activacion, String inactivacion,
                 String modificacion, String usuario, BigDecimal siin_id_int) 
    {
        this.id = id;
        this.descripcion = descripcion;
        this.abreviatura = abreviatura;
        this.estado =  estado;
        this.activacion = activacion;
        this.inactivacion = inactivacion;
        this.modificacion = modificacion;
        this.usuario = usuario;
        this.siin_id_int = siin_id_int;
    }

    /**
     * Leaves every field null, for callers that fill the entry through setters.
     */
    public Lista() {
    }

    public String getDescripcion() {
        return descripcion;
    }

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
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

    public BigDecimal getSiin_id_int() {
        return siin_id_int;
    }

    public void setSiin_id_int(BigDecimal siin_id_int) {
        this.siin_id_int = siin_id_int;
    }
}
