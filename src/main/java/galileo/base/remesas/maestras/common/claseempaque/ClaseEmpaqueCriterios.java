/*
 * Carries five string filter values as a JDBC SQLData object so they can be sent to the database
 * as one object-type parameter. Callers fill the fields through the setters, and the driver then
 * calls getSQLTypeName for the type name and writeSQL to stream the fields.
 */
package galileo.base.remesas.maestras.common.claseempaque;

import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ClaseEmpaqueCriterios implements SQLData, java.io.Serializable{

	//galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaqueCriterios
    
	private String clem_id_int;
	private String clem_descripcion;
	private String clem_abreviatura;
	private String clem_componente;
	private String clem_estado;

	public String getClem_id_int() {
		return clem_id_int;
	}
	public void setClem_id_int(String clemIdInt) {
		clem_id_int = clemIdInt;
	}
	public String getClem_descripcion() {
		return clem_descripcion;
	}
	public void setClem_descripcion(String clemDescripcion) {
		clem_descripcion = clemDescripcion;
	}
	public String getClem_abreviatura() {
		return clem_abreviatura;
	}
	public void setClem_abreviatura(String clemAbreviatura) {
		clem_abreviatura = clemAbreviatura;
	}
	public String getClem_componente() {
		return clem_componente;
	}
	public void setClem_componente(String clemComponente) {
		clem_componente = clemComponente;
	}
	public String getClem_estado() {
		return clem_estado;
	}
	public void setClem_estado(String clemEstado) {
		clem_estado = clemEstado;
	}
	public String getSql_type() {
		return sql_type;
	}
	public void setSql_type(String sql_type) {
		this.sql_type = sql_type;
	}

	/**
	 * Default type name reported to the driver; setSql_type and readSQL replace it.
	 */
	private String sql_type = "OBJ_CLASE_EMPAQUE_CRITERIOS_T";

	public String getSQLTypeName() throws SQLException {
	return sql_type;
	}

	/**
	 * Reads no attributes from the stream; only the given type name is kept.
	 */
	public void readSQL(SQLInput stream, String typeName)throws SQLException {
	sql_type = typeName;
	}

	/**
	 * SQLOutput is positional, so this order must match the attribute order of the database type;
	 * a null field goes out as SQL NULL.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(this.clem_id_int);
		stream.writeString(this.clem_descripcion);
		stream.writeString(this.clem_abreviatura);
		stream.writeString(this.clem_componente);
		stream.writeString(this.clem_estado);
	}
}
