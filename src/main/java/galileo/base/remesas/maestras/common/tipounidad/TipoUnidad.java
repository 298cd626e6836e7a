/*
 * Bean for a unit type, holding id, description, abbreviation, state, user, a clem_id_int value
 * and three audit dates. Each date is kept twice, as a java.util.Date and as a String, through
 * independent setters, so filling one form leaves the other untouched, and code that reads a date
 * must use the form that was filled. The class is neither Serializable nor SQLData, so nothing
 * here binds it to an Oracle object type.
 */
package galileo.base.remesas.maestras.common.tipounidad;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Tipo de unidad (tabla TIPO_UNIDADES, paquete TIPO_UNIDADES_API).
 */
public class TipoUnidad {

    private BigDecimal id;
    private String descripcion;
    private String abreviatura;
    private String estado;
    private String usuario;
    /**
     * BigDecimal like id, so it stays null when it is never set.
     */
    private BigDecimal clem_id_int;
    /**
     * Stored by reference; the setters do not copy the Date objects.
     */
    private Date activacion;
    private Date inactivacion;
    private Date modificacion;
    /**
     * Text forms of activacion, inactivacion and modificacion; no conversion ties them to the Date
     * fields above.
     */
    private String stractivacion;
    private String strinactivacion;
    private String strmodificacion;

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

    public BigDecimal getClem_id_int() {
        return clem_id_int;
    }

    public void setClem_id_int(BigDecimal clem_id_int) {
        this.clem_id_int = clem_id_int;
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

    public String getStractivacion() {
        return stractivacion;
    }

    public void setStractivacion(String stractivacion) {
        this.stractivacion = stractivacion;
    }

    public String getStrinactivacion() {
        return strinactivacion;
    }

    public void setStrinactivacion(String strinactivacion) {
        this.strinactivacion = strinactivacion;
    }

    public String getStrmodificacion() {
        return strmodificacion;
    }

    public void setStrmodificacion(String strmodificacion) {
        this.strmodificacion = strmodificacion;
    }
}
