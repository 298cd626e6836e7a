/*
 * Holds one agreement as plain data: id, description, abbreviation, status, user, settlement type
 * with its description, and audit moments as text. Accessors store and return fields unchanged,
 * with no validation.
 */
package galileo.base.remesas.maestras.common.convenio;

import java.math.BigDecimal;

/**
 * Convenio (tabla CONVENIOS, paquete CONVENIO_API).
 */
public class Convenio {

    /**
     * The BigDecimal id is null until set, since there is no constructor or default.
     */
    private BigDecimal id;
    private String descripcion;
    private String abreviatura;
    private String estado;
    private String usuario;
    /** Tipo de liquidación: 1 total, otro valor detalle. */
    private BigDecimal tipo_liquidacion;
    /**
     * Set independently of tipo_liquidacion, because nothing here derives the description from the
     * type.
     */
    private String descripcion_tipo_liq;
    /**
     * Activation, inactivation and modification are strings, so no date parsing or formatting
     * happens in this class.
     */
    private String activacion;
    private String inactivacion;
    private String modificacion;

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

    /**
     * To test for the value 1 noted on the field, use compareTo(BigDecimal.ONE) == 0, because new
     * BigDecimal("1.0").equals(BigDecimal.ONE) is false when the scales differ.
     */
    public BigDecimal getTipo_liquidacion() {
        return tipo_liquidacion;
    }

    public void setTipo_liquidacion(BigDecimal tipo_liquidacion) {
        this.tipo_liquidacion = tipo_liquidacion;
    }

    public String getDescripcion_tipo_liq() {
        return descripcion_tipo_liq;
    }

    public void setDescripcion_tipo_liq(String descripcion_tipo_liq) {
        this.descripcion_tipo_liq = descripcion_tipo_liq;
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
}
