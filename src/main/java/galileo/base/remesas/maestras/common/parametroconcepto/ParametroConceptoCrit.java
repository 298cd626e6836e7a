/*
 * Carries search criteria to the database as a JDBC structured type through the SQLData interface.
 * The driver asks getSQLTypeName for the type name held in sql_type, then calls writeSQL. writeSQL
 * emits the 21 criteria fields in a fixed order that has to match the attribute order of that
 * database type. getDescriptorData returns the same 21 values in the same order as an Object
 * array, after printing field values to standard error. readSQL only records the type name and
 * reads no attributes, so the mapping carries data from Java to the database only.
 */
package galileo.base.remesas.maestras.common.parametroconcepto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Serializable as well as SQLData, so sql_type travels with the object under Java serialization
 * along with the criteria fields.
 */
public class ParametroConceptoCrit implements SQLData,Serializable
{

    /**
     * Field declaration order mirrors the order used by writeSQL and getDescriptorData. Adding or
     * reordering a field means updating both methods and the database type together.
     */
    private BigDecimal conc_id_int;
    private BigDecimal conv_id_int;
    private String estado;
    private String fin_vigencia;
    private BigDecimal id_geografia;
    private String id_geografia_aplica;
    private BigDecimal id_int;
    private String inicio_vigencia;
    private String usuario;
    /**
     * valorini and valorfin are primitive doubles, so when not set they are written as 0.0;
     * writeDouble has no way to send SQL NULL for them.
     */
    private double valorini;
    private double valorfin;
    private BigDecimal para_id_int;
    private BigDecimal subp_id_int;
    private BigDecimal tien_id_int;
    private BigDecimal tige_id_int;
    private BigDecimal unne_id_int;
    /**
     * The activation and modification bounds are plain strings passed through unchanged; no format
     * is checked here.
     */
    private String inicio_activacion;
    private String fin_activacion;
    private String inicio_modificacion;
    private String fin_modificacion;
    /**
     * comparativovalor is written last by writeSQL and is the final element of getDescriptorData;
     * this class never reads or interprets it.
     */
    private String comparativovalor;


    /* -------------------------------------- */
    /* ------ Getters and setters ----------- */
    /* -------------------------------------- */

    public ParametroConceptoCrit()
    {
    }

    public String getComparativovalor() {
        return comparativovalor;
    }

