/*
 * Carries search criteria for agreements into the database as an object type: description, status,
 * settlement type and two date ranges, one for activation and one for modification. Callers set
 * the fields, then the JDBC driver asks getSQLTypeName for the type and calls writeSQL to emit the
 * seven attributes. readSQL only records the type name it is given, which getSQLTypeName then
 * returns.
 */
package galileo.base.remesas.maestras.common.convenio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de búsqueda de convenios (tipo Oracle OBJ_CONVENIO_CRITERIOS_T).
 */
public class ConvenioCriterios implements SQLData, Serializable {

    private String descripcion;
    private String estado;
    private BigDecimal tipo_liquidacion;
    /**
     * Each range is a start and end pair of java.sql.Date, and the getters return the stored
     * object itself, so mutating a returned date changes the criteria.
     */
    private Date inicio_activacion;
    private Date fin_activacion;
    private Date inicio_modificacion;
    private Date fin_modificacion;

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public BigDecimal getTipo_liquidacion() {
        return tipo_liquidacion;
    }

    public void setTipo_liquidacion(BigDecimal tipo_liquidacion) {
        this.tipo_liquidacion = tipo_liquidacion;
    }

    public Date getInicio_activacion() {
        return inicio_activacion;
    }

    public void setInicio_activacion(Date inicio_activacion) {
        this.inicio_activacion = inicio_activacion;
    }

    public Date getFin_activacion() {
        return fin_activacion;
    }

    public void setFin_activacion(Date fin_activacion) {
        this.fin_activacion = fin_activacion;
    }

    public Date getInicio_modificacion() {
        return inicio_modificacion;
    }

    public void setInicio_modificacion(Date inicio_modificacion) {
        this.inicio_modificacion = inicio_modificacion;
    }

    public Date getFin_modificacion() {
        return fin_modificacion;
    }

    public void setFin_modificacion(Date fin_modificacion) {
        this.fin_modificacion = fin_modificacion;
    }

    /**
     * Starts as the default type name and is replaced by whatever name readSQL receives.
     */
    private String sql_type = "OBJ_CONVENIO_CRITERIOS_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    /**
     * Attributes go out by position, so this order must match the Oracle type definition.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeString(descripcion);
        stream.writeString(estado);
        stream.writeBigDecimal(tipo_liquidacion);
        stream.writeDate(inicio_activacion);
        stream.writeDate(fin_activacion);
        stream.writeDate(inicio_modificacion);
        stream.writeDate(fin_modificacion);
    }
}
