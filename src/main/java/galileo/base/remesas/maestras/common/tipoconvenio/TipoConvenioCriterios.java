package galileo.base.remesas.maestras.common.tipoconvenio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de búsqueda de tipos de convenio (tipo Oracle OBJ_TIPOCONVENIO_CRIT_T): la descripción
 * y el convenio con que se marcan los tipos que ya tiene.
 */
public class TipoConvenioCriterios implements SQLData, Serializable {

    private String descripcion;
    private BigDecimal conv_id_int;

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public void setConv_id_int(BigDecimal conv_id_int) {
        this.conv_id_int = conv_id_int;
    }

    private String sql_type = "OBJ_TIPOCONVENIO_CRIT_T";

    public String getSQLTypeName() throws SQLException {
        return sql_type;
    }

    public void readSQL(SQLInput stream, String typeName) throws SQLException {
        sql_type = typeName;
    }

    public void writeSQL(SQLOutput stream) throws SQLException {
        stream.writeString(descripcion);
        stream.writeBigDecimal(conv_id_int);
    }
}
