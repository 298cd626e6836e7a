/*
 * Carries subproduct search values to the database as a JDBC SQLData object, so a driver can pass
 * it as a structured parameter of the SQL object type named in sql_type. Callers fill the fields
 * through the setters. When the driver serializes the object, it asks getSQLTypeName for the type
 * and then calls writeSQL, which streams every field in a fixed order. readSQL only stores the
 * type name, so field values never come back from the database through this class.
 */
package galileo.base.remesas.maestras.common.subproducto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class SubproductoCriterios implements SQLData, Serializable {
    public SubproductoCriterios() {
    }

    private BigDecimal id;
    private BigDecimal prod_id;
    private String descripcion;
    private String abreviatura;
    private String estado;
    private String usuario;
    /**
     * This field is a primitive long, so an unset value is 0 and writeSQL always sends a number
     * here, never SQL NULL, unlike the reference fields.
     */
    private long valorunitario;
    private String manejainv;
    private Date fechaActDesde;
    private Date fechaActHasta;
    private Date fechaModDesde;
    private Date fechaModHasta;
    private BigDecimal unne_id_int;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getUnne_id_int() {
        return unne_id_int;
    }

    public void setUnne_id_int(BigDecimal unne_id_int) {
        this.unne_id_int = unne_id_int;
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

    public Date getFechaActDesde() {
        return fechaActDesde;
    }

    public void setFechaActDesde(Date fechaActDesde) {
        this.fechaActDesde = fechaActDesde;
    }

    public Date getFechaActHasta() {
        return fechaActHasta;
    }

    public void setFechaActHasta(Date fechaActHasta) {
        this.fechaActHasta = fechaActHasta;
    }

    public Date getFechaModDesde() {
        return fechaModDesde;
    }

    public void setFechaModDesde(Date fechaModDesde) {
        this.fechaModDesde = fechaModDesde;
    }

    public Date getFechaModHasta() {
        return fechaModHasta;
    }

    public void setFechaModHasta(Date fechaModHasta) {
        this.fechaModHasta = fechaModHasta;
    }

    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    /**
     * Defaults to OBJ_SUBPRODUCTOS_T. Both setSql_type and readSQL replace it, and getSQLTypeName
     * reports whatever it holds at that moment.
     */
    private String sql_type = "OBJ_SUBPRODUCTOS_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    /**
     * Consumes no attribute values from the stream. Only the type name given by the driver is
     * kept, and every other field keeps its current value.
     */
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    /**
     * Attributes are written by position, so this order must match the attribute order of the SQL
     * object type: prod_id first, id fifth, the four dates ninth to twelfth and unne_id_int last,
     * thirteen values in all. Swapping two lines sends a value to the wrong attribute, or fails if
     * the types differ.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeBigDecimal(prod_id);
        stream.writeString(abreviatura);
        stream.writeString(descripcion);
        stream.writeString(estado);
        stream.writeBigDecimal(id);
        stream.writeString(manejainv);
        stream.writeString(usuario);
        stream.writeLong(valorunitario);
        // Each date is written as a new java.sql.Date built from the field's milliseconds, or as
        // NULL when the field is unset, so an empty date never reaches getTime.
        if (fechaActDesde != null)
            stream.writeDate(new Date(fechaActDesde.getTime()));
        else
            stream.writeDate(null);
        if (fechaActHasta != null)
            stream.writeDate(new Date(fechaActHasta.getTime()));
        else
            stream.writeDate(null);
        if (fechaModDesde != null)
            stream.writeDate(new Date(fechaModDesde.getTime()));
        else
            stream.writeDate(null);
        if (fechaModHasta != null)
            stream.writeDate(new Date(fechaModHasta.getTime()));
        else
            stream.writeDate(null);
        stream.writeBigDecimal(unne_id_int);
    }
}
