/*
 * Holds one record as a mutable JavaBean: ten BigDecimal *_id_int keys, a long valor with its
 * tipo_valor, start and end range bounds, sequence numbers, validity and status strings, and one
 * *_descripcion text per group. It does no validation, conversion or computation, so every getter
 * returns exactly what the matching setter last stored, or the Java default if nothing was set.
 * Unlike ConceptoCaracteristicaCrit, it has no SQL mapping and is not Serializable. Several
 * columns that the criteria class keeps as String are typed long or BigDecimal here, so moving
 * values between the two needs explicit conversion.
 */
package galileo.base.remesas.maestras.common.conceptocaracteristica;

import java.math.BigDecimal;

public class ConceptoCaracteristica {
    /**
     * Each key is a BigDecimal reference, so a key that was never set reads null rather than 0;
     * code that builds queries or comparisons from these keys sees that null directly.
     */
    private BigDecimal vari_id_int;
    private BigDecimal unne_id_int;
    private BigDecimal ubtcc_id_int;
    private BigDecimal tien_id_int;
    private BigDecimal tiem_id_int;
    private BigDecimal subp_id_int;
    private BigDecimal ruta_id_int;
    private BigDecimal fopa_id_int;
    private BigDecimal conv_id_int;
    private BigDecimal conc_id_int;
    /**
     * valor is a primitive long, so a record whose value was never assigned reads 0 and cannot be
     * told apart from an explicit zero; the same applies to secuencia, parte_secuencia and
     * id_registro.
     */
    private long    valor;
    private String usuario;
    private String tipo_valor;
    private long secuencia;
    /**
     * Both the start bound and the end bound are kept as text in three parallel forms (_str, _num,
     * _dat). Nothing here converts between the forms or checks that the start comes before the
     * end, so the _num and _dat values are only as well formed as whatever the caller set.
     */
    private String rango_inicio_str;
    private String rango_inicio_num;
    private String rango_inicio_dat;
    private String rango_fin_str;
    private String rango_fin_num;
    private String rango_fin_dat;
    private long parte_secuencia;
    /**
     * modificacion, inicio_vigencia, inactivacion, fin_vigencia and activacion are plain Strings
     * with no enforced date format, so any ordering or comparison on them is textual unless the
     * caller parses them first.
     */
    private String modificacion;
    private String inicio_vigencia;
    private String inactivacion;
    private long    id_registro;
    /**
     * id_int is a BigDecimal here, while the criteria class carries coca_id_int as a String. In
     * the same way, secuencia and parte_secuencia are long here but String there. Copying a value
     * across needs a conversion, for example BigDecimal 15 becomes the text "15".
     */
    private BigDecimal id_int;
    private String fin_vigencia;
    private String estado;
    private String activacion;
    
    /**
     * Each description is stored independently of any key. Calling setConc_id_int does not change
     * conc_descripcion, so a key and its text stay consistent only if the caller updates both.
     */
    private String subp_descripcion;
    private String unne_descripcion;
    private String conc_descripcion;
    private String tien_descripcion;
    private String conv_descripcion;
    private String vari_descripcion;
    private String ruta_descripcion;
    private String fopa_descripcion;
    private String tiem_descripcion;
    private String ubic_descripcion;

    /**
     * Leaves every reference field null and every long field 0, so all meaningful state comes from
     * the setters called after construction.
     */
    public ConceptoCaracteristica() {
        super();
    }

    public String getSubp_descripcion() {
        return subp_descripcion;
    }

    public void setSubp_descripcion(String subpDescripcion) {
        subp_descripcion = subpDescripcion;
    }

    public String getUnne_descripcion() {
        return unne_descripcion;
    }

    public void setUnne_descripcion(String unneDescripcion) {
        unne_descripcion = unneDescripcion;
    }

    public String getConc_descripcion() {
        return conc_descripcion;
    }

    public void setConc_descripcion(String concDescripcion) {
        conc_descripcion = concDescripcion;
    }

    public String getTien_descripcion() {
        return tien_descripcion;
    }

    public void setTien_descripcion(String tienDescripcion) {
        tien_descripcion = tienDescripcion;
    }

    public String getConv_descripcion() {
        return conv_descripcion;
    }

    public void setConv_descripcion(String convDescripcion) {
        conv_descripcion = convDescripcion;
    }

    public String getVari_descripcion() {
        return vari_descripcion;
    }

    public void setVari_descripcion(String variDescripcion) {
        vari_descripcion = variDescripcion;
    }

    public String getRuta_descripcion() {
        return ruta_descripcion;
    }

    public void setRuta_descripcion(String rutaDescripcion) {
        ruta_descripcion = rutaDescripcion;
    }

    public String getFopa_descripcion() {
        return fopa_descripcion;
    }

    public void setFopa_descripcion(String fopaDescripcion) {
        fopa_descripcion = fopaDescripcion;
    }

