/*
 * Maps a set of numeric and text values onto a database object type through JDBC's SQLData
 * contract, for sending to the database. writeSQL streams the 23 value fields in one fixed order,
 * and getDescriptorData returns the same 23 values in that same order as an array, so both views
 * line up position by position. getSQLTypeName reports sql_type, which starts as
 * "OBJ_CONCEPTOSUBPRO_T" and can be replaced by setSql_type or by readSQL. readSQL takes nothing
 * from the stream, so only the write direction carries field values; the getters and setters just
 * hold state between calls.
 */
package galileo.base.remesas.maestras.common.conceptosubproductos;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Implementing SQLData lets a JDBC driver pass an instance as a structured value, asking
 * getSQLTypeName for the target type and writeSQL for the attributes.
 */
public class ConceptoSubprodCrit implements SQLData, Serializable
{


    /**
     * A public no-argument constructor is what a driver needs to create the object itself when a
     * type map points at this class; every value field starts null.
     */
    public ConceptoSubprodCrit()
    {
    }



    /**
     * Each of the following value fields is one attribute sent by writeSQL; BigDecimal ones go
     * through writeBigDecimal and String ones through writeString, with no conversion or
     * validation on the way.
     */
    private BigDecimal  conc_id_int;
    private BigDecimal conv_id_int;
    private String estado;
    /**
     * fin_vigencia and the other fields prefixed inicio_ or fin_ are plain Strings, so their
     * format is whatever the caller sets and the database type accepts.
     */
    private String fin_vigencia;
    private String forma_liquidacion;
    private BigDecimal id_int;
    private String inicio_vigencia;
    private String modo_calculo;
    private String nivel;
    private BigDecimal orden;
    private String usuario;
    private String valor;
    private BigDecimal ruta_id_int;
    private BigDecimal subp_id_int;
    private BigDecimal tien_id_int;
    private BigDecimal unne_id_int;

    /**
     * para_id_int is written right after unne_id_int, as the 17th attribute.
     */
    private BigDecimal para_id_int;

    /**
     * These six Strings close the attribute list, positions 18 through 23 in both writeSQL and
     * getDescriptorData.
     */
    private String inicio_activacion;
    private String  fin_activacion;
    private String  inicio_modificacion;
    private String  fin_modificacion;
    private String  valorini;
    private String  valorfin;


    public BigDecimal getPara_id_int() {
        return para_id_int;
    }

    public void setPara_id_int(BigDecimal para_id_int) {
        this.para_id_int = para_id_int;
    }

    public String getInicio_activacion() {
        return inicio_activacion;
    }

    public void setInicio_activacion(String inicio_activacion) {
        this.inicio_activacion = inicio_activacion;
    }

    public String getFin_activacion() {
        return fin_activacion;
    }

    public void setFin_activacion(String fin_activacion) {
        this.fin_activacion = fin_activacion;
    }

    public String getInicio_modificacion() {
        return inicio_modificacion;
    }

    public void setInicio_modificacion(String inicio_modificacion) {
        this.inicio_modificacion = inicio_modificacion;
    }

    public String getFin_modificacion() {
        return fin_modificacion;
    }

    public void setFin_modificacion(String fin_modificacion) {
        this.fin_modificacion = fin_modificacion;
    }

    public String getValorini() {
        return valorini;
    }

    public void setValorini(String valorini) {
        this.valorini = valorini;
    }

    public String getValorfin() {
        return valorfin;
    }

    public void setValorfin(String valorfin) {
        this.valorfin = valorfin;
    }

    public BigDecimal getConc_id_int() {
        return conc_id_int;
    }

    public void setConc_id_int(BigDecimal conc_id_int) {
        this.conc_id_int = conc_id_int;
    }

