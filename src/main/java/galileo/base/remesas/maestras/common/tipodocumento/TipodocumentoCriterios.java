/*
 * Holds four text values and, through the JDBC SQLData contract, writes them as the attributes of
 * the database object type that getSQLTypeName names. Callers fill the values with the setters,
 * then a driver calls getSQLTypeName and writeSQL; readSQL replaces only the type name.
 */
package galileo.base.remesas.maestras.common.tipodocumento;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

public class TipodocumentoCriterios implements SQLData, Serializable {

	/**
	 * Tipo de documento
	 */
	private String tidc_id_int;

	/**
	 * Descripcion del tipo de documento
	 */
	private String tidc_descripcion;

	/**
	 * Abreviatura del tipo de documento
	 */
	private String tidc_abreviatura;

	/**
	 * Estado del tipo de documento
	 */
	private String tidc_estado;


	public String getTidc_id_int() {
		return tidc_id_int;
	}

	public void setTidc_id_int(String tidcIdInt) {
		tidc_id_int = tidcIdInt;
	}

	public String getTidc_descripcion() {
		return tidc_descripcion;
	}

	public void setTidc_descripcion(String tidcDescripcion) {
		tidc_descripcion = tidcDescripcion;
	}

	public String getTidc_abreviatura() {
		return tidc_abreviatura;
	}

	public void setTidc_abreviatura(String tidcAbreviatura) {
		tidc_abreviatura = tidcAbreviatura;
	}

	public String getTidc_estado() {
		return tidc_estado;
	}

	public void setTidc_estado(String tidcEstado) {
		tidc_estado = tidcEstado;
	}

	public String getSql_type() {
		return sql_type;
	}

	public void setSql_type(String sqlType) {
		sql_type = sqlType;
	}

	/**
	 * Field initializers run at construction whatever their position in the class, so
	 * getSQLTypeName returns this default even when neither setSql_type nor readSQL has run.
	 */
	private String sql_type = "OBJ_TIPO_DOCUMENTO_CRITERIOS_T";

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}


	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL( SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	/**
	 * Writes attributes in the order id, description, abbreviation, state, which must match the
	 * attribute order of the database type; swapping calls sends values to the wrong attributes.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
	     stream.writeString(tidc_id_int);
	     stream.writeString(tidc_descripcion);
	     stream.writeString(tidc_abreviatura);
	     stream.writeString(tidc_estado);

	}


}
