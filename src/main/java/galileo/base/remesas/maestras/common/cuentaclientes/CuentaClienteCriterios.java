/*
 * Sends the criteria for searching client accounts to the database as an object type: account id,
 * third-party id, description, abbreviation, code and status, all as strings. The fields are
 * write-only from Java.
 */
package galileo.base.remesas.maestras.common.cuentaclientes;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

/**
 * Criterios de busqueda de cuentas de clientes (tipo Oracle OBJ_CUENTA_CLIENTE_CRITERIOS_T).
 */
public class CuentaClienteCriterios implements SQLData, Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Ids are held and written as text, not numbers, so callers pass them already formatted.
	 */
	private String cuen_id_int;
	private String terc_id_int;
	private String cuen_descripcion;
	private String cuen_abreviatura;
	private String cuen_codigo;
	private String cuen_estado;

	private String sql_type = "OBJ_CUENTA_CLIENTE_CRITERIOS_T";

	public void setCuen_id_int(String cuenIdInt) {
		cuen_id_int = cuenIdInt;
	}

	public void setTerc_id_int(String tercIdInt) {
		terc_id_int = tercIdInt;
	}

	public void setCuen_descripcion(String cuenDescripcion) {
		cuen_descripcion = cuenDescripcion;
	}

	public void setCuen_abreviatura(String cuenAbreviatura) {
		cuen_abreviatura = cuenAbreviatura;
	}

	public void setCuen_codigo(String cuenCodigo) {
		cuen_codigo = cuenCodigo;
	}

	public void setCuen_estado(String cuenEstado) {
		cuen_estado = cuenEstado;
	}

	public String getSQLTypeName() throws SQLException {
		return sql_type;
	}

	// Solo conserva el nombre del tipo; los atributos no se leen del stream
	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		this.sql_type = typeName;
	}

	/**
	 * Writes six strings by position, in field order, so the Oracle type must list its attributes
	 * the same way.
	 */
	public void writeSQL(SQLOutput stream) throws SQLException {
		stream.writeString(cuen_id_int);
		stream.writeString(terc_id_int);
		stream.writeString(cuen_descripcion);
		stream.writeString(cuen_abreviatura);
		stream.writeString(cuen_codigo);
		stream.writeString(cuen_estado);
	}
}
