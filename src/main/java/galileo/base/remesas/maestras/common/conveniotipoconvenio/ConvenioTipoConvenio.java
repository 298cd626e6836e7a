/*
 * Serves both as a bean for an agreement-to-agreement-type assignment and as the object type bound
 * to the database. Callers fill it with setters. When it is bound, writeSQL sends the id,
 * agreement id, type id, status and user, while the three audit strings stay on the Java side
 * only. readSQL keeps just the type name, so no attribute is filled from a read.
 */
package galileo.base.remesas.maestras.common.conveniotipoconvenio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Tipo de convenio asignado a un convenio (tipo Oracle OBJ_CONVENIOTIPOCONV_CRIT_T,
 * paquete CONVENIO_TIPO_CONVENIOS_API).
 */
public class ConvenioTipoConvenio implements SQLData, Serializable {

    /**
     * The BigDecimal ids are null until set.
     */
    private BigDecimal id;
    private BigDecimal conv_id_int;
    private BigDecimal tico_id_int;
    private String estado;
    private String usuario;
    /**
     * Audit moments are kept as text, and because writeSQL never sends them, setting them has no
     * effect on the database call.
     */
    private String activacion;
    private String inactivacion;
    private String modificacion;

    public BigDecimal getId() {
        return id;
    }

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public BigDecimal getConv_id_int() {
        return conv_id_int;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    public BigDecimal getTico_id_int() {
        return tico_id_int;
    }

    public void setTico_id_int(BigDecimal tico_id_int) {
        this.tico_id_int = tico_id_int;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getActivacion() {
        return activacion;
    }

    public void setActivacion(String activacion) {
        this.activacion = activacion;
    }

    public String getInactivacion() {
        return inactivacion;
    }

    public void setInactivacion(String inactivacion) {
        this.inactivacion = inactivacion;
    }

    public String getModificacion() {
        return modificacion;
    }

    public void setModificacion(String modificacion) {
        this.modificacion = modificacion;
    }

    /**
     * Default type name, replaced by the name passed to readSQL.
     */
    private String sql_type = "OBJ_CONVENIOTIPOCONV_CRIT_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    /**
     * Writes five attributes by position, so adding a field to the Oracle type means adding a
     * write here at the same index.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeBigDecimal(id);
        stream.writeBigDecimal(conv_id_int);
        stream.writeBigDecimal(tico_id_int);
        stream.writeString(estado);
        stream.writeString(usuario);
    }
}
