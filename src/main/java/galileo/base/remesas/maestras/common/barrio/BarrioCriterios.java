/*
 * Carries neighbourhood search values to the database as a structured object by implementing
 * JDBC's SQLData, so a driver binding an instance asks getSQLTypeName for the type and then calls
 * writeSQL to stream the attributes. Callers fill the nine values through the setters before
 * binding, and writeSQL sends them in one fixed positional order. Reading back keeps only the type
 * name.
 */
package galileo.base.remesas.maestras.common.barrio;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class BarrioCriterios implements SQLData, Serializable 
{
    /**
     * The nine attribute fields start null, and writeSQL passes each to the stream as it is,
     * whether or not a setter was called.
     */
    private java.math.BigDecimal barr_id_int;
    private java.lang.String barr_nombre;
    private java.lang.String barr_abreviatura;
    private java.math.BigDecimal ciud_id_int;
    private java.lang.String barr_estado;
    private java.math.BigDecimal loca_id_int;
    private java.lang.String loca_descripcion;
    private java.lang.String barr_codigo;
    private java.lang.String barr_usuario;

    public String getBarr_usuario() {
        return barr_usuario;
    }

    public void setBarr_usuario(String barr_usuario) {
        this.barr_usuario = barr_usuario;
    }

    public java.math.BigDecimal getBarr_id_int() {
        return barr_id_int;
    }

    public void setBarr_id_int(java.math.BigDecimal barr_id_int) {
        this.barr_id_int = barr_id_int;
    }

    public java.lang.String getBarr_nombre() {
        return barr_nombre;
    }

    public void setBarr_nombre(java.lang.String barr_nombre) {
        this.barr_nombre = barr_nombre;
    }

    public java.lang.String getBarr_abreviatura() {
        return barr_abreviatura;
    }

    public void setBarr_abreviatura(java.lang.String barr_abreviatura) {
        this.barr_abreviatura = barr_abreviatura;
    }

    public java.math.BigDecimal getCiud_id_int() {
        return ciud_id_int;
    }

    public void setCiud_id_int(java.math.BigDecimal ciud_id_int) {
        this.ciud_id_int = ciud_id_int;
    }

    public java.lang.String getBarr_estado() {
        return barr_estado;
    }

    public void setBarr_estado(java.lang.String barr_estado) {
        this.barr_estado = barr_estado;
    }

    public java.math.BigDecimal getLoca_id_int() {
        return loca_id_int;
    }

    public void setLoca_id_int(java.math.BigDecimal loca_id_int) {
        this.loca_id_int = loca_id_int;
    }

    public java.lang.String getLoca_descripcion() {
        return loca_descripcion;
    }

    public void setLoca_descripcion(java.lang.String loca_descripcion) {
        this.loca_descripcion = loca_descripcion;
    }

    public java.lang.String getBarr_codigo() {
        return barr_codigo;
    }

    public void setBarr_codigo(java.lang.String barr_codigo) {
        this.barr_codigo = barr_codigo;
    }

    public String getSql_type() {
        return sql_type;
    }

    /**
     * Replaces the name that getSQLTypeName reports, so any new value must name a database type
     * whose attributes line up with writeSQL's order.
     */
    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }
    
    /**
     * Default type name handed to the driver until setSql_type or readSQL overwrites it.
     */
    private String sql_type = "OBJ_BARRIO_CRITERIOS_T";

    /**
     * The driver calls this while binding; it returns the current sql_type, default or replaced.
     */
    public String getSQLTypeName() throws SQLException {
         return sql_type;
    }

    /**
     * Only the driver-supplied type name is kept here, replacing sql_type; no attribute is read
     * from the stream, so none of the nine fields changes.
     */
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
         this.sql_type = typeName;
    }

    /**
     * Attributes are matched by position, not by name, so this sequence must follow the database
     * type's attribute order. barr_estado goes out after the two locality values although it is
     * declared before them, and adding, dropping or moving any line shifts every attribute after
     * it.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
         stream.writeBigDecimal(this.barr_id_int);
         stream.writeString(this.barr_nombre);
         stream.writeString(this.barr_abreviatura);
         stream.writeBigDecimal(this.ciud_id_int);
         stream.writeBigDecimal(this.loca_id_int);
         stream.writeString(this.loca_descripcion);
         stream.writeString(this.barr_estado);
         stream.writeString(this.barr_codigo);
         stream.writeString(this.barr_usuario);
    }
}
