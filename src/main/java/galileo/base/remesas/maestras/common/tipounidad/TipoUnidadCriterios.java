/*
 * Carries five string criteria fields and hands them to a database object type through JDBC's
 * SQLData methods. getSQLTypeName tells the driver which type to build, and writeSQL then writes
 * tiun_id_int, tiun_descripcion, tiun_abreviatura, tiun_estado and clem_id_int as strings in that
 * order. readSQL only copies the incoming type name into sql_type, which setSql_type also sets and
 * which starts at the default declared at the end of the class.
 */
package galileo.base.remesas.maestras.common.tipounidad;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class TipoUnidadCriterios  implements SQLData, Serializable  {
    private String tiun_id_int;
    private String tiun_descripcion;
    private String tiun_abreviatura;    
    private String tiun_estado;
    /**
     * clem_id_int is written last, after the four tiun fields, so it fills the fifth attribute of
     * the SQL type.
     */
    private String clem_id_int;
    

    public TipoUnidadCriterios() {
    }

    public void setTiun_id_int(String tiun_id_int) {
        this.tiun_id_int = tiun_id_int;
    }

    public String getTiun_id_int() {
        return tiun_id_int;
    }

    public void setTiun_descripcion(String tiun_descripcion) {
        this.tiun_descripcion = tiun_descripcion;
    }

    public String getTiun_descripcion() {
        return tiun_descripcion;
    }

    public void setTiun_abreviatura(String tiun_abreviatura) {
        this.tiun_abreviatura = tiun_abreviatura;
    }

    public String getTiun_abreviatura() {
        return tiun_abreviatura;
    }

    public void setTiun_estado(String tiun_estado) {
        this.tiun_estado = tiun_estado;
    }

    public String getTiun_estado() {
        return tiun_estado;
    }

    public void setClem_id_int(String clem_id_int) {
        this.clem_id_int = clem_id_int;
    }

    public String getClem_id_int() {
        return clem_id_int;
    }

    /**
     *  This method should return the fully qualified
     *  SQL type name.
     **/
    public String getSQLTypeName ()
              throws SQLException   {
        // Returns sql_type as it stands now, so a prior setSql_type or readSQL call decides which
        // type is built.
        return sql_type;
    }
    // implements SQLData interface
    public void readSQL (SQLInput stream, String typeName)
              throws SQLException {
        // Nothing is read from the stream, so all five fields keep their existing values.
        sql_type = typeName;        
    }
    // implements SQLData interface
    public void writeSQL (SQLOutput stream)
              throws SQLException {    
        // Each writeString fills the next attribute by position; reordering these lines would put
        // values into the wrong attributes.
        stream.writeString(this.tiun_id_int);        
        stream.writeString(this.tiun_descripcion);
        stream.writeString(this.tiun_abreviatura);        
        stream.writeString(this.tiun_estado);
        stream.writeString(this.clem_id_int);        
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    public String getSql_type() {
        return sql_type;
    }

    /**
     * Assigned at construction, so an untouched instance maps to this type.
     */
    private String sql_type="OBJ_TIPO_UNIDADES_CRITERIOS_T";

}
