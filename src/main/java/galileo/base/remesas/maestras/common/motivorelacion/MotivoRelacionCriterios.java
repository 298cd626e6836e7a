/*
 * Sends relation-reason search criteria to the database as the Oracle object
 * OBJ_MOTIVO_RELACION_CRITER_T. The four criteria are set through setters only, and writeSQL
 * writes them all as strings in declaration order. readSQL keeps only the type name.
 */
package galileo.base.remesas.maestras.common.motivorelacion;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de búsqueda de los motivos de relación (MOTIVO_RELACIONES_API).
 */
public class MotivoRelacionCriterios implements SQLData, Serializable {

	/**
	 * Pins the serialization version id instead of letting the JVM derive one from the class.
	 */
	private static final long serialVersionUID = 1L;

	private String more_id_int;
	private String more_descripcion;
	private String more_abreviatura;
	private String more_estado;

	private String sql_type = "OBJ_MOTIVO_RELACION_CRITER_T";

	public void setMore_id_int(String more_id_int) {
		this.more_id_int = more_id_int;
	}

	public void setMore_descripcion(String more_descripcion) {
		this.more_descripcion = more_descripcion;
	}

	public void setMore_abreviatura(String more_abreviatura) {
		this.more_abreviatura = more_abreviatura;
	}

	public void setMore_estado(String more_estado) {
		this.more_estado = more_estado;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * Id, description, abbreviation and state follow the attribute order of the SQL type, so
	 * reordering them would shift values into other attributes.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(more_id_int);
		stream.writeString(more_descripcion);
		stream.writeString(more_abreviatura);
		stream.writeString(more_estado);
	}
}
