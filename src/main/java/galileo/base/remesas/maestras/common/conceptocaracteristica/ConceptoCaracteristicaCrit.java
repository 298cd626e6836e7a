/*
 * Carries search criteria and hands them to JDBC as a structured SQL object through the SQLData
 * interface. writeSQL streams 28 attributes in a fixed order: ten BigDecimal keys, coca_valor as a
 * long, and seventeen strings. getDescriptorData returns the same 28 values in the same order as
 * an array. getSQLTypeName reports sql_type, which starts as OBJ_CONCEPCARAC_CRIT_T and can be
 * replaced through setSql_type or readSQL. readSQL stores only the type name and reads no
 * attributes, so an instance the driver builds keeps its constructed values.
 */
package galileo.base.remesas.maestras.common.conceptocaracteristica;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Serializable covers every field, including sql_type, because none is marked transient.
 */
public class ConceptoCaracteristicaCrit implements SQLData, Serializable {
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
     * coca_valor is the only primitive criterion, so it always holds a number (0 by default) and
     * goes out through writeLong, while every other criterion can be null.
     */
    private long coca_valor;
    private String coca_usuario;
    private String coca_tipo_valor;
    /**
     * coca_secuencia, coca_parte_secuencia and coca_id_int are Strings, unlike their long or
     * BigDecimal counterparts in ConceptoCaracteristica, so they reach the SQL object as text.
     */
    private String coca_secuencia;
    private String coca_rango_inicio_str;
    private String coca_rango_inicio_num;
    private String coca_rango_inicio_dat;
    private String coca_rango_fin_str;
    private String coca_rango_fin_num;
    private String coca_rango_fin_dat;
    private String coca_parte_secuencia;
    private String coca_inicio_vigencia;
    private String coca_id_int;
    private String coca_fin_vigencia;
    private String coca_estado;
    /**
     * valorIni, valorFin and comparativoValor have no counterpart in ConceptoCaracteristica. Both
     * writeSQL and getDescriptorData place them last, after coca_estado.
     */
    private String valorIni;
    private String valorFin;
    private String comparativoValor;

    /**
     * After super() returns, field initializers run, so sql_type already holds its default name
     * while every other criterion is null and coca_valor is 0.
     */
    public ConceptoCaracteristicaCrit() {
        super();
    }

    public String getValorIni() {
        return valorIni;
    }

    public void setValorIni(String valorIni) {
        this.valorIni = valorIni;
    }

    public String getValorFin() {
        return valorFin;
    }

    public void setValorFin(String valorFin) {
        this.valorFin = valorFin;
    }

    public String getComparativoValor() {
        return comparativoValor;
    }

    public void setComparativoValor(String comparativoValor) {
        this.comparativoValor = comparativoValor;
    }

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

    public long getCoca_valor() {
        return coca_valor;
    }

    public void setCoca_valor(long cocaValor) {
        coca_valor = cocaValor;
    }

    public String getCoca_usuario() {
        return coca_usuario;
    }

    public void setCoca_usuario(String cocaUsuario) {
        coca_usuario = cocaUsuario;
    }

    public String getCoca_tipo_valor() {
        return coca_tipo_valor;
    }

    public void setCoca_tipo_valor(String cocaTipoValor) {
        coca_tipo_valor = cocaTipoValor;
    }

    public String getCoca_secuencia() {
        return coca_secuencia;
    }

    public void setCoca_secuencia(String cocaSecuencia) {
        coca_secuencia = cocaSecuencia;
    }

    public String getCoca_rango_inicio_str() {
        return coca_rango_inicio_str;
    }

    public void setCoca_rango_inicio_str(String cocaRangoInicioStr) {
        coca_rango_inicio_str = cocaRangoInicioStr;
    }

    public String getCoca_rango_inicio_num() {
        return coca_rango_inicio_num;
    }

    public void setCoca_rango_inicio_num(String cocaRangoInicioNum) {
        coca_rango_inicio_num = cocaRangoInicioNum;
    }

    public String getCoca_rango_inicio_dat() {
        return coca_rango_inicio_dat;
    }

    public void setCoca_rango_inicio_dat(String cocaRangoInicioDat) {
        coca_rango_inicio_dat = cocaRangoInicioDat;
    }

    public String getCoca_rango_fin_str() {
        return coca_rango_fin_str;
    }

    public void setCoca_rango_fin_str(String cocaRangoFinStr) {
        coca_rango_fin_str = cocaRangoFinStr;
    }

    public String getCoca_rango_fin_num() {
        return coca_rango_fin_num;
    }

    public void setCoca_rango_fin_num(String cocaRangoFinNum) {
        coca_rango_fin_num = cocaRangoFinNum;
    }

    public String getCoca_rango_fin_dat() {
        return coca_rango_fin_dat;
    }

