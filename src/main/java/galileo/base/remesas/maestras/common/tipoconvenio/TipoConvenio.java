/*
 * Carries one agreement type as a plain JavaBean with getters and setters only and no logic.
 * Alongside the record's own fields it keeps a formula name, a row number id_registro and the
 * chequeado flag. It implements neither SQLData nor Serializable, so it is never bound directly as
 * an Oracle object type.
 */
package galileo.base.remesas.maestras.common.tipoconvenio;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Tipo de convenio (tabla TIPOS_CONVENIO, paquete TIPOCONVENIO_API).
 */
public class TipoConvenio {

    /**
     * Null until set, unlike id_registro, which defaults to 0.
     */
    private BigDecimal id;
    private String descripcion;
    private String abreviatura;
    private String estado;
    private String usuario;
    /**
     * Real Date values here, whereas several sibling types keep these timestamps as Strings.
     */
    private Date activacion;
    private Date inactivacion;
    private Date modificacion;
    /** Nombre de la fórmula del tipo de convenio. */
    private String formula;
    /**
     * Primitive row number; reads 0 when never assigned.
     */
    private long id_registro;
    /** Si el convenio de los criterios tiene este tipo de convenio. */
    private boolean chequeado;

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

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public long getId_registro() {
        return id_registro;
    }

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }

    /**
     * Defaults to false, so a type never marked reads as not held by the agreement.
     */
    public boolean isChequeado() {
        return chequeado;
    }

    public void setChequeado(boolean chequeado) {
        this.chequeado = chequeado;
    }
}
