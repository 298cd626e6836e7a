/*
 * Carries one geography-classification record as a mutable bean. Numeric keys are held as
 * BigDecimal, and the lifecycle timestamps are held both as Date and as separate String copies. No
 * method derives one field from another, so each Date field and its string counterpart must be set
 * separately, and nothing keeps them in step. Unlike the criteria classes beside it, it implements
 * neither SQLData nor Serializable.
 */
package galileo.base.remesas.maestras.common.geografiaclasificacion;

import java.math.BigDecimal;
import java.util.Date;

public class GeografiaClasificacion {
    
    private  BigDecimal id;
    private BigDecimal tige_id_int;
    private String estado;
    private Date activacion;
    private Date inactivacion;
    private Date modificacion;
    private String usuario;
    private BigDecimal id_geografia;
    private BigDecimal ticg_id_int;
    /**
     * Primitive long, so this value is never null. Until setId_registro runs, getId_registro
     * returns 0.
     */
    private long id_registro;
    /**
     * idge_descripcion, tige_descripcion and ticl_descripcion are display texts only. No code here
     * checks them against id_geografia, tige_id_int or ticg_id_int, so a caller that changes a key
     * must also update its description.
     */
    private String idge_descripcion;
    private String tige_descripcion;
    private String ticl_descripcion;
    private String stractivacion;
    private String strinactivacion;
    private String strmodificacion;

    public String getIdge_descripcion() {
        return idge_descripcion;
    }

    public void setIdge_descripcion(String idge_descripcion) {
        this.idge_descripcion = idge_descripcion;
    }

    public String getTige_descripcion() {
        return tige_descripcion;
    }

    public void setTige_descripcion(String tige_descripcion) {
        this.tige_descripcion = tige_descripcion;
    }

    public String getTicl_descripcion() {
        return ticl_descripcion;
    }

    public void setTicl_descripcion(String ticl_descripcion) {
        this.ticl_descripcion = ticl_descripcion;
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

    /**
     * Leaves every reference field null and id_registro at 0. All values arrive through the
     * setters.
     */
    public GeografiaClasificacion() {
    }


    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * Returns the stored Date object itself, so changing it through the returned reference also
     * changes this record. The other Date getters behave the same way, and the Date setters keep
     * the caller's object rather than a copy.
     */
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

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getTige_id_int() {
        return tige_id_int;
    }

    public void setTige_id_int(BigDecimal tige_id_int) {
        this.tige_id_int = tige_id_int;
    }

    public BigDecimal getId_geografia() {
        return id_geografia;
    }

    public void setId_geografia(BigDecimal id_geografia) {
        this.id_geografia = id_geografia;
    }

    public BigDecimal getTicg_id_int() {
        return ticg_id_int;
    }

    public void setTicg_id_int(BigDecimal ticg_id_int) {
        this.ticg_id_int = ticg_id_int;
    }

    public long getId_registro() {
        return id_registro;
    }

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }

}
