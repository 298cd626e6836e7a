/*
 * Carries the code and text pair for the system and for the user that a database procedure
 * returns. It is filled either by the JDBC driver through readSQL or by hand from a STRUCT through
 * setStruct. Both paths turn numeric attributes into longs with aLong, so a NULL code ends up as 0
 * rather than null.
 */
package galileo.base.msg;

import java.io.Serializable;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLInput;
import java.sql.SQLOutput;

import oracle.sql.STRUCT;

/**
 * Mensaje que devuelven los procedimientos de los paquetes *_API
 * (tipo Oracle OBJ_MENSAJES_T).
 */
public class Mensajes implements SQLData, Serializable {

	private static final long serialVersionUID = 1L;

	private long mens_codigo_sistema;
	private String mens_descrip_sistema;
	private long mens_codigo_usuario;
	private String mens_descrip_usuario;

	public String getSQLTypeName() throws SQLException {
		return "OBJ_MENSAJES_T";
	}

	public void readSQL(SQLInput stream, String typeName) throws SQLException {
		// Attributes are read in the type's declared order, and a NULL number becomes 0 through
		// aLong.
		mens_codigo_sistema = aLong(stream.readBigDecimal());
		mens_descrip_sistema = stream.readString();
		mens_codigo_usuario = aLong(stream.readBigDecimal());
		mens_descrip_usuario = stream.readString();
	}

	public void writeSQL(SQLOutput stream) throws SQLException {
		// writeLong takes a primitive, so a code read as NULL goes back as 0 and the message does
		// not round-trip unchanged.
		stream.writeLong(mens_codigo_sistema);
		stream.writeString(mens_descrip_sistema);
		stream.writeLong(mens_codigo_usuario);
		stream.writeString(mens_descrip_usuario);
	}

	/**
	 * Llena el mensaje con los atributos del STRUCT que devolvió el procedimiento.
	 */
	public void setStruct(STRUCT struct) throws SQLException {
		// A null STRUCT leaves every field as it was.
		if (struct == null) {
			return;
		}
		Object[] atributos = struct.getAttributes();
		// Positions 0 to 3 follow the type's attribute order. Positions 0 and 2 must hold numbers
		// or null, and 1 and 3 strings or null, or a cast throws ClassCastException.
		mens_codigo_sistema = aLong(atributos[0]);
		mens_descrip_sistema = (String) atributos[1];
		mens_codigo_usuario = aLong(atributos[2]);
		mens_descrip_usuario = (String) atributos[3];
	}

	/**
	 * longValue drops any fraction, so a BigDecimal of 7.9 gives 7.
	 */
	private static long aLong(Object numero) {
		return numero == null ? 0L : ((Number) numero).longValue();
	}

	public long getMens_codigo_sistema() {
		return mens_codigo_sistema;
	}

	public void setMens_codigo_sistema(long mens_codigo_sistema) {
		this.mens_codigo_sistema = mens_codigo_sistema;
	}

	public String getMens_descrip_sistema() {
		return mens_descrip_sistema;
	}

	public void setMens_descrip_sistema(String mens_descrip_sistema) {
		this.mens_descrip_sistema = mens_descrip_sistema;
	}

	public long getMens_codigo_usuario() {
		return mens_codigo_usuario;
	}

	public void setMens_codigo_usuario(long mens_codigo_usuario) {
		this.mens_codigo_usuario = mens_codigo_usuario;
	}

	public String getMens_descrip_usuario() {
		return mens_descrip_usuario;
	}

	public void setMens_descrip_usuario(String mens_descrip_usuario) {
		this.mens_descrip_usuario = mens_descrip_usuario;
	}
}
