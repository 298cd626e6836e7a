/*
 * Carries business-object search criteria as four string fields and maps them to a database object
 * type through the JDBC SQLData interface. A driver calls getSQLTypeName to learn the target type
 * and then writeSQL to stream the fields out, so the criteria travel as one structured parameter.
 */
package galileo.base.remesas.maestras.common.objetonegocio;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class ObjetoNegocioCriterios implements SQLData, Serializable{
	
	private String obne_id_int;
	private String obne_descripcion;
	private String obne_abreviatura;
	private String obne_estado;	
	
	public ObjetoNegocioCriterios(){}
	
	public String getObne_id_int() {
		return obne_id_int;
	}

	public void setObne_id_int(String obne_id_int) {
		this.obne_id_int = obne_id_int;
	}

	public String getObne_descripcion() {
		return obne_descripcion;
	}

	public void setObne_descripcion(String obne_descripcion) {
		this.obne_descripcion = obne_descripcion;
	}

	public String getObne_abreviatura() {
		return obne_abreviatura;
	}

	public void setObne_abreviatura(String obne_abreviatura) {
		this.obne_abreviatura = obne_abreviatura;
	}

	public String getObne_estado() {
		return obne_estado;
	}

	public void setObne_estado(String obne_estado) {
		this.obne_estado = obne_estado;
	}

	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sqlType) {
		sql_type = sqlType;
	}

	/**
	 * Default type name returned by getSQLTypeName until setSql_type or readSQL replaces it.
	 */
	private  String sql_type = "OBJ_OBJETO_NEGOCIO_CRITERIOS_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;

	}

	/**
	 * Writes the four strings in a fixed order that must match the attribute order of the named
	 * database type; reordering these calls shifts every later attribute.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(obne_id_int);
		
	    stream.writeString(obne_descripcion);
		
	    stream.writeString(obne_abreviatura);
		
	    stream.writeString(obne_estado);
		
	}

}
