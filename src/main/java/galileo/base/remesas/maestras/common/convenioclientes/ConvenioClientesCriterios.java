/*
 * Sends the criteria for listing client agreements, a third-party id and a status, to the database
 * as an object type.
 */
package galileo.base.remesas.maestras.common.convenioclientes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de búsqueda de convenios de clientes (tipo Oracle OBJ_CONVENIO_CLIENTES_CRIT_T).
 */
public class ConvenioClientesCriterios implements SQLData, Serializable {

    private BigDecimal terc_id_int;
    private String estado;

    public void setTerc_id_int(BigDecimal terc_id_int) {
        this.terc_id_int = terc_id_int;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    /**
     * readSQL replaces this default with the type name it receives.
     */
    private String sql_type = "OBJ_CONVENIO_CLIENTES_CRIT_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    /**
     * Writes two attributes by position, the id first and then the status, matching the order of
     * the type.
     */
    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeBigDecimal(terc_id_int);
        stream.writeString(estado);
    }
}