    public void setComparativovalor(String comparativovalor) {
        this.comparativovalor = comparativovalor;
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

    public BigDecimal getId_geografia() {
        return id_geografia;
    }

    public void setId_geografia(BigDecimal id_geografia) {
        this.id_geografia = id_geografia;
    }

    public String getId_geografia_aplica() {
        return id_geografia_aplica;
    }

    public void setId_geografia_aplica(String id_geografia_aplica) {
        this.id_geografia_aplica = id_geografia_aplica;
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

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public double getValorini() {
        return valorini;
    }

    public void setValorini(double valorini) {
        this.valorini = valorini;
    }

    public double getValorfin() {
        return valorfin;
    }

    public void setValorfin(double valorfin) {
        this.valorfin = valorfin;
    }

    public BigDecimal getConc_id_int() {
        return conc_id_int;
    }

    public void setConc_id_int(BigDecimal conc_id_int) {
        this.conc_id_int = conc_id_int;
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

    public BigDecimal getPara_id_int() {
        return para_id_int;
    }

    public void setPara_id_int(BigDecimal para_id_int) {
        this.para_id_int = para_id_int;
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

    public BigDecimal getTige_id_int() {
        return tige_id_int;
    }

    public void setTige_id_int(BigDecimal tige_id_int) {
        this.tige_id_int = tige_id_int;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
    }


    /* --------------------------------------------------- */
    /* -------- Methods required for SQLData  ------------ */
    /* --------------------------------------------------- */


    public String getSql_type() {
        return sql_type;
    }

    /**
     * Overrides the type name returned by getSQLTypeName, which names the database structured type
     * the driver maps this object to.
     */
    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    /**
     * Default type name used until setSql_type or readSQL replaces it. The initializer runs at
     * construction even though it is declared after the methods that use it.
     */
    private String sql_type="OBJ_PARAMETROCONCEP_T";

    /**
     * Called by the JDBC driver to learn which structured type this instance represents; it
     * returns whatever sql_type currently holds.
     */
    public String getSQLTypeName() throws SQLException
    {
        return sql_type;
    }

    public void readSQL(SQLInput inputStream, String typeName) throws SQLException
    {
        // Only the type name is kept; no attribute is read from inputStream. An instance filled by
        // the driver therefore keeps constructor defaults for every criteria field, e.g. valorini
        // stays 0.0 and each BigDecimal stays null.
        sql_type = typeName;
    }

    public void writeSQL(SQLOutput outputStream) throws SQLException
    {
        // Attributes are written positionally: this first write fills the type's first attribute
        // with conc_id_int, and so on through the 21st, comparativovalor. The sequence and count
        // must match the database type's attributes exactly.
        outputStream.writeBigDecimal(conc_id_int);
        outputStream.writeBigDecimal(conv_id_int);
        outputStream.writeString(estado);
        outputStream.writeString(fin_vigencia);
        outputStream.writeBigDecimal(id_geografia);
        outputStream.writeString(id_geografia_aplica);
        outputStream.writeBigDecimal(id_int);
        outputStream.writeString(inicio_vigencia);
        outputStream.writeString(usuario);
        outputStream.writeDouble(valorini );
        outputStream.writeDouble(valorfin);
        outputStream.writeBigDecimal(para_id_int);
        outputStream.writeBigDecimal(subp_id_int);
        outputStream.writeBigDecimal(tien_id_int);
        outputStream.writeBigDecimal(tige_id_int);
        outputStream.writeBigDecimal(unne_id_int);
        outputStream.writeString(inicio_activacion);
        outputStream.writeString(fin_activacion);
        outputStream.writeString(inicio_modificacion);
        outputStream.writeString(fin_modificacion);
        outputStream.writeString(comparativovalor);
    }

    /**
     * Builds the attribute array in the same order as writeSQL, with valorini and valorfin
     * autoboxed to Double. It serves where attributes are supplied as an Object array rather than
     * through SQLOutput.
     */
    public Object[] getDescriptorData()
    {
        // Each criteria value except comparativovalor is printed to standard error on every call.
        // conv_id_int is printed before conc_id_int, the reverse of the array order below.
        System.err.println("descriptor data conv_id_int>>>>> "+conv_id_int);
        System.err.println("descriptor data conc_id_int>>>>> "+conc_id_int);
        System.err.println("descriptor data estado>>>>> "+estado);
        System.err.println("descriptor data fin_vigencia>>>>> "+fin_vigencia);
        System.err.println("descriptor data id_geografia>>>>> "+id_geografia);
        System.err.println("descriptor data id_geografia_aplica>>>>> "+id_geografia_aplica);
        System.err.println("descriptor data id_int>>>>> "+id_int);
        System.err.println("descriptor data inicio_vigencia>>>>> "+inicio_vigencia);
        System.err.println("descriptor data usuario>>>>> "+usuario);
        System.err.println("descriptor data valorini>>>>> "+valorini);
        System.err.println("descriptor data valorfin>>>>> "+valorfin);
        System.err.println("descriptor data para_id_int>>>>> "+para_id_int);
        System.err.println("descriptor data subp_id_int>>>>> "+subp_id_int);
        System.err.println("descriptor data tien_id_int>>>>> "+tien_id_int);
        System.err.println("descriptor data tige_id_int>>>>> "+tige_id_int);
        System.err.println("descriptor data unne_id_int>>>>> "+unne_id_int);
        System.err.println("descriptor data inicio_activacion>>>>> "+inicio_activacion);
        System.err.println("descriptor data fin_activacion>>>>> "+fin_activacion);
        System.err.println("descriptor data inicio_modificacion>>>>> "+inicio_modificacion);
        System.err.println("descriptor data fin_modificacion>>>>> "+fin_modificacion);
        
        // A null BigDecimal or String field becomes a null element, while the two doubles always
        // become non-null Double values, 0.0 when unset.
        return new Object []{conc_id_int, conv_id_int, estado, fin_vigencia, id_geografia, id_geografia_aplica, id_int, inicio_vigencia, usuario, valorini, valorfin, para_id_int,
            subp_id_int, tien_id_int, tige_id_int, unne_id_int, inicio_activacion, fin_activacion, inicio_modificacion, fin_modificacion, comparativovalor};
    }

}
