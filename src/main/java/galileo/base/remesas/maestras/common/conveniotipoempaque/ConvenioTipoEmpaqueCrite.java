package galileo.base.remesas.maestras.common.conveniotipoempaque;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Tipo de empaque de un convenio como lo toma CONVENIO_TIPO_EMPAQUE_API (tipo Oracle OBJ_CONVTIPOEMPA_T):
 * criterios de búsqueda y elemento de la tabla TAB_CONVENIO_TIPOEMPAQUE_T que graba GRABAR_PRC.
 */
public class ConvenioTipoEmpaqueCrite implements SQLData, Serializable {

    private BigDecimal id;
    private BigDecimal conv_id_int;
    private BigDecimal tiem_id_int;
    private String estado;
    private String usuario;

    public void setId(BigDecimal id) {
        this.id = id;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    public void setTiem_id_int(BigDecimal tiem_id_int) {
        this.tiem_id_int = tiem_id_int;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    /**
     * Los atributos del STRUCT OBJ_CONVTIPOEMPA_T, en el orden de writeSQL.
     */
    public Object[] getDescriptorData() {
        return new Object[] { id, conv_id_int, tiem_id_int, estado, usuario };
    }

    private String sql_type = "OBJ_CONVTIPOEMPA_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeBigDecimal(id);
        stream.writeBigDecimal(conv_id_int);
        stream.writeBigDecimal(tiem_id_int);
        stream.writeString(estado);
        stream.writeString(usuario);
    }
}
