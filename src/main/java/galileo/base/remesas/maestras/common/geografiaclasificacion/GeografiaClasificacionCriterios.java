/*
 * Packs geography-classification search filters into a database object type through JDBC's SQLData
 * mapping. The driver asks getSQLTypeName for the type name and then calls writeSQL, which sends
 * the five filter values as strings in a fixed order. readSQL only records the type name.
 */
package galileo.base.remesas.maestras.common.geografiaclasificacion;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class GeografiaClasificacionCriterios implements SQLData, Serializable {
    
    private String gecl_id_int;
    private String tige_id_int;
    private String gecl_estado;
    private String gecl_id_geografia;
    private String ticg_id_int;

    public String getGecl_id_int() {
        return gecl_id_int;
    }

    public void setGecl_id_int(String gecl_id_int) {
        this.gecl_id_int = gecl_id_int;
    }

    public String getTige_id_int() {
        return tige_id_int;
    }

    public void setTige_id_int(String tige_id_int) {
        this.tige_id_int = tige_id_int;
    }

    public String getGecl_estado() {
        return gecl_estado;
    }

    public void setGecl_estado(String gecl_estado) {
        this.gecl_estado = gecl_estado;
    }

    public String getGecl_id_geografia() {
        return gecl_id_geografia;
    }

    public void setGecl_id_geografia(String gecl_id_geografia) {
        this.gecl_id_geografia = gecl_id_geografia;
    }

    public String getTicg_id_int() {
        return ticg_id_int;
    }

    public void setTicg_id_int(String ticg_id_int) {
        this.ticg_id_int = ticg_id_int;
    }

    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

   
    /**
     * Default object type name, which setSql_type or readSQL can replace. Whatever it holds when
     * the driver calls getSQLTypeName decides which database type the values are bound to.
     */
    private String sql_type = "OBJ_GEOGRAF_CLASIFIC_CRITER_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    /**
     * Takes only the type name from the driver. No attribute is read from the stream, so the
     * filter fields keep their current values.
     */
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type=typeName;
    }

    /**
     * Sends gecl_id_int, tige_id_int, gecl_estado, gecl_id_geografia and ticg_id_int in that
     * order, all through writeString, including the id fields. SQLOutput fills attributes by
     * position, so this order must match the database type.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeString(gecl_id_int);
        stream.writeString(tige_id_int);
        stream.writeString(gecl_estado);
        stream.writeString(gecl_id_geografia);
        stream.writeString(ticg_id_int);
    }
}
