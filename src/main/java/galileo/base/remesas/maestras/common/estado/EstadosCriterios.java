/*
 * Sends status search filters, five strings, to a database object type through SQLData. The driver
 * gets the type name from getSQLTypeName and the values from writeSQL. readSQL copies in no values
 * and only keeps the type name passed to it.
 */
package galileo.base.remesas.maestras.common.estado;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class EstadosCriterios  implements SQLData, Serializable{
	
	

		private	String  esta_id_int;
		private	String  esta_descripcion;
		private	String  esta_abreviatura;
		private	String  esta_estado;
		private	String  obne_id_int;
		
		
		public String getEsta_id_int() {
			return esta_id_int;
		}
		public void setEsta_id_int(String estaIdInt) {
			esta_id_int = estaIdInt;
		}
		public String getEsta_descripcion() {
			return esta_descripcion;
		}
		public void setEsta_descripcion(String estaDescripcion) {
			esta_descripcion = estaDescripcion;
		}
		public String getEsta_abreviatura() {
			return esta_abreviatura;
		}
		public void setEsta_abreviatura(String estaAbreviatura) {
			esta_abreviatura = estaAbreviatura;
		}
		public String getEsta_estado() {
			return esta_estado;
		}
		public void setEsta_estado(String estaEstado) {
			esta_estado = estaEstado;
		}
		public String getObne_id_int() {
			return obne_id_int;
		}
		public void setObne_id_int(String obneIdInt) {
			obne_id_int = obneIdInt;
		}
		
		
		public String getSql_type() {
			return sql_type;
		}
		public void setSql_type(String sqlType) {
			sql_type = sqlType;
		}

		/**
		 * Default type name; readSQL or setSql_type replaces it, and getSQLTypeName reports
		 * whichever value is current.
		 */
		private String sql_type = "OBJ_ESTADOS_CRITERIOS_T"; 

		@Override
		public String getSQLTypeName() throws SQLException {
			return sql_type;
		}

		@Override
		public void readSQL(SQLInput stream, String typeName)
		throws SQLException {
			this.sql_type = typeName;
		}

		@Override
		public void writeSQL(SQLOutput stream) throws SQLException {
			stream.writeString(this.esta_id_int);
			stream.writeString(this.esta_descripcion);
			stream.writeString(this.esta_abreviatura);
			stream.writeString(this.esta_estado);
			stream.writeString(this.obne_id_int);
		}

}
