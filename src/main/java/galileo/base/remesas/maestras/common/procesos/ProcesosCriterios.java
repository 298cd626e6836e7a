/*
 * Search criteria for processes, passed to the database as a structured object through JDBC's
 * SQLData contract. Seven text criteria are held as strings, getSQLTypeName tells the driver which
 * database type to map the object to, and writeSQL streams the criteria out when the driver binds
 * the object. Because the class is also Serializable, the criteria and the type name travel
 * together when the object is serialised.
 */
package galileo.base.remesas.maestras.common.procesos;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ProcesosCriterios implements SQLData,Serializable {
    
    private String proc_id_int;
    private String proc_descripcion;
    private String proc_abreviatura;
    private String proc_tipo;
    private String proc_id_padre;
    private String proc_visibilidad;
    private String proc_estado;
  
    public void setProc_id_int(String proc_id_int) {
        this.proc_id_int = proc_id_int;
    }

    public String getProc_id_int() {
        return proc_id_int;
    }

    public void setProc_descripcion(String proc_descripcion) {
        this.proc_descripcion = proc_descripcion;
    }

    public String getProc_descripcion() {
        return proc_descripcion;
    }

    public void setProc_abreviatura(String proc_abreviatura) {
        this.proc_abreviatura = proc_abreviatura;
    }

    public String getProc_abreviatura() {
        return proc_abreviatura;
    }

    public void setProc_tipo(String proc_tipo) {
        this.proc_tipo = proc_tipo;
    }

    public String getProc_tipo() {
        return proc_tipo;
    }

    public void setProc_id_padre(String proc_id_padre) {
        this.proc_id_padre = proc_id_padre;
    }

    public String getProc_id_padre() {
        return proc_id_padre;
    }

    public void setProc_visibilidad(String proc_visibilidad) {
        this.proc_visibilidad = proc_visibilidad;
    }

    public String getProc_visibilidad() {
        return proc_visibilidad;
    }

    public void setProc_estado(String proc_estado) {
        this.proc_estado = proc_estado;
    }

    public String getProc_estado() {
        return proc_estado;
    }

    public void setSql_type(String sql_type) {
        this.sql_type = sql_type;
    }


    public String getSql_type() {
        return sql_type;
    }

    /**
     * Starts as OBJ_PROCESOS_CRITERIOS_T and is what getSQLTypeName returns; setSql_type or
     * readSQL replace it. Java initialises it before any constructor code runs, even though it is
     * declared below the methods that use it.
     */
    private String sql_type = "OBJ_PROCESOS_CRITERIOS_T";
    
    public String getSQLTypeName() throws SQLException{
        return sql_type;
    }
    
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
        
    }

    public void writeSQL(SQLOutput stream) throws SQLException {
        // The driver maps these writes positionally to the attributes of the database type, so
        // this order must match that type's attribute order; reordering or dropping a call shifts
        // every later value into the wrong attribute.
        stream.writeString(proc_id_int);
        stream.writeString(proc_descripcion);
        stream.writeString(proc_abreviatura);
        stream.writeString(proc_tipo);
        stream.writeString(proc_id_padre);
        stream.writeString(proc_visibilidad);
        stream.writeString(proc_estado);

    }

}
