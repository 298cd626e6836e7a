/*
 * SUSTITUTO (stand-in) de un objeto Oracle devuelto por un procedimiento: una subclase de oracle.sql.STRUCT
 * creada sin correr el constructor de STRUCT (Objenesis), que también implementa la interfaz
 * weblogic.jdbc.vendor.oracle.OracleStruct. Responde getAttributes() y getSQLTypeName().
 * Solo para las pruebas y el ejemplo.
 */
package standin.oracle;

import java.util.Map;

import org.objenesis.ObjenesisStd;

import oracle.sql.STRUCT;
import weblogic.jdbc.vendor.oracle.OracleStruct;

public class StandinStruct extends STRUCT implements OracleStruct {

	private static final ObjenesisStd OBJENESIS = new ObjenesisStd();

	private String tipo;
	private Object[] atributos;

	private StandinStruct() throws java.sql.SQLException {
		super(null, (java.sql.Connection) null, (Object[]) null);
	}

	static StandinStruct crear(String tipo, Object[] atributos) {
		StandinStruct struct = OBJENESIS.newInstance(StandinStruct.class);
		struct.tipo = tipo;
		struct.atributos = atributos;
		return struct;
	}

	@Override
	public String getSQLTypeName() {
		return tipo;
	}

	@Override
	public Object[] getAttributes() {
		return atributos;
	}

	/**
	 * The map is ignored here; oracle.sql.STRUCT uses it to convert attributes.
	 */
	@Override
	public Object[] getAttributes(Map map) {
		return atributos;
	}
}
