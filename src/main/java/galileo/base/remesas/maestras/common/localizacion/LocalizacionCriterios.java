/*
 * Carries location search values to the database as a structured object. The driver takes the type
 * name from getSQLTypeName and the eight values from writeSQL, in the order the fields are
 * declared.
 */
package galileo.base.remesas.maestras.common.localizacion;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class LocalizacionCriterios implements SQLData, Serializable{
	
	/**
	 * Every field, ids included, is a String written with writeString, so ids travel as text and
	 * an unset field goes out as a null reference.
	 */
	private String loca_id_int;
	private String loca_descripcion;
	private String loca_abreviatura;
	private String loca_estado;
	private String dire_id_int;
	private String tilo_id_int;
	private String loca_codigo_barras;
	private String loca_id_padre;
	
	public String getLoca_id_int() {
		return loca_id_int;
	}
	public void setLoca_id_int(String loca_id_int) {
		this.loca_id_int = loca_id_int;
	}
	public String getLoca_descripcion() {
		return loca_descripcion;
	}
	public void setLoca_descripcion(String loca_descripcion) {
		this.loca_descripcion = loca_descripcion;
	}
	public String getLoca_abreviatura() {
		return loca_abreviatura;
	}
	public void setLoca_abreviatura(String loca_abreviatura) {
		this.loca_abreviatura = loca_abreviatura;
	}
	public String getLoca_estado() {
		return loca_estado;
	}
	public void setLoca_estado(String loca_estado) {
		this.loca_estado = loca_estado;
	}
	public String getDire_id_int() {
		return dire_id_int;
	}
	public void setDire_id_int(String dire_id_int) {
		this.dire_id_int = dire_id_int;
	}
	public String getTilo_id_int() {
		return tilo_id_int;
	}
	public void setTilo_id_int(String tilo_id_int) {
		this.tilo_id_int = tilo_id_int;
	}
	public String getLoca_codigo_barras() {
		return loca_codigo_barras;
	}
	public void setLoca_codigo_barras(String loca_codigo_barras) {
		this.loca_codigo_barras = loca_codigo_barras;
	}
	public String getLoca_id_padre() {
		return loca_id_padre;
	}
	public void setLoca_id_padre(String loca_id_padre) {
		this.loca_id_padre = loca_id_padre;
	}
	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sql_type) {
		this.sql_type = sql_type;
	}

	/**
	 * Default type name, which setSql_type or readSQL can replace; it is not among the written
	 * values.
	 */
	private String sql_type = "OBJ_LOCALIZACION_CRITERIOS_T";

		public String getSQLTypeName() throws SQLException {
			return sql_type;
		}

		/**
		 * Only records the type name passed in; no value is read from the stream into the fields.
		 */
		public void readSQL(SQLInput stream, String typeName) throws SQLException {
			sql_type = typeName;
		}

		/**
		 * Order is positional and must match the attribute order of the database type; a reordered
		 * or extra write shifts later values onto the wrong attributes.
		 */
		public void writeSQL(SQLOutput stream) throws SQLException {
			
			stream.writeString(loca_id_int);
	        stream.writeString(loca_descripcion);
	        stream.writeString(loca_abreviatura);
	        stream.writeString(loca_estado);
	        stream.writeString(dire_id_int);
	        stream.writeString(tilo_id_int);
	        stream.writeString(loca_codigo_barras);
	        stream.writeString(loca_id_padre);
			
		}

}
