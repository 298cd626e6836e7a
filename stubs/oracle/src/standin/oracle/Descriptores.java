/*
 * SUSTITUTO (stand-in): lo que la conexión de Oracle responde a StructDescriptor.createDescriptor y
 * ArrayDescriptor.createDescriptor. Da descriptores propios (creados sin correr el constructor de Oracle,
 * con Objenesis) que guardan los atributos dados a new STRUCT y los elementos dados a new ARRAY, para que
 * StandinCallable los pase al procedimiento. Un tipo cuyo nombre empieza por TAB_ es una colección; los
 * demás son objetos. Solo para las pruebas y el ejemplo.
 */
package standin.oracle;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.locks.ReentrantLock;

import org.objenesis.ObjenesisStd;

import oracle.jdbc.OracleTypes;
import oracle.jdbc.internal.Monitor;
import oracle.jdbc.internal.OracleConnection;
import oracle.sql.ArrayDescriptor;
import oracle.sql.Datum;
import oracle.sql.StructDescriptor;

class Descriptores {

	static final Object NO_RESPONDE = new Object();
	private static final ObjenesisStd OBJENESIS = new ObjenesisStd();

	static Object responder(Object conexion, Method metodo, Object[] args) {
		String nombre = metodo.getName();
		if (nombre.equals("unwrap") && metodo.getParameterTypes().length == 0) {
			return null;
		}
		if (nombre.equals("physicalConnectionWithin")) {
			return conexion;
		}
		if (nombre.equals("getDefaultSchemaNameForNamedTypes")) {
			return "PUBLIC";
		}
		if (nombre.equals("isDescriptorSharable")) {
			return true;
		}
		if (nombre.equals("acquireCloseableLock")) {
			ReentrantLock candado = new ReentrantLock();
			candado.lock();
			return Monitor.CloseableLock.wrap(candado);
		}
		// putDescriptor is ignored and getDescriptor builds a fresh descriptor on every call,
		// whereas Oracle's connection caches descriptors by type name and returns the stored one.
		if (nombre.equals("putDescriptor")) {
			return null;
		}
		if (nombre.equals("getDescriptor") && args.length == 1 && args[0] instanceof String) {
			String tipo = (String) args[0];
			tipo = tipo.substring(tipo.lastIndexOf('.') + 1);
			return tipo.startsWith("TAB_") ? DescriptorArray.crear(tipo, (OracleConnection) conexion)
					: DescriptorStruct.crear(tipo, (OracleConnection) conexion);
		}
		return NO_RESPONDE;
	}

	/** Un valor Java guardado como Datum de Oracle. */
	static class Valor extends Datum {
		private static final long serialVersionUID = 1L;
		final Object valor;

		Valor(Object valor) {
			this.valor = valor;
		}

		public boolean isConvertibleTo(Class<?> clase) {
			return true;
		}

		public Object toJdbc() {
			return valor;
		}

		public Object makeJdbcArray(int largo) {
			return new Object[largo];
		}
	}

	static Datum[] datums(Object[] valores) {
		Datum[] datums = new Datum[valores.length];
		for (int i = 0; i < valores.length; i++) {
			datums[i] = valores[i] instanceof Datum ? (Datum) valores[i] : new Valor(valores[i]);
		}
		return datums;
	}

	static class DescriptorStruct extends StructDescriptor {
		private static final long serialVersionUID = 1L;
		private String tipo;
		private OracleConnection conexion;

		private DescriptorStruct() throws SQLException {
			super((String) null, null);
		}

		static DescriptorStruct crear(String tipo, OracleConnection conexion) {
			DescriptorStruct d = OBJENESIS.newInstance(DescriptorStruct.class);
			d.tipo = tipo;
			d.conexion = conexion;
			return d;
		}

		public String getName() {
			return tipo;
		}

		public int getTypeCode() {
			return OracleTypes.STRUCT;
		}

		public OracleConnection getInternalConnection() {
			return conexion;
		}

		/**
		 * Ignores the connection passed in, as does the DescriptorArray version, whereas Oracle's
		 * descriptors keep it; getInternalConnection keeps returning the one given to crear.
		 */
		public void setConnection(Connection c) {
		}

		public boolean isInstantiable() {
			return true;
		}

		public Datum[] toArray(Object[] atributos) {
			return datums(atributos);
		}
	}

	static class DescriptorArray extends ArrayDescriptor {
		private static final long serialVersionUID = 1L;
		private String tipo;
		private OracleConnection conexion;

		private DescriptorArray() throws SQLException {
			super((String) null, null);
		}

		static DescriptorArray crear(String tipo, OracleConnection conexion) {
			DescriptorArray d = OBJENESIS.newInstance(DescriptorArray.class);
			d.tipo = tipo;
			d.conexion = conexion;
			return d;
		}

		public String getName() {
			return tipo;
		}

		public int getTypeCode() {
			return OracleTypes.ARRAY;
		}

		public OracleConnection getInternalConnection() {
			return conexion;
		}

		public void setConnection(Connection c) {
		}

		public Datum[] toArray(Object elementos) {
			return datums((Object[]) elementos);
		}

		public Datum[] toOracleArray(Object elementos, long inicio, int cantidad) {
			return datums((Object[]) elementos);
		}
	}
}