    public BigDecimal getConv_id_int() {
        return conv_id_int;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getFin_vigencia() {
        return fin_vigencia;
    }

    public void setFin_vigencia(String fin_vigencia) {
        this.fin_vigencia = fin_vigencia;
    }

    public String getForma_liquidacion() {
        return forma_liquidacion;
    }

    public void setForma_liquidacion(String forma_liquidacion) {
        this.forma_liquidacion = forma_liquidacion;
    }

    public BigDecimal getId_int() {
        return id_int;
    }

    public void setId_int(BigDecimal id_int) {
        this.id_int = id_int;
    }

    public String getInicio_vigencia() {
        return inicio_vigencia;
    }

    public void setInicio_vigencia(String inicio_vigencia) {
        this.inicio_vigencia = inicio_vigencia;
    }

    public String getModo_calculo() {
        return modo_calculo;
    }

    public void setModo_calculo(String modo_calculo) {
        this.modo_calculo = modo_calculo;
    }

    public String getNivel() {
        return nivel;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public BigDecimal getOrden() {
        return orden;
    }

    public void setOrden(BigDecimal orden) {
        this.orden = orden;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    public BigDecimal getRuta_id_int() {
        return ruta_id_int;
    }

    public void setRuta_id_int(BigDecimal ruta_id_int) {
        this.ruta_id_int = ruta_id_int;
    }

    public BigDecimal getSubp_id_int() {
        return subp_id_int;
    }

    public void setSubp_id_int(BigDecimal subp_id_int) {
        this.subp_id_int = subp_id_int;
    }

    public BigDecimal getTien_id_int() {
        return tien_id_int;
    }

    public void setTien_id_int(BigDecimal tien_id_int) {
        this.tien_id_int = tien_id_int;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
    }

    public String getSql_type() {
        return sql_type;
    }

    /**
     * Replacing the name changes what getSQLTypeName reports; the new type still has to take the
     * 23 attributes in writeSQL's order.
     */
    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    /**
     * Initialized at declaration, so every new instance reports this type name until setSql_type
     * or readSQL overwrites it.
     */
    private String sql_type = "OBJ_CONCEPTOSUBPRO_T";

    /**
     * Returns the field rather than a constant, so a name stored by readSQL or setSql_type is what
     * the driver sees.
     */
    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    /**
     * Reads no attributes from the stream; it only stores typeName, so an instance the driver
     * creates for a read keeps null value fields and reports the type it was read as.
     */
    public void readSQL(SQLInput stream, String typeName) throws SQLException
    {
        sql_type = typeName;
    }

    /**
     * Attributes are positional: the call order here must match the database type's attribute
     * order one for one, so moving, adding or removing a line shifts every later value into the
     * wrong attribute. Null fields are handed to the stream as null.
     */
    public void writeSQL(SQLOutput stream) throws SQLException
    {



        // Positions 1 to 16: for example conc_id_int is attribute 1, id_int attribute 6 and
        // unne_id_int attribute 16.
        stream.writeBigDecimal(conc_id_int);
        stream.writeBigDecimal(conv_id_int);
        stream.writeString(estado);
        stream.writeString(fin_vigencia);
        stream.writeString(forma_liquidacion);
        stream.writeBigDecimal(id_int);
        stream.writeString(inicio_vigencia);
        stream.writeString(modo_calculo);
        stream.writeString(nivel);
        stream.writeBigDecimal(orden);
        stream.writeString(usuario);
        stream.writeString(valor);
        stream.writeBigDecimal(ruta_id_int);
        stream.writeBigDecimal(subp_id_int);
        stream.writeBigDecimal(tien_id_int);
        stream.writeBigDecimal(unne_id_int);

        stream.writeBigDecimal(para_id_int);
        stream.writeString(inicio_activacion);
        stream.writeString(fin_activacion);
        stream.writeString(inicio_modificacion);
        stream.writeString(fin_modificacion);
        stream.writeString(valorini);
        stream.writeString(valorfin);
    }

    /**
     * List the column objects that the type has.
     */
    public Object[] getDescriptorData() {

        // Prints conv_id_int then conc_id_int to standard error under the same label on every
        // call, so the two lines can only be told apart by their order.
        System.err.println("descriptor data convenio tipo empaque>>>>> " + conv_id_int);
        System.err.println("descriptor data convenio tipo empaque>>>>> " + conc_id_int);

        // Element order matches writeSQL exactly, 23 elements in all: index 0 is conc_id_int,
        // index 16 para_id_int, index 22 valorfin; both lists have to change together when fields
        // change.
        return new Object[]
        {
        conc_id_int, conv_id_int, estado, fin_vigencia,forma_liquidacion, id_int, inicio_vigencia, modo_calculo, nivel, orden, usuario, valor, ruta_id_int, subp_id_int, tien_id_int, unne_id_int, para_id_int, inicio_activacion, fin_activacion, inicio_modificacion, fin_modificacion, valorini, valorfin
        };
    }

}
