/*
 * Carries the search filters for master lists to the database as an object type through JDBC
 * SQLData. Callers fill the six filter fields through setters. The driver then reads the type name
 * from getSQLTypeName and calls writeSQL to emit the values, while readSQL only keeps the type
 * name it is handed.
 */
package galileo.base.remesas.maestras.common.listas;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ListaCriterios implements SQLData, Serializable
{
    private BigDecimal list_id_int;
    private String list_descripcion;
    private String list_abreviatura;
    private String list_estado;
    private BigDecimal siin_id_int;
    private String list_usuario;

    public BigDecimal getList_id_int() {
        return list_id_int;
    }

    public void setList_id_int(BigDecimal list_id_int) {
        this.list_id_int = list_id_int;
    }

    public String getList_descripcion() {
        return list_descripcion;
    }

    public void setList_descripcion(String list_descripcion) {
        this.list_descripcion = list_descripcion;
    }

    public String getList_abreviatura() {
        return list_abreviatura;
    }

    public void setList_abreviatura(String list_abreviatura) {
        this.list_abreviatura = list_abreviatura;
    }

    public String getList_estado() {
        return list_estado;
    }

    public void setList_estado(String list_estado) {
        this.list_estado = list_estado;
    }

    public BigDecimal getSiin_id_int() {
        return siin_id_int;
    }

    public void setSiin_id_int(BigDecimal siin_id_int) {
        this.siin_id_int = siin_id_int;
    }

    public String getList_usuario() {
        return list_usuario;
    }

    public void setList_usuario(String list_usuario) {
        this.list_usuario = list_usuario;
    }

    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }

    // VARIABLES AUXILIARES PARA MANEJO DE OBJETOS
       private String sql_type = "OBJ_LISTAS_CRITERIOS_T";
       
       /**
        * Returns whatever sql_type holds at call time, initially the default name. Changing it
        * through setSql_type before binding points the values at a different database type.
        */
       public String getSQLTypeName() throws SQLException 
       {
          return sql_type;
       }
       
       /**
        * Stores only the type name. No attribute is read from the stream, so the filter fields
        * keep their current values.
        */
       public void readSQL(SQLInput stream, String typeName) throws SQLException 
       {
          this.sql_type = typeName;
       }
       
       /**
        * Writes six attributes in a fixed order: list id, description, abbreviation, status,
        * siin_id_int, user. Numbers go through writeBigDecimal and text through writeString.
        * SQLOutput fills attributes by position, so order and types must match the database type.
        */
       public void writeSQL(SQLOutput stream) throws SQLException 
       {
           stream.writeBigDecimal(list_id_int);
           stream.writeString(list_descripcion);
           stream.writeString(list_abreviatura);
           stream.writeString(list_estado);
           stream.writeBigDecimal(siin_id_int);
           stream.writeString(list_usuario);
       }
}
