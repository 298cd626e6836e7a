/*
 * Maps one entry of a pick list to and from the Oracle object OBJ_LISTA_CRITERIOS_T through
 * SQLData. Three attributes are read and written by position, in the same order both ways.
 */
package galileo.base.remesas.maestras.common.ciudad;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Un elemento (id, descripción, abreviatura) de una lista para escoger: tipo Oracle OBJ_LISTA_CRITERIOS_T.
 */
public class ListaCriterios implements SQLData, Serializable {

	private BigDecimal crit_id_int;
	private String crit_descripcion;
	private String crit_abreviatura;

	/**
	 * This is the default type name, and readSQL replaces it with the name given by the driver.
	 */
	private String sql_type = "OBJ_LISTA_CRITERIOS_T";

	public BigDecimal getCrit_id_int() {
		return crit_id_int;
	}

	public void setCrit_id_int(BigDecimal crit_id_int) {
		this.crit_id_int = crit_id_int;
	}

	public String getCrit_descripcion() {
		return crit_descripcion;
	}

	public void setCrit_descripcion(String crit_descripcion) {
		this.crit_descripcion = crit_descripcion;
	}

	public String getCrit_abreviatura() {
		return crit_abreviatura;
	}

	public void setCrit_abreviatura(String crit_abreviatura) {
		this.crit_abreviatura = crit_abreviatura;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	/**
	 * The reads follow the type's attribute order, the same order that writeSQL uses.
	 */
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
		crit_id_int = stream.readBigDecimal();
		crit_descripcion = stream.readString();
		crit_abreviatura = stream.readString();
	}

	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeBigDecimal(crit_id_int);
		stream.writeString(crit_descripcion);
		stream.writeString(crit_abreviatura);
	}
}