    public String getTiem_descripcion() {
        return tiem_descripcion;
    }

    public void setTiem_descripcion(String tiemDescripcion) {
        tiem_descripcion = tiemDescripcion;
    }

    public String getUbic_descripcion() {
        return ubic_descripcion;
    }

    public void setUbic_descripcion(String ubicDescripcion) {
        ubic_descripcion = ubicDescripcion;
    }

    /**
     * The key accessors hand out and store the BigDecimal reference as is. Because BigDecimal is
     * immutable, sharing that reference cannot change this object's state.
     */
    public BigDecimal getVari_id_int() {
        return vari_id_int;
    }

    public void setVari_id_int(BigDecimal variIdInt) {
        vari_id_int = variIdInt;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }

    public void setUnne_id_int(BigDecimal unneIdInt) {
        unne_id_int = unneIdInt;
    }

    public BigDecimal getUbtcc_id_int() {
        return ubtcc_id_int;
    }

    public void setUbtcc_id_int(BigDecimal ubtccIdInt) {
        ubtcc_id_int = ubtccIdInt;
    }

    public BigDecimal getTien_id_int() {
        return tien_id_int;
    }

    public void setTien_id_int(BigDecimal tienIdInt) {
        tien_id_int = tienIdInt;
    }

    public BigDecimal getTiem_id_int() {
        return tiem_id_int;
    }

    public void setTiem_id_int(BigDecimal tiemIdInt) {
        tiem_id_int = tiemIdInt;
    }

    public BigDecimal getSubp_id_int() {
        return subp_id_int;
    }

    public void setSubp_id_int(BigDecimal subpIdInt) {
        subp_id_int = subpIdInt;
    }

    public BigDecimal getRuta_id_int() {
        return ruta_id_int;
    }

    public void setRuta_id_int(BigDecimal rutaIdInt) {
        ruta_id_int = rutaIdInt;
    }

    public BigDecimal getFopa_id_int() {
        return fopa_id_int;
    }

    public void setFopa_id_int(BigDecimal fopaIdInt) {
        fopa_id_int = fopaIdInt;
    }

    public BigDecimal getConv_id_int() {
        return conv_id_int;
    }

    public void setConv_id_int(BigDecimal convIdInt) {
        conv_id_int = convIdInt;
    }

    public BigDecimal getConc_id_int() {
        return conc_id_int;
    }

    public void setConc_id_int(BigDecimal concIdInt) {
        conc_id_int = concIdInt;
    }

    /**
     * Returns 0 for a record never given a value, because the field is primitive.
     */
    public long getValor() {
        return valor;
    }

    public void setValor(long valor) {
        this.valor = valor;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getTipo_valor() {
        return tipo_valor;
    }

    public void setTipo_valor(String tipoValor) {
        tipo_valor = tipoValor;
    }

    public long getSecuencia() {
        return secuencia;
    }

    public void setSecuencia(long secuencia) {
        this.secuencia = secuencia;
    }

    public String getRango_inicio_str() {
        return rango_inicio_str;
    }

    public void setRango_inicio_str(String rangoInicioStr) {
        rango_inicio_str = rangoInicioStr;
    }

    public String getRango_inicio_num() {
        return rango_inicio_num;
    }

    public void setRango_inicio_num(String rangoInicioNum) {
        rango_inicio_num = rangoInicioNum;
    }

    public String getRango_inicio_dat() {
        return rango_inicio_dat;
    }

    public void setRango_inicio_dat(String rangoInicioDat) {
        rango_inicio_dat = rangoInicioDat;
    }

    public String getRango_fin_str() {
        return rango_fin_str;
    }

    public void setRango_fin_str(String rangoFinStr) {
        rango_fin_str = rangoFinStr;
    }

    public String getRango_fin_num() {
        return rango_fin_num;
    }

    public void setRango_fin_num(String rangoFinNum) {
        rango_fin_num = rangoFinNum;
    }

    public String getRango_fin_dat() {
        return rango_fin_dat;
    }

    public void setRango_fin_dat(String rangoFinDat) {
        rango_fin_dat = rangoFinDat;
    }

    public long getParte_secuencia() {
        return parte_secuencia;
    }

    public void setParte_secuencia(long parteSecuencia) {
        parte_secuencia = parteSecuencia;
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

    public void setInicio_vigencia(String inicioVigencia) {
        inicio_vigencia = inicioVigencia;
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

    /**
     * The setter takes a primitive long, so a null from a boxed source would throw during unboxing
     * at the call site before this method runs.
     */
    public void setId_registro(long idRegistro) {
        id_registro = idRegistro;
    }

    public BigDecimal getId_int() {
        return id_int;
    }

    public void setId_int(BigDecimal idInt) {
        id_int = idInt;
    }

    public String getFin_vigencia() {
        return fin_vigencia;
    }

    public void setFin_vigencia(String finVigencia) {
        fin_vigencia = finVigencia;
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
}
