/*
 * Carries tipo contacto search values to the database as a JDBC SQLData object of the type named
 * in sql_type. The driver calls getSQLTypeName and then writeSQL, which sends the five fields as
 * strings. readSQL only records the type name and leaves the fields untouched.
 */
package galileo.base.remesas.maestras.common.tipocontacto;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Contains attributes and get/set methods of the tipo contacto search criteria.
 *
*/
public class TipocontactoCriterios implements SQLData, Serializable {

    /**
     * Every field is a String, including tico_id_int, so the id is written with writeString rather
     * than as a number.
     */
    private String tico_id_int;
    private String tico_descripcion;
    private String tico_abreviatura;
    private String tico_expresion_regular;
    private String tico_estado;
       
    
    public String getTico_id_int() {
        return tico_id_int;
    }

    public void setTico_id_int(String tico_id_int) {
        this.tico_id_int = tico_id_int;
    }


    public String getTico_descripcion() {
        return tico_descripcion;
    }

    public void setTico_descripcion(String tico_descripcion) {
        this.tico_descripcion = tico_descripcion;
    }


    public String getTico_abreviatura() {
        return tico_abreviatura;
    }

    public void setTico_abreviatura(String tico_abreviatura) {
        this.tico_abreviatura = tico_abreviatura;
    }


    public String getTico_expresion_regular() {
        return tico_expresion_regular;
    }

    public void setTico_expresion_regular(String tico_expresion_regular) {
        this.tico_expresion_regular = tico_expresion_regular;
    }


    public String getTico_estado() {
        return tico_estado;
    }

    public void setTico_estado(String tico_estado) {
        this.tico_estado = tico_estado;
    }


    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    /**
     * Defaults to OBJ_TIPO_CONTACTO_CRITERIOS_T and can be replaced by setSql_type or readSQL.
     */
    private String sql_type = "OBJ_TIPO_CONTACTO_CRITERIOS_T";

    public String getSQLTypeName() throws SQLException {
        return this.sql_type;
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        this.sql_type = typeName;
    }

    /**
     * Values are written by position in the order id, descripcion, abreviatura, expresion_regular,
     * estado. This order must match the attribute order of the SQL object type, and a null field
     * is sent as SQL NULL.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeString(this.tico_id_int);
        stream.writeString(this.tico_descripcion);
        stream.writeString(this.tico_abreviatura);
        stream.writeString(this.tico_expresion_regular);
        stream.writeString(this.tico_estado);
    }
}
