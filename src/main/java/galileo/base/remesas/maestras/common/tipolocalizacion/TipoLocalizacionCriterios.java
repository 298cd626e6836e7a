/*
 * Holds five string criteria fields and maps them onto a database object type through JDBC's
 * SQLData contract. A driver calls getSQLTypeName to learn which SQL type to build, then writeSQL,
 * which pushes the five fields as strings in declaration order. readSQL only records the type name
 * it is handed. The type name lives in sql_type, which starts at a fixed default and can be
 * replaced by setSql_type or by readSQL, so whichever ran last decides what getSQLTypeName
 * reports.
 */
package galileo.base.remesas.maestras.common.tipolocalizacion;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class TipoLocalizacionCriterios  implements SQLData, Serializable  {
    /**
     * Every field starts null because the constructor assigns nothing, and writeSQL forwards each
     * value unchanged.
     */
    private String tilo_id_int;
    private String tilo_descripcion;
    private String tilo_abreviatura;    
    private String tilo_estado;
    private String tilo_id_padre;

    public TipoLocalizacionCriterios() {
    }

    public void setTilo_id_int(String tilo_id_int) {
        this.tilo_id_int = tilo_id_int;
    }

    public String getTilo_id_int() {
        return tilo_id_int;
    }

    public void setTilo_descripcion(String tilo_descripcion) {
        this.tilo_descripcion = tilo_descripcion;
    }

    public String getTilo_descripcion() {
        return tilo_descripcion;
    }

    public void setTilo_abreviatura(String tilo_abreviatura) {
        this.tilo_abreviatura = tilo_abreviatura;
    }

    public String getTilo_abreviatura() {
        return tilo_abreviatura;
    }

    public void setTilo_estado(String tilo_estado) {
        this.tilo_estado = tilo_estado;
    }

    public String getTilo_estado() {
        return tilo_estado;
    }

    public void setTilo_id_padre(String tilo_id_padre) {
        this.tilo_id_padre = tilo_id_padre;
    }

    public String getTilo_id_padre() {
        return tilo_id_padre;
    }

    /**
     *  This method should return the fully qualified
     *  SQL type name.
     **/
    public String getSQLTypeName ()
              throws SQLException   {
        // Returns the current sql_type, not a constant, so an earlier setSql_type or readSQL call
        // changes the type the driver constructs.
        return sql_type;
    }
    // implements SQLData interface
    public void readSQL (SQLInput stream, String typeName)
              throws SQLException {
        // Only the type name is taken; no attribute is read from the stream, so the five fields
        // keep the values they had before.
        sql_type = typeName;        
    }
    // implements SQLData interface
    public void writeSQL (SQLOutput stream)
              throws SQLException {    
        // SQLOutput writes attributes by position, so this sequence must match the attribute order
        // of the SQL object type, with tilo_id_padre as the fifth.
        stream.writeString(this.tilo_id_int);        
        stream.writeString(this.tilo_descripcion);
        stream.writeString(this.tilo_abreviatura);        
        stream.writeString(this.tilo_estado);
        stream.writeString(this.tilo_id_padre);
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    public String getSql_type() {
        return sql_type;
    }

    /**
     * Set when an instance is constructed, so a fresh object reports this name until something
     * replaces it.
     */
    private String sql_type="OBJ_TIPO_LOCALIZACION_CRITE_T";

}
