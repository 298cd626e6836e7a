/*
 * Holds four filter values as strings and passes them to the database as an instance of a named
 * SQL object type through the JDBC SQLData contract. Only the write direction carries data:
 * writeSQL sends the four values in a fixed order, while readSQL just records the type name it is
 * given.
 */
package galileo.base.remesas.maestras.common.ubicacion;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class UbicacionCriterios implements SQLData, Serializable {

	private String ubtcc_id_int;
	
	private String ubtcc_estado;
	
	private String tiub_id_int;
	
	private String ubtcc_id;
	
	public String getUbtcc_id_int() {
		return ubtcc_id_int;
	}

	public void setUbtcc_id_int(String ubtcc_id_int) {
		this.ubtcc_id_int = ubtcc_id_int;
	}
	

	public String getUbtcc_estado() {
		return ubtcc_estado;
	}

	public void setUbtcc_estado(String ubtcc_estado) {
		this.ubtcc_estado = ubtcc_estado;
	}

	public String getTiub_id_int() {
		return tiub_id_int;
	}

	public void setTiub_id_int(String tiub_id_int ) {
		this.tiub_id_int = tiub_id_int;
	}

	public String getUbtcc_id() {
		return ubtcc_id;
	}

	public void setUbtcc_id(String ubtcc_id) {
		this.ubtcc_id = ubtcc_id;
	}

	
	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sql_type) {
		this.sql_type = sql_type;
	}

	/**
	 * Returned by getSQLTypeName. Both readSQL and setSql_type overwrite it, so any later write
	 * uses the new name.
	 */
	private  String sql_type = "OBJ_UBICACION_TCC_CRITERIOS_T";
	
	public String getSQLTypeName() throws SQLException {
		// Devuelve el nombre del objeto(Debe ser igual al objeto creado en la base de datos) 		
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		// Solo conserva el nombre del tipo; los criterios no se leen de la base de datos
		
		sql_type = typeName;
		
	
	}

	/**
	 * Attributes are positional, so this order must match the attribute order of the database
	 * type.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(ubtcc_id_int);
		stream.writeString(ubtcc_estado);
		stream.writeString(tiub_id_int );
		stream.writeString(ubtcc_id);
	}
}
