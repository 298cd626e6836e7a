/*
 * Holds one record of ids, codes, dates and descriptions as a plain mutable bean with a getter and
 * setter per field and no other behavior. It shares many field names with ConceptoSubprodCrit but
 * differs in shape: orden and id_registro are primitive longs, activacion, inactivacion and
 * modificacion are single Strings where ConceptoSubprodCrit has inicio_/fin_ pairs, and it adds
 * description and second vigencia fields while lacking para_id_int, valorini and valorfin. It
 * implements neither SQLData nor Serializable, so values have to be copied field by field between
 * the two classes.
 */
package galileo.base.remesas.maestras.common.conceptosubproductos;

import java.math.BigDecimal;

/**
 * Accessor names follow the field names with the first letter capitalized, so bean tooling sees
 * properties such as conc_id_int and id_registro under the same underscore spelling.
 */
public class ConceptoSubproductos {
    
    //DB table fields declaration
    private BigDecimal id_int; 
    private BigDecimal unne_id_int; 
    private BigDecimal conc_id_int; 
    private BigDecimal subp_id_int;
    private String forma_liquidacion; 
    private String valor; 
    /**
     * Primitive long: an unset orden reads as 0 and can never be null, unlike the BigDecimal orden
     * in ConceptoSubprodCrit, so a null there has to be handled before copying into this field.
     */
    private long orden; 
    private String estado; 
    /**
     * activacion, inactivacion and modificacion are each a single String, stored exactly as set.
     */
    private String activacion; 
    private String inactivacion; 
    private String modificacion; 
    private String usuario; 
    private String nivel; 
    private String inicio_vigencia; 
    private String fin_vigencia; 
    private BigDecimal conv_id_int; 
    private BigDecimal ruta_id_int; 
    private BigDecimal tien_id_int; 
    private String modo_calculo; 
    /**
     * id_registro also defaults to 0 when never set, which cannot be told apart from a real 0.
     */
    private long id_registro;
    
    /**
     * These five Strings fall outside the table-field block above; feiniciovigencia and
     * fefinvigencia are independent of inicio_vigencia and fin_vigencia, and no setter keeps them
     * in sync.
     */
    private String feiniciovigencia;
    private String fefinvigencia;
    /**
     * Description texts stored next to the matching ids; nothing here checks that a description
     * belongs to the id beside it.
     */
    private String conc_descripcion;
    private String conv_descripcion;
    private String subp_descripcion;
    
    /**
     * Object and String fields start null, while orden and id_registro start at 0.
     */
    public ConceptoSubproductos() 
    {
    //Default constructor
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

    
    public String getFeiniciovigencia() {
        return feiniciovigencia;
    }

    public void setFeiniciovigencia(String feiniciovigencia) {
        this.feiniciovigencia = feiniciovigencia;
    }

    public String getFefinvigencia() {
        return fefinvigencia;
    }

    public void setFefinvigencia(String fefinvigencia) {
        this.fefinvigencia = fefinvigencia;
    }
    
    
    public BigDecimal getId_int() {
        return id_int;
    }

    public void setId_int(BigDecimal id_int) {
        this.id_int = id_int;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
    }

    public BigDecimal getConc_id_int() {
        return conc_id_int;
    }

    public void setConc_id_int(BigDecimal conc_id_int) {
        this.conc_id_int = conc_id_int;
    }

    public BigDecimal getSubp_id_int() {
        return subp_id_int;
    }

    public void setSubp_id_int(BigDecimal subp_id_int) {
        this.subp_id_int = subp_id_int;
    }

    public String getForma_liquidacion() {
        return forma_liquidacion;
    }

    public void setForma_liquidacion(String forma_liquidacion) {
        this.forma_liquidacion = forma_liquidacion;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public long getOrden() {
        return orden;
    }

    /**
     * Takes a long, so a BigDecimal value has to be narrowed by the caller; digits after the point
     * or values beyond the long range do not fit.
     */
    public void setOrden(long orden) {
        this.orden = orden;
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

    public String getNivel() {
        return nivel;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public String getInicio_vigencia() {
        return inicio_vigencia;
    }

    public void setInicio_vigencia(String inicio_vigencia) {
        this.inicio_vigencia = inicio_vigencia;
    }

    public String getFin_vigencia() {
        return fin_vigencia;
    }

    public void setFin_vigencia(String fin_vigencia) {
        this.fin_vigencia = fin_vigencia;
    }

    public BigDecimal getConv_id_int() {
        return conv_id_int;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    public BigDecimal getRuta_id_int() {
        return ruta_id_int;
    }

    public void setRuta_id_int(BigDecimal ruta_id_int) {
        this.ruta_id_int = ruta_id_int;
    }

    public BigDecimal getTien_id_int() {
        return tien_id_int;
    }

    public void setTien_id_int(BigDecimal tien_id_int) {
        this.tien_id_int = tien_id_int;
    }

    public String getModo_calculo() {
        return modo_calculo;
    }

    public void setModo_calculo(String modo_calculo) {
        this.modo_calculo = modo_calculo;
    }

    public long getId_registro() {
        return id_registro;
    }

    public void setId_registro(long id_registro) {
        this.id_registro = id_registro;
    }
    
   
}
