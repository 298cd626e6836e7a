package galileo.componentes.maestras.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Id interno y naturaleza de un tercero hallado por su identificacion
 * (CONSULTAS_CLIENTES_API.consultar_idterc_identi_prc, data/clientes/ClientesMDAO).
 */
public class TerceroIdNaturaleza implements SQLData, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id interno del tercero
	 */
	private BigDecimal terc_id_int;

	/**
	 * Naturaleza del tercero (N: natural, J: juridica)
	 */
	private String terc_naturaleza;

	private String sql_type = "OBJ_TERCERO_ID_NATURALEZA_T";

	public BigDecimal getTerc_id_int() {
		return terc_id_int;
	}

	public void setTerc_id_int(BigDecimal tercIdInt) {
		terc_id_int = tercIdInt;
	}

	public String getTerc_naturaleza() {
		return terc_naturaleza;
	}

	public void setTerc_naturaleza(String tercNaturaleza) {
		terc_naturaleza = tercNaturaleza;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(terc_id_int);
		stream.writeString(terc_naturaleza);
	}
}
