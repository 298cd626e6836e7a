/*
 * Search criteria for products, handed to the database as a structured object through JDBC's
 * SQLData. It holds text filters for abbreviation, description, state and user, a BigDecimal id,
 * and four java.sql.Date values. getSQLTypeName names the target database type, and writeSQL
 * streams all nine values in a fixed order when the driver binds the object.
 */
package galileo.base.remesas.maestras.common.producto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ProductoCriterios implements SQLData, Serializable {
    private String abreviatura;
    private String descripcion;
    private String estado;
    private BigDecimal id;
    private String usuario; 
    /**
     * Typed as java.sql.Date, matching the imported Date used in writeSQL, so a java.util.Date
     * must be converted before it is passed to these setters.
     */
    private java.sql.Date fecha_ActDesde;
    private java.sql.Date fecha_ActHasta;
    private java.sql.Date fecha_ModDesde;
    private java.sql.Date fecha_ModHasta;
    
  

    public void setAbreviatura(String abreviatura) {
        this.abreviatura = abreviatura;
    }


    public String getAbreviatura() {
        return abreviatura;
    }


    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getId() {
        return id;
    }


    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setFecha_ActDesde(java.sql.Date fecha_ActDesde) {
        this.fecha_ActDesde = fecha_ActDesde;
    }

    public java.sql.Date getFecha_ActDesde() {
        return fecha_ActDesde;
    }

    public void setFecha_ActHasta(java.sql.Date fecha_ActHasta) {
        this.fecha_ActHasta = fecha_ActHasta;
    }

    public java.sql.Date getFecha_ActHasta() {
        return fecha_ActHasta;
    }

    public void setFecha_ModDesde(java.sql.Date fecha_ModDesde) {
        this.fecha_ModDesde = fecha_ModDesde;
    }

    public java.sql.Date getFecha_ModDesde() {
        return fecha_ModDesde;
    }

    public void setFecha_ModHasta(java.sql.Date fecha_ModHasta) {
        this.fecha_ModHasta = fecha_ModHasta;
    }

    public java.sql.Date getFecha_ModHasta() {
        return fecha_ModHasta;
    }

    public void setSql_type(String tipoVariable) {
        this.sql_type = tipoVariable;
    }


    public String getSql_type() {
        return sql_type;
    }

    /**
     * Initial type name returned by getSQLTypeName; setSql_type or readSQL overwrite it, and
     * because the field is serialised with the object, an override persists across serialisation.
     */
    private String sql_type = "OBJ_PRODUCTO_T";
    
    public String getSQLTypeName() throws SQLException{
        return sql_type;
    }
    
    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;

    }

    public void writeSQL(SQLOutput stream) throws SQLException {
        // Writes follow the attribute order of the database type: four strings and the BigDecimal
        // first, then the dates; changing this order moves values into the wrong attributes.
        stream.writeString(abreviatura);
        stream.writeString(descripcion);
        stream.writeString(estado);
        stream.writeBigDecimal(id);
        stream.writeString(usuario);
        // Each date is copied into a new Date built from its millisecond value before it is
        // written. A null field is still written explicitly as null, so the positional count stays
        // at nine; for example, with only fecha_ActHasta set, the date slots receive null, that
        // copy, null, null.
        if (fecha_ActDesde != null){
            stream.writeDate(new Date(fecha_ActDesde.getTime()));
        } else {
            stream.writeDate(null);
        }            
        if (fecha_ActHasta != null){
            stream.writeDate(new Date(fecha_ActHasta.getTime()));
        } else {
            stream.writeDate(null);
        }            
        if (fecha_ModDesde != null){
            stream.writeDate(new Date(fecha_ModDesde.getTime()));
        } else {
            stream.writeDate(null);
        }           
        if (fecha_ModHasta != null){
            stream.writeDate(new Date(fecha_ModHasta.getTime()));
        } else {
            stream.writeDate(null);
        }
    }

}
