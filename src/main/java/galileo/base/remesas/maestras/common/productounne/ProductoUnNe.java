/*
 * Mutable holder for one link between a product and an unne entry. It keeps BigDecimal ids for the
 * link, the product and the unne, and text for state and user. Three date-like values are kept as
 * strings, alongside a numeric record id and the unne description.
 */
package galileo.base.remesas.maestras.common.productounne;

import java.math.BigDecimal;

public class ProductoUnNe {

    private BigDecimal id;
    /**
     * The two BigDecimal foreign ids stay null when unset, unlike id_registro, which is a
     * primitive long and defaults to 0.
     */
    private BigDecimal prod_id_int;
    private BigDecimal unne_id_int;
    private String estado;
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private String usuario;
    private long id_registro;
    /**
     * Descriptive text stored beside unne_id_int; nothing here keeps the two consistent, so
     * setting one does not update the other.
     */
    private String unne_descripcion;

    public void setUnne_descripcion(String unne_descripcion) {
        this.unne_descripcion = unne_descripcion;
    }

    public String getUnne_descripcion() {
        return unne_descripcion;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getId() {
        return id;
    }

    public void setProd_id_int(BigDecimal prod_id_int) {
        this.prod_id_int = prod_id_int;
    }

    public BigDecimal getProd_id_int() {
        return prod_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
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

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }

    public long getId_registro() {
        return id_registro;
    }
}
