/*
 * Carries route search criteria to the database as a JDBC SQLData object, with every criterion
 * held as a String. Callers fill the seven criteria through the setters. When the object is bound
 * as a parameter, the driver asks getSQLTypeName for the structured type name and then calls
 * writeSQL, which emits the criteria in a fixed order. The type name starts as
 * OBJ_RUTAS_CRITERIOS_T and can be replaced through setSql_type.
 */
package galileo.base.remesas.maestras.common.ruta;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class RutasCriterios implements  SQLData,Serializable {
    private String ruta_id_int;    
    private String tige_id_int_origen;
    private String ruta_id_geografia_origen;
    private String tige_id_int_destino;
    private String ruta_id_geografia_destino;
    private String tien_id_int;
    private String ruta_estado;


    public String getRuta_id_int() {
        return ruta_id_int;
    }

    public void setRuta_id_int(String rutaIdInt) {
        ruta_id_int = rutaIdInt;
    }

    public String getTige_id_int_origen() {
        return tige_id_int_origen;
    }

    public void setTige_id_int_origen(String tigeIdIntOrigen) {
        tige_id_int_origen = tigeIdIntOrigen;
    }

    public String getRuta_id_geografia_origen() {
        return ruta_id_geografia_origen;
    }

    public void setRuta_id_geografia_origen(String rutaIdGeografiaOrigen) {
        ruta_id_geografia_origen = rutaIdGeografiaOrigen;
    }

    public String getTige_id_int_destino() {
        return tige_id_int_destino;
    }

    public void setTige_id_int_destino(String tigeIdIntDestino) {
        tige_id_int_destino = tigeIdIntDestino;
    }

    public String getRuta_id_geografia_destino() {
        return ruta_id_geografia_destino;
    }

    public void setRuta_id_geografia_destino(String rutaIdGeografiaDestino) {
        ruta_id_geografia_destino = rutaIdGeografiaDestino;
    }

    public String getTien_id_int() {
        return tien_id_int;
    }

    public void setTien_id_int(String tienIdInt) {
        tien_id_int = tienIdInt;
    }

    public String getRuta_estado() {
        return ruta_estado;
    }

    public void setRuta_estado(String rutaEstado) {
        ruta_estado = rutaEstado;
    }

    /**
     * Returns the same field that getSQLTypeName uses. A value set here therefore redirects the
     * driver to a different database type, which must still accept seven string attributes in
     * writeSQL's order.
     */
    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sqlType) {
        sql_type = sqlType;
    }
    //nombre del sql type a usar
    private String sql_type="OBJ_RUTAS_CRITERIOS_T";

    public RutasCriterios() {
    }


    /**
     * Returns the current sql_type, whether it is the initial default, a value from setSql_type,
     * or a name recorded by readSQL.
     */
    public String getSQLTypeName( ) throws SQLException {
        return this.sql_type;        
    }

    /**
     * Keeps only the type name passed by the driver and reads no attributes from stream, so the
     * criteria fields keep whatever values they already had.
     */
    public void readSQL( SQLInput stream, String typeName ) throws SQLException {
        this.sql_type=typeName ; 
    }
    
    /**
     * SQLOutput fills the database type's attributes by position, so these seven writes must stay
     * in this sequence. Swapping any two calls would put each value into the other's attribute.
     */
    public void writeSQL( SQLOutput stream ) throws SQLException {
        stream.writeString(this.ruta_id_int);
        stream.writeString(this.tige_id_int_origen);
        stream.writeString(this.ruta_id_geografia_origen);
        stream.writeString(this.tige_id_int_destino);
        stream.writeString(this.ruta_id_geografia_destino);
        stream.writeString(this.tien_id_int);
        stream.writeString(this.ruta_estado);
    }
}
