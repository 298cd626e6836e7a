/*
 * Sends sitio comun values to the database as a JDBC SQLData object whose type name starts as
 * OBJ_SITIO_COMUN_CRITERIOS_T. Callers fill the nine fields: four BigDecimal ids and five strings.
 * When the object is bound as a parameter, the driver calls getSQLTypeName and then writeSQL,
 * which emits the fields in a fixed sequence.
 */
package galileo.base.remesas.maestras.common.sitiocomun;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class SitiocomunCriterios implements SQLData, Serializable {
    private BigDecimal sico_id_int;
    private String sico_descripcion;
    private String sico_abreviatura;
    private String sico_estado;
    private BigDecimal ciud_id_int;
    private String sico_codigo;
    private BigDecimal pais_id_int;
    private BigDecimal depa_id_int;
    private String sico_usuario;

    public String getSico_usuario() {
        return sico_usuario;
    }

    public void setSico_usuario(String sicoUsuario) {
        sico_usuario = sicoUsuario;
    }

    public BigDecimal getSico_id_int() {
        return sico_id_int;
    }

    public void setSico_id_int(BigDecimal sicoIdInt) {
        sico_id_int = sicoIdInt;
    }

    public String getSico_descripcion() {
        return sico_descripcion;
    }

    public void setSico_descripcion(String sicoDescripcion) {
        sico_descripcion = sicoDescripcion;
    }

    public String getSico_abreviatura() {
        return sico_abreviatura;
    }

    public void setSico_abreviatura(String sicoAbreviatura) {
        sico_abreviatura = sicoAbreviatura;
    }

    public String getSico_estado() {
        return sico_estado;
    }

    public void setSico_estado(String sicoEstado) {
        sico_estado = sicoEstado;
    }

    public BigDecimal getCiud_id_int() {
        return ciud_id_int;
    }

    public void setCiud_id_int(BigDecimal ciudIdInt) {
        ciud_id_int = ciudIdInt;
    }

    /**
     * Reads the same field that getSQLTypeName returns, so setSql_type switches the target
     * database type. That type must accept the nine attributes in writeSQL's order and with the
     * same numeric or string kinds.
     */
    public String getSql_type() {
        return sql_type;
    }

    public void setSql_type(String sqlType) {
        sql_type = sqlType;
    }
    
    public String getSico_codigo() {
        return sico_codigo;
    }

    public void setSico_codigo(String sicoCodigo) {
        sico_codigo = sicoCodigo;
    }

    public BigDecimal getPais_id_int() {
        return pais_id_int;
    }

    public void setPais_id_int(BigDecimal paisIdInt) {
        pais_id_int = paisIdInt;
    }

    public BigDecimal getDepa_id_int() {
        return depa_id_int;
    }

    public void setDepa_id_int(BigDecimal depaIdInt) {
        depa_id_int = depaIdInt;
    }
    //nombre del sql type a usar
    private String sql_type="OBJ_SITIO_COMUN_CRITERIOS_T";

    public SitiocomunCriterios() {
    }

    @Override
    public String getSQLTypeName( ) throws SQLException {
        return this.sql_type;        
    }

    @Override
    public void readSQL( SQLInput stream, String typeName ) throws SQLException {
        this.sql_type=typeName ; 
    }

    @Override
    public void writeSQL( SQLOutput stream ) throws SQLException {
        stream.writeBigDecimal(this.sico_id_int);
        stream.writeString(this.sico_descripcion);
        stream.writeString(this.sico_abreviatura);
        stream.writeBigDecimal(this.ciud_id_int);
        stream.writeString(this.sico_estado);
        stream.writeString(this.sico_codigo);
        stream.writeBigDecimal(this.pais_id_int);
        stream.writeBigDecimal(this.depa_id_int);
        stream.writeString(this.sico_usuario);
    }
}
