/*
 * Packs shipment-type search criteria into an Oracle object type via SQLData so they can be bound
 * as one JDBC parameter. The class has setters but no getters, so writeSQL is the only way its
 * values leave it.
 */
package galileo.base.remesas.maestras.common.tipoenvio;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de busqueda de tipos de envio (OBJ_TIPO_ENVIO_CRITERIOS_T).
 */
public class TipoenvioCriterios implements SQLData, Serializable {

	/**
	 * Even the id is a String, so an unset criterion goes to the database as null rather than 0.
	 */
	private String tien_id_int;
	private String tien_descripcion;
	private String tien_abreviatura;
	private String tien_estado;

	private String sql_type = "OBJ_TIPO_ENVIO_CRITERIOS_T";

	public void setTien_id_int(String tienIdInt) {
		tien_id_int = tienIdInt;
	}

	public void setTien_descripcion(String tienDescripcion) {
		tien_descripcion = tienDescripcion;
	}

	public void setTien_abreviatura(String tienAbreviatura) {
		tien_abreviatura = tienAbreviatura;
	}

	public void setTien_estado(String tienEstado) {
		tien_estado = tienEstado;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * Written in the positional order of the Oracle type's attributes.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(tien_id_int);
		stream.writeString(tien_descripcion);
		stream.writeString(tien_abreviatura);
		stream.writeString(tien_estado);
	}
}