    public void setCoca_rango_fin_dat(String cocaRangoFinDat) {
        coca_rango_fin_dat = cocaRangoFinDat;
    }

    public String getCoca_parte_secuencia() {
        return coca_parte_secuencia;
    }

    public void setCoca_parte_secuencia(String cocaParteSecuencia) {
        coca_parte_secuencia = cocaParteSecuencia;
    }

    public String getCoca_inicio_vigencia() {
        return coca_inicio_vigencia;
    }

    public void setCoca_inicio_vigencia(String cocaInicioVigencia) {
        coca_inicio_vigencia = cocaInicioVigencia;
    }

    public String getCoca_id_int() {
        return coca_id_int;
    }

    public void setCoca_id_int(String cocaIdInt) {
        coca_id_int = cocaIdInt;
    }

    public String getCoca_fin_vigencia() {
        return coca_fin_vigencia;
    }

    public void setCoca_fin_vigencia(String cocaFinVigencia) {
        coca_fin_vigencia = cocaFinVigencia;
    }

    public String getCoca_estado() {
        return coca_estado;
    }

    public void setCoca_estado(String cocaEstado) {
        coca_estado = cocaEstado;
    }

    /**
     * This bean accessor and getSQLTypeName read the same field, so both always report the same
     * type name.
     */
    public String getSql_type() {
        return sql_type;
    }

    /**
     * Changing the name changes which database type the driver maps this object to. The 28
     * attributes written by writeSQL must still line up with that type's attribute order.
     */
    public void setSql_type(String sqlType) {
        sql_type = sqlType;
    }

    /**
     * The field is declared after its accessors, but its initializer still runs for each new
     * object, so getSQLTypeName returns null only if setSql_type or readSQL stores null.
     */
    private String sql_type = "OBJ_CONCEPCARAC_CRIT_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    /**
     * Only typeName is kept. The stream is never read, so the criteria fields keep whatever values
     * the object already had when the driver materialises it.
     */
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    /**
     * SQLData attributes are positional, so the order of these calls must match the attribute
     * order of the SQL type named by sql_type. A new field has to be written at its matching
     * position here and also in getDescriptorData.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeBigDecimal(vari_id_int);
        stream.writeBigDecimal(unne_id_int);
        stream.writeBigDecimal(ubtcc_id_int);
        stream.writeBigDecimal(tien_id_int);
        stream.writeBigDecimal(tiem_id_int);
        stream.writeBigDecimal(subp_id_int);
        stream.writeBigDecimal(ruta_id_int);
        stream.writeBigDecimal(fopa_id_int);
        stream.writeBigDecimal(conv_id_int);
        stream.writeBigDecimal(conc_id_int);
        // Written as a long even when never set, so the database receives 0 for an unset
        // coca_valor, not NULL.
        stream.writeLong(coca_valor);
        stream.writeString(coca_usuario);
        stream.writeString(coca_tipo_valor);
        stream.writeString(coca_secuencia);
        stream.writeString(coca_rango_inicio_str);
        stream.writeString(coca_rango_inicio_num);
        stream.writeString(coca_rango_inicio_dat);
        stream.writeString(coca_rango_fin_str);
        stream.writeString(coca_rango_fin_num);
        stream.writeString(coca_rango_fin_dat);
        stream.writeString(coca_parte_secuencia);
        stream.writeString(coca_inicio_vigencia);
        stream.writeString(coca_id_int);
        stream.writeString(coca_fin_vigencia);
        stream.writeString(coca_estado);
        // The three comparison values go last, matching the end of the array in getDescriptorData.
        stream.writeString(valorIni);
        stream.writeString(valorFin);
        stream.writeString(comparativoValor);
    }

    /**
     * Builds the same 28 values in the same order as writeSQL, so the two methods must change
     * together. coca_valor is autoboxed to a Long, so that slot is never null, while any other
     * slot can be.
     */
    public Object[] getDescriptorData() {
        // Every call prints conv_id_int and then tiem_id_int to standard error before building the
        // array. Both lines carry the same label text.
        System.err.println ("descriptor data convenio tipo empaque>>>>> " + conv_id_int);
        System.err.println ("descriptor data convenio tipo empaque>>>>> " + tiem_id_int);
        return new Object[] { vari_id_int, unne_id_int, ubtcc_id_int, tien_id_int, tiem_id_int, subp_id_int,
                ruta_id_int, fopa_id_int, conv_id_int, conc_id_int, coca_valor, coca_usuario, coca_tipo_valor,
                coca_secuencia, coca_rango_inicio_str, coca_rango_inicio_num, coca_rango_inicio_dat, coca_rango_fin_str,
                coca_rango_fin_num, coca_rango_fin_dat, coca_parte_secuencia, coca_inicio_vigencia, coca_id_int,
                coca_fin_vigencia, coca_estado, valorIni, valorFin, comparativoValor };
    }
}
