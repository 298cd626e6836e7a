/*
 * SUSTITUTO (stand-in) de la conexión de Oracle: un Proxy que implementa java.sql.Connection y
 * oracle.jdbc.OracleConnection sobre una conexión HSQLDB. prepareCall devuelve un StandinCallable;
 * commit, rollback, close, autocommit y lo demás de java.sql.Connection van a HSQLDB.
 * Responde a StructDescriptor.createDescriptor y ArrayDescriptor.createDescriptor con descriptores
 * propios (ver Descriptores). Solo para las pruebas y el ejemplo.
 */
package standin.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;

class StandinConnection implements InvocationHandler {

	private final Connection hsqldb;

	private StandinConnection(Connection hsqldb) {
		this.hsqldb = hsqldb;
	}

	static Connection crear(Connection hsqldb) {
		return (Connection) Proxy.newProxyInstance(StandinConnection.class.getClassLoader(),
				new Class<?>[] { oracle.jdbc.internal.OracleConnection.class },
				new StandinConnection(hsqldb));
	}

	public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
		String nombre = metodo.getName();
		if (nombre.equals("prepareCall")) {
			return StandinCallable.crear((Connection) proxy, hsqldb, (String) args[0]);
		}
		Object respuesta = Descriptores.responder(proxy, metodo, args);
		if (respuesta != Descriptores.NO_RESPONDE) {
			return respuesta;
		}
		if (metodo.getDeclaringClass() == Object.class) {
			if (nombre.equals("equals")) {
				return proxy == args[0];
			}
			if (nombre.equals("hashCode")) {
				return System.identityHashCode(proxy);
			}
			return "StandinConnection";
		}
		try {
			Method enHsqldb = Connection.class.getMethod(nombre, metodo.getParameterTypes());
			return enHsqldb.invoke(hsqldb, args);
		} catch (NoSuchMethodException nsme) {
			throw new UnsupportedOperationException("El sustituto de Oracle no responde " + metodo);
		} catch (InvocationTargetException ite) {
			throw ite.getCause();
		}
	}
}
