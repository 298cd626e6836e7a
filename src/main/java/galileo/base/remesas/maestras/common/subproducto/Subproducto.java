/*
 * Carries one subproduct record as a plain JavaBean: each field has a matching getter and setter,
 * and nothing is validated, converted or computed on the way in or out. It implements neither
 * SQLData nor Serializable, so unlike the Oracle-mapped types beside it, it cannot be passed
 * straight to JDBC as an object type, and its values have to be copied field by field.
 */
package galileo.base.remesas.maestras.common.subproducto;

import java.math.BigDecimal;

/**
 * Subproducto de un producto (tabla SUBPRODUCTOS, paquete SUBPRODUCTOS_API).
 */
public class Subproducto {

    /**
     * The BigDecimal ids stay null until set, while the long fields default to 0, so for those a 0
     * cannot be told apart from a value never assigned.
     */
    private BigDecimal id;
    private BigDecimal prod_id;
    private String descripcion;
    private String abreviatura;
    private String estado;
    private String usuario;
    private long valorunitario;
    private String manejainv;
    /**
     * Activation, inactivation and modification are held as Strings, so any date parsing or
     * formatting has to happen before calling the setters.
     */
    private String activacion;
    private String inactivacion;
    private String modificacion;
    private long idRegistro;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getProd_id() {
        return prod_id;
    }

    public void setProd_id(BigDecimal prod_id) {
        this.prod_id = prod_id;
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

    public long getValorunitario() {
        return valorunitario;
    }

    public void setValorunitario(long valorunitario) {
        this.valorunitario = valorunitario;
    }

    public String getManejainv() {
        return manejainv;
    }

    public void setManejainv(String manejainv) {
        this.manejainv = manejainv;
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

    public long getIdRegistro() {
        return idRegistro;
    }

    public void setIdRegistro(long idRegistro) {
        this.idRegistro = idRegistro;
    }
}
