/*
 * Holds one record as a mutable bean with no logic of its own. Every field is private and reached
 * through a plain getter and setter pair, and the no-argument constructor leaves all fields at
 * their Java defaults. Numeric identifiers are BigDecimal and sit beside String description fields
 * that share their prefix, while dates and states are kept as unparsed text. No method checks,
 * converts or links fields, so whoever fills the object must keep each identifier and its
 * description consistent.
 */
package galileo.base.remesas.maestras.common.parametroconcepto;

import java.math.BigDecimal;

/**
 * It implements neither Serializable nor SQLData, unlike ParametroConceptoCrit in the same
 * package, so it has no JDBC structured-type mapping of its own.
 */
public class ParametroConcepto {
    
    /**
     * The BigDecimal identifiers start as null, so a getter called before its setter returns null
     * rather than zero.
     */
    private BigDecimal unne_id_int;
    private BigDecimal tige_id_int;
    private BigDecimal tien_id_int;
    private BigDecimal subp_id_int;
    private BigDecimal para_id_int;
    /**
     * Primitive double: it starts at 0.0 and cannot express an absent value. Being binary floating
     * point, it may not hold a decimal amount such as 0.1 exactly.
     */
    private double valor;
    private String usuario;
    /**
     * Timestamps such as modificacion, inicio_vigencia and inactivacion are stored as text exactly
     * as set; nothing here parses them or validates a format.
     */
    private String modificacion;
    private String inicio_vigencia;
    private String inactivacion;
    /**
     * Primitive long, so an unset record id reads back as 0, not null.
     */
    private long id_registro;
    private BigDecimal id_int;
    /**
     * id_geografia_aplica is a String while id_geografia is a BigDecimal; the two are independent
     * and nothing converts one into the other.
     */
    private String id_geografia_aplica;
    private BigDecimal id_geografia;
    private String fin_vigencia;
    private String estado;
    private String activacion;
    private BigDecimal conv_id_int;
    private BigDecimal conc_id_int; 
    /**
     * Each description pairs by prefix with an identifier field above, for example
     * conc_descripcion with conc_id_int. The setters update only their own field, so changing an
     * id leaves the old description in place.
     */
    private String conc_descripcion;
    private String conv_descripcion;
    private String subp_descripcion;
    private String unne_descripcion;
    private String para_descripcion;
    private String tien_descripcion;
    private String tige_descripcion;
    
    
    /** Default constructor */
    public ParametroConcepto() {
      // Explicit call to Object's constructor; it adds nothing beyond the implicit one.
      super();
    }

    public String getUnne_descripcion() {
        // Returns the stored reference; String and BigDecimal are immutable, so callers cannot
        // change this object's state through it.
        return unne_descripcion;
    }

    public void setUnne_descripcion(String unne_descripcion) {
        this.unne_descripcion = unne_descripcion;
    }

    public String getPara_descripcion() {
        return para_descripcion;
    }

    public void setPara_descripcion(String para_descripcion) {
        this.para_descripcion = para_descripcion;
    }

    public String getTien_descripcion() {
        return tien_descripcion;
    }

    public void setTien_descripcion(String tien_descripcion) {
        this.tien_descripcion = tien_descripcion;
    }

    public String getTige_descripcion() {
        return tige_descripcion;
    }

    public void setTige_descripcion(String tige_descripcion) {
        this.tige_descripcion = tige_descripcion;
    }

    public String getConc_descripcion() {
        return conc_descripcion;
    }

    public void setConc_descripcion(String conc_descripcion) {
        this.conc_descripcion = conc_descripcion;
    }

    public String getConv_descripcion() {
        return conv_descripcion;
    }

    public void setConv_descripcion(String conv_descripcion) {
        this.conv_descripcion = conv_descripcion;
    }

    public String getSubp_descripcion() {
        return subp_descripcion;
    }

    public void setSubp_descripcion(String subp_descripcion) {
        this.subp_descripcion = subp_descripcion;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
    }

    public BigDecimal getTige_id_int() {
        return tige_id_int;
    }

    public void setTige_id_int(BigDecimal tige_id_int) {
        this.tige_id_int = tige_id_int;
    }

    public BigDecimal getTien_id_int() {
        return tien_id_int;
    }

    public void setTien_id_int(BigDecimal tien_id_int) {
        this.tien_id_int = tien_id_int;
    }

    public BigDecimal getSubp_id_int() {
        return subp_id_int;
    }

    public void setSubp_id_int(BigDecimal subp_id_int) {
        this.subp_id_int = subp_id_int;
    }

    public BigDecimal getPara_id_int() {
        return para_id_int;
    }

    public void setPara_id_int(BigDecimal para_id_int) {
        this.para_id_int = para_id_int;
    }

    public double getValor() {
        return valor;
    }

    /**
     * Accepts any double, including negative values, NaN and infinities, with no range check.
     */
    public void setValor(double valor) {
        this.valor = valor;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getModificacion() {
        return modificacion;
    }

    public void setModificacion(String modificacion) {
        this.modificacion = modificacion;
    }

    public String getInicio_vigencia() {
        return inicio_vigencia;
    }

    public void setInicio_vigencia(String inicio_vigencia) {
        this.inicio_vigencia = inicio_vigencia;
    }

    public String getInactivacion() {
        return inactivacion;
    }

    public void setInactivacion(String inactivacion) {
        this.inactivacion = inactivacion;
    }

    public long getId_registro() {
        return id_registro;
    }

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }

    public BigDecimal getId_int() {
        return id_int;
    }

    public void setId_int(BigDecimal id_int) {
        this.id_int = id_int;
    }

    public String getId_geografia_aplica() {
        return id_geografia_aplica;
    }

    public void setId_geografia_aplica(String id_geografia_aplica) {
        this.id_geografia_aplica = id_geografia_aplica;
    }

    public BigDecimal getId_geografia() {
        return id_geografia;
    }

    public void setId_geografia(BigDecimal id_geografia) {
        this.id_geografia = id_geografia;
    }

    public String getFin_vigencia() {
        return fin_vigencia;
    }

    public void setFin_vigencia(String fin_vigencia) {
        this.fin_vigencia = fin_vigencia;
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

    public BigDecimal getConv_id_int() {
        return conv_id_int;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    public BigDecimal getConc_id_int() {
        return conc_id_int;
    }

    public void setConc_id_int(BigDecimal conc_id_int) {
        this.conc_id_int = conc_id_int;
    }

    
}
