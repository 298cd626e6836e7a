/*
 * Carries search filters for list values to a database object type through JDBC SQLData. The
 * filters are the value id, parent list id, value texts, status, parent list description,
 * siin_id_int and user. The driver takes the type name from getSQLTypeName and then calls
 * writeSQL, which sends all nine fields in a fixed order, while readSQL keeps only the type name.
 */
package galileo.base.remesas.maestras.common.listavalores;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ListaValoresCriterios implements SQLData, Serializable
{
    private BigDecimal liva_id_int;
    private BigDecimal list_id_int;
    private String liva_descripcion;
    private String liva_abreviatura;
    private String liva_valor;
    private String liva_estado;
    /**
     * Description of the parent list. It is read and written through getList_descripcion and
     * setList_descripcion, and writeSQL sends it seventh.
     */
    private String List_descripcion;
    private BigDecimal siin_id_int;
    private String list_usuario;

    public BigDecimal getList_id_int() {
        return list_id_int;
    }

    public void setList_id_int(BigDecimal list_id_int) {
        this.list_id_int = list_id_int;
    }

    public BigDecimal getLiva_id_int() {
        return liva_id_int;
    }

    public void setLiva_id_int(BigDecimal liva_id_int) {
        this.liva_id_int = liva_id_int;
    }
    
    public String getLiva_descripcion() {
        return  liva_descripcion;
    }

    public void setLiva_descripcion(String  liva_descripcion) {
        this. liva_descripcion =  liva_descripcion;
    }

    public String getLiva_abreviatura() {
        return  liva_abreviatura;
    }

    public void setLiva_abreviatura(String liva_abreviatura) {
        this.liva_abreviatura = liva_abreviatura;
    }

    public String getLiva_valor() {
        return liva_valor;
    }

    public void setLiva_valor(String liva_valor) {
        this.liva_valor = liva_valor;
    }

    public String getLiva_estado() {
        return liva_estado;
    }

    public void setLiva_estado(String liva_estado) {
        this.liva_estado = liva_estado;
    }

    public String getList_descripcion() {
        return List_descripcion;
    }

    public void setList_descripcion(String List_descripcion) {
        this.List_descripcion = List_descripcion;
    }

    /**
     * Reads and writes siin_id_int, but the bean property these accessors expose is named
     * siin_id_itn. Code that binds by property name must use that spelling.
     */
    public BigDecimal getSiin_id_itn() {
        return siin_id_int;
    }

    public void setSiin_id_itn(BigDecimal siin_id_itn) {
        this.siin_id_int = siin_id_itn;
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
       private String sql_type = "OBJ_LISTA_VALORES_CRITERIOS_T";
       
       /**
        * Returns whatever sql_type holds when the driver asks, so a setSql_type call made before
        * binding redirects the values to another database type.
        */
       public String getSQLTypeName() throws SQLException 
       {
          return sql_type;
       }
       
       /**
        * Keeps only the type name handed in. The stream is not read, so every filter field stays
        * as it was.
        */
       public void readSQL(SQLInput stream, String typeName) throws SQLException 
       {
          this.sql_type = typeName;
       }
       
       /**
        * Nine attributes go out in this order: liva_id_int, list_id_int, liva_descripcion,
        * liva_abreviatura, liva_valor, liva_estado, List_descripcion, siin_id_int, list_usuario.
        * BigDecimal fields use writeBigDecimal and the rest use writeString. The sequence must
        * match the database type's attribute order because SQLOutput fills attributes by position.
        */
       public void writeSQL(SQLOutput stream) throws SQLException 
       {
          
           stream.writeBigDecimal(liva_id_int);
           stream.writeBigDecimal(list_id_int);
           stream.writeString(liva_descripcion);
           stream.writeString(liva_abreviatura);
           stream.writeString(liva_valor);
           stream.writeString(liva_estado);
           stream.writeString(List_descripcion);
           stream.writeBigDecimal(siin_id_int);
           stream.writeString(list_usuario);
       }
}
