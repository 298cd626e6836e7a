/*
 * Carries address search criteria into the database as an Oracle object. Callers fill the five
 * criteria with setters, and JDBC calls getSQLTypeName and writeSQL when the object is bound.
 * Every criterion, the ids included, is a string, so an id goes as text such as "15" and an unset
 * one goes as null.
 */
package galileo.base.remesas.maestras.common.direccion;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de búsqueda de direcciones: tipo Oracle OBJ_DIRECCIONES_CRITE_T.
 */
public class DireccionesCriterios implements SQLData, Serializable {

	private String dire_id_int;
	private String dire_descripcion;
	private String ciud_id_int;
	private String barr_id_int;
	private String dire_estado;

	/**
	 * Type name returned to JDBC; readSQL replaces it with the name the driver passes.
	 */
	private String sql_type = "OBJ_DIRECCIONES_CRITE_T";

	public void setDire_id_int(String dire_id_int) {
		this.dire_id_int = dire_id_int;
	}

	public void setDire_descripcion(String dire_descripcion) {
		this.dire_descripcion = dire_descripcion;
	}

	public void setCiud_id_int(String ciud_id_int) {
		this.ciud_id_int = ciud_id_int;
	}

	public void setBarr_id_int(String barr_id_int) {
		this.barr_id_int = barr_id_int;
	}

	public void setDire_estado(String dire_estado) {
		this.dire_estado = dire_estado;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		sql_type = typeName;
	}

	/**
	 * Five strings in declaration order; reordering these writes would put values into the wrong
	 * attributes of the type.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(dire_id_int);
		stream.writeString(dire_descripcion);
		stream.writeString(ciud_id_int);
		stream.writeString(barr_id_int);
		stream.writeString(dire_estado);
	}
}
