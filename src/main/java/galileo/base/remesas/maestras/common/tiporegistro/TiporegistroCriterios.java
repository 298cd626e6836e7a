/*
 * Packs four string criteria fields into a database object type using JDBC's SQLData contract.
 * When the driver binds an instance, it asks getSQLTypeName for the type and then calls writeSQL,
 * which sends tire_id_int, tire_descripcion, tire_abreviatura and tire_estado as strings in that
 * order. readSQL only stores the type name it receives into sql_type, the same field that
 * setSql_type changes and getSQLTypeName reads.
 */
package galileo.base.remesas.maestras.common.tiporegistro;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class TiporegistroCriterios  implements SQLData, Serializable  {
    private String tire_id_int;
    private String tire_descripcion;
    private String tire_abreviatura;    
    private String tire_estado;

    public TiporegistroCriterios() {
    }

    public void setTire_id_int(String tire_id_int) {
        this.tire_id_int = tire_id_int;
    }

    public String getTire_id_int() {
        return tire_id_int;
    }

    public void setTire_descripcion(String tire_descripcion) {
        this.tire_descripcion = tire_descripcion;
    }

    public String getTire_descripcion() {
        return tire_descripcion;
    }

    public void setTire_abreviatura(String tire_abreviatura) {
        this.tire_abreviatura = tire_abreviatura;
    }

    public String getTire_abreviatura() {
        return tire_abreviatura;
    }

    public void setTire_estado(String tire_estado) {
        this.tire_estado = tire_estado;
    }

    public String getTire_estado() {
        return tire_estado;
    }

    /**
     *  This method should return the fully qualified
     *  SQL type name.
     **/
    public String getSQLTypeName ()
              throws SQLException   {
        // Reads sql_type, so the reported type follows the latest setSql_type or readSQL call.
        return sql_type;
    }
    // implements SQLData interface
    public void readSQL (SQLInput stream, String typeName)
              throws SQLException {
        // Stream attributes are left unread, so the tire fields keep their earlier values.
        sql_type = typeName;        
    }
    // implements SQLData interface
    public void writeSQL (SQLOutput stream)
              throws SQLException {    
        // Writes are positional, so this sequence has to line up with the attribute order of the
        // target SQL type.
        stream.writeString(this.tire_id_int);        
        stream.writeString(this.tire_descripcion);
        stream.writeString(this.tire_abreviatura);        
        stream.writeString(this.tire_estado);
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    public String getSql_type() {
        return sql_type;
    }

    /**
     * Default for each new instance, kept until setSql_type or readSQL overwrites it.
     */
    private String sql_type="OBJ_TIPO_REGISTRO_CRITERIOS_T";

}
