/*
 * Holds the filter values for channel lists, sent to Oracle as OBJ_CANALES_CRITERIOS_T; from Java
 * the class can only be set, not read.
 */
package galileo.base.remesas.maestras.common.canales;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de los listados de canales: tipo Oracle OBJ_CANALES_CRITERIOS_T.
 */
public class CanalesCriterios implements SQLData, Serializable {

	private BigDecimal tica_id_int;
	private String cana_estado;

	private String sql_type = "OBJ_CANALES_CRITERIOS_T";

	public void setTica_id_int(BigDecimal tica_id_int) {
		this.tica_id_int = tica_id_int;
	}

	public void setCana_estado(String cana_estado) {
		this.cana_estado = cana_estado;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	/**
	 * Writes the channel type id and then the state, the order the Oracle type's attributes must
	 * follow; a field left unset is passed as null.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(tica_id_int);
		stream.writeString(cana_estado);
	}
}
