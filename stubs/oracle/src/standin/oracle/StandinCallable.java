/*
 * SUSTITUTO (stand-in) de la llamada a un procedimiento de un paquete Oracle: un Proxy que implementa
 * oracle.jdbc.OracleCallableStatement. En execute() corre el PROCEDURE de HSQLDB del mismo nombre, con los
 * parámetros JDBC pasados por posición según las reglas de StandinDriver. Solo para las pruebas y el ejemplo.
 */
package standin.oracle;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Array;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLData;
import java.sql.SQLException;
import java.sql.SQLOutput;
import java.sql.Struct;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

import oracle.jdbc.OracleTypes;
import oracle.sql.ARRAY;
import oracle.sql.Datum;

class StandinCallable implements InvocationHandler {

	private static final Pattern LLAMADA = Pattern.compile("call\\s+([\\w$#.]+)\\s*(\\((.*)\\))?", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	static final String MENSAJES = "OBJ_MENSAJES_T";
	/** Marca de un parámetro solo de salida (OUT), que no se pone. */
	private static final Object SOLO_SALIDA = new Object();

	/** Un parámetro JDBC de la llamada. */
	private static class Parametro {
		boolean puesto;
		Object valor;
		Integer tipoSalida;
		String nombreTipo;
		Object salida;
	}

	private final Connection conexion;
	private final Connection hsqldb;
	private final String procedimiento;
	private final int cantidad;
	private final Map<Integer, Parametro> parametros = new TreeMap<Integer, Parametro>();

	private StandinCallable(Connection conexion, Connection hsqldb, String sql) throws SQLException {
		this.conexion = conexion;
		this.hsqldb = hsqldb;
		Matcher m = LLAMADA.matcher(sql);
		if (!m.find()) {
			throw new SQLException("El sustituto de Oracle solo corre llamadas { call PAQUETE.PROC(?, ...) }: " + sql);
		}
		String argumentos = m.group(3) == null ? "" : m.group(3);
		cantidad = argumentos.replaceAll("[^?]", "").length();
		procedimiento = nombreEnHsqldb(hsqldb, m.group(1).toUpperCase(), cantidad);
	}

	static CallableStatement crear(Connection conexion, Connection hsqldb, String sql) throws SQLException {
		return (CallableStatement) Proxy.newProxyInstance(StandinCallable.class.getClassLoader(),
				new Class<?>[] { oracle.jdbc.OracleCallableStatement.class },
				new StandinCallable(conexion, hsqldb, sql));
	}

	private Parametro parametro(int indice) {
		Parametro p = parametros.get(indice);
		if (p == null) {
			p = new Parametro();
			parametros.put(indice, p);
		}
		return p;
	}

	public Object invoke(Object proxy, Method metodo, Object[] args) throws Throwable {
		String nombre = metodo.getName();
		// Only calls whose first argument is an Integer index are handled, so
		// registerOutParameter, setters and getters by parameter name reach the final
		// UnsupportedOperationException, while Oracle's OracleCallableStatement accepts names.
		boolean porIndice = args != null && args.length > 0 && args[0] instanceof Integer;
		if (nombre.equals("registerOutParameter") && porIndice) {
			Parametro p = parametro((Integer) args[0]);
			p.tipoSalida = (Integer) args[1];
			if (args.length > 2 && args[2] instanceof String) {
				p.nombreTipo = ((String) args[2]).toUpperCase();
			}
			return null;
		}
		if (nombre.startsWith("set") && porIndice && args.length >= 2) {
			Parametro p = parametro((Integer) args[0]);
			p.puesto = true;
			p.valor = nombre.equals("setNull") ? null : args[1];
			return null;
		}
		if (nombre.startsWith("get") && porIndice && args.length == 1) {
			if ((Integer) args[0] < 1 || (Integer) args[0] > cantidad) {
				throw new SQLException("Índice de columna no válido: " + args[0]);
			}
			Parametro p = parametros.get(args[0]);
			Object valor = p == null ? null : p.salida;
			return convertir(valor, metodo.getReturnType());
		}
		if (nombre.equals("execute")) {
			ejecutar();
			return false;
		}
		// Both do nothing here: set values and registered out types stay for the next execute,
		// whereas JDBC clearParameters clears the current values and a closed statement rejects
		// further calls.
		if (nombre.equals("close") || nombre.equals("clearParameters")) {
			return null;
		}
		if (nombre.equals("getConnection")) {
			return conexion;
		}
		if (metodo.getDeclaringClass() == Object.class) {
			return nombre.equals("equals") ? proxy == args[0] : nombre.equals("hashCode") ? System.identityHashCode(proxy) : procedimiento;
		}
		throw new UnsupportedOperationException("El sustituto de Oracle no responde " + metodo);
	}

	private static Object convertir(Object valor, Class<?> tipo) throws SQLException {
		if (valor == null && tipo.isPrimitive()) {
			return tipo == boolean.class ? (Object) false : convertir(BigDecimal.ZERO, tipo);
		}
		if (valor == null || tipo.isInstance(valor) || tipo == Object.class) {
			return valor;
		}
		if (tipo == String.class) {
			return valor.toString();
		}
		if (valor instanceof Number) {
			Number n = (Number) valor;
			if (tipo == BigDecimal.class) return new BigDecimal(n.toString());
			if (tipo == long.class || tipo == Long.class) return n.longValue();
			if (tipo == int.class || tipo == Integer.class) return n.intValue();
			if (tipo == double.class || tipo == Double.class) return n.doubleValue();
		}
		throw new SQLException("El sustituto de Oracle no convierte " + valor.getClass().getName() + " a " + tipo.getName());
	}

	/** Los valores IN de un SQLData o de un STRUCT: sus atributos, en orden. */
	static List<Object> atributos(Object valor) throws SQLException {
		final List<Object> lista = new ArrayList<Object>();
		if (valor instanceof SQLData) {
			SQLOutput salida = (SQLOutput) Proxy.newProxyInstance(StandinCallable.class.getClassLoader(),
					new Class<?>[] { SQLOutput.class }, (proxy, metodo, args) -> {
						lista.add(args == null ? null : args[0]);
						return null;
					});
			((SQLData) valor).writeSQL(salida);
		} else {
			Collections.addAll(lista, ((Struct) valor).getAttributes());
		}
		return lista;
	}

	private static boolean esCompuesto(Object valor) {
		return valor instanceof SQLData || valor instanceof Struct;
	}

	private static boolean esResultado(Parametro p) {
		return p.tipoSalida != null && (p.tipoSalida == OracleTypes.CURSOR
				|| p.tipoSalida == Types.STRUCT || p.tipoSalida == OracleTypes.STRUCT);
	}

	private void ejecutar() throws SQLException {
		Parametro arreglo = null;
		for (int i = 1; i <= cantidad; i++) {
			Parametro p = parametro(i);
			p.salida = null;
			if (p.puesto && p.valor instanceof Array) {
				arreglo = p;
			}
		}
		// When a parameter holds an Array, the HSQLDB procedure runs once per element, with that
		// element's attributes passed as separate arguments; Oracle would pass the whole
		// collection in a single call. If several parameters hold arrays, the last one found is
		// the one used this way.
		List<Object> elementos = arreglo == null ? Collections.singletonList(null) : elementos(arreglo.valor);
		try {
			for (Object elemento : elementos) {
				correr(arreglo, elemento);
			}
			if (arreglo != null && arreglo.tipoSalida != null) {
				arreglo.salida = arreglo.valor;
			}
		} catch (SQLException sqle) {
			Parametro mensajes = null;
			for (Parametro p : parametros.values()) {
				p.salida = null;
				if (esResultado(p) && MENSAJES.equals(p.nombreTipo)) {
					mensajes = p;
				}
			}
			if (mensajes == null) {
				throw sqle;
			}
			mensajes.salida = StandinStruct.crear(MENSAJES,
					new Object[] { BigDecimal.ONE, sqle.getMessage(), BigDecimal.ONE, sqle.getMessage() });
		}
	}

	/** Los elementos de un ARRAY; los de un oracle.sql.ARRAY son los que recibió su descriptor. */
	private static List<Object> elementos(Object arreglo) throws SQLException {
		List<Object> elementos = new ArrayList<Object>();
		if (arreglo instanceof ARRAY) {
			for (Datum datum : ((ARRAY) arreglo).getOracleArray()) {
				elementos.add(datum instanceof Descriptores.Valor ? ((Descriptores.Valor) datum).valor : datum);
			}
		} else {
			Collections.addAll(elementos, (Object[]) ((Array) arreglo).getArray());
		}
		return elementos;
	}

	/** Corre el procedimiento una vez; con un ARRAY, una vez por elemento. */
	private void correr(Parametro arreglo, Object elemento) throws SQLException {
		List<Object> entradas = new ArrayList<Object>();
		List<Integer> salidas = new ArrayList<Integer>();
		List<Parametro> resultados = new ArrayList<Parametro>();
		List<Parametro> escalares = new ArrayList<Parametro>();
		for (int i = 1; i <= cantidad; i++) {
			Parametro p = parametro(i);
			if (esResultado(p) && !(p.puesto && esCompuesto(p.valor))) {
				resultados.add(p);
			} else if (p == arreglo) {
				entradas.addAll(atributos(elemento));
				salidas.addAll(Collections.nCopies(atributos(elemento).size(), (Integer) null));
			} else if (p.puesto && esCompuesto(p.valor)) {
				List<Object> valores = atributos(p.valor);
				entradas.addAll(valores);
				salidas.addAll(Collections.nCopies(valores.size(), (Integer) null));
				if (esResultado(p)) {
					resultados.add(p); // IN OUT: entra por atributos y vuelve como conjunto de resultados
				}
			} else {
				entradas.add(p.puesto ? p.valor : p.tipoSalida != null ? SOLO_SALIDA : null);
				salidas.add(p.tipoSalida);
				if (p.tipoSalida != null) {
					escalares.add(p);
				}
			}
		}
		StringBuilder sql = new StringBuilder("{ call ").append(procedimiento).append("(");
		for (int i = 0; i < entradas.size(); i++) {
			sql.append(i == 0 ? "?" : ", ?");
		}
		sql.append(") }");
		try (CallableStatement cs = hsqldb.prepareCall(sql.toString())) {
			for (int i = 0; i < entradas.size(); i++) {
				Integer tipoSalida = salidas.get(i);
				if (tipoSalida != null) {
					cs.registerOutParameter(i + 1, tipoSalida == OracleTypes.NUMBER ? Types.NUMERIC : tipoSalida);
				}
				Object valor = entradas.get(i);
				if (valor != SOLO_SALIDA) {
					if (valor instanceof java.util.Date && !(valor instanceof java.sql.Date) && !(valor instanceof java.sql.Timestamp)) {
						valor = new java.sql.Timestamp(((java.util.Date) valor).getTime());
					}
					cs.setObject(i + 1, valor);
				}
			}
			boolean hayResultado = cs.execute();
			List<ResultSet> conjuntos = new ArrayList<ResultSet>();
			while (true) {
				if (hayResultado) {
					CachedRowSet copia = RowSetProvider.newFactory().createCachedRowSet();
					try (ResultSet rs = cs.getResultSet()) {
						copia.populate(rs);
					}
					conjuntos.add(copia);
				} else if (cs.getUpdateCount() == -1) {
					break;
				}
				hayResultado = cs.getMoreResults();
			}
			int posicion = 1;
			for (int i = 1; i <= cantidad; i++) {
				Parametro p = parametro(i);
				if (p == arreglo || (p.puesto && esCompuesto(p.valor))) {
					posicion += atributos(p == arreglo ? elemento : p.valor).size();
					continue;
				}
				if (resultados.contains(p)) {
					continue;
				}
				if (p.tipoSalida != null) {
					p.salida = numero(cs.getObject(posicion));
				}
				posicion++;
			}
			for (int i = 0; i < resultados.size(); i++) {
				Parametro p = resultados.get(i);
				ResultSet rs = i < conjuntos.size() ? conjuntos.get(i) : null;
				if (p.tipoSalida == OracleTypes.CURSOR) {
					p.salida = rs;
				} else {
					p.salida = primeraFila(p.nombreTipo, rs);
				}
			}
		}
	}

	/** PAQUETE.PROC__n, con n el número de parámetros de la llamada, si existe; si no, PAQUETE.PROC. */
	private static String nombreEnHsqldb(Connection hsqldb, String procedimiento, int cantidad) throws SQLException {
		String sobrecarga = procedimiento + "__" + cantidad;
		int punto = sobrecarga.lastIndexOf('.');
		try (ResultSet rs = hsqldb.getMetaData().getProcedures(null, punto < 0 ? null : sobrecarga.substring(0, punto),
				sobrecarga.substring(punto + 1).replace("_", "\\_"))) {
			return rs.next() ? sobrecarga : procedimiento;
		}
	}

	/** Los números vuelven como BigDecimal sin ceros de sobra, como los NUMBER de Oracle. */
	private static Object numero(Object valor) {
		if (valor instanceof BigDecimal) {
			BigDecimal numero = ((BigDecimal) valor).stripTrailingZeros();
			return numero.scale() < 0 ? numero.setScale(0) : numero;
		}
		if (valor instanceof Integer || valor instanceof Long || valor instanceof Short
				|| valor instanceof Byte || valor instanceof BigInteger) {
			return new BigDecimal(valor.toString());
		}
		return valor;
	}

	private static Object primeraFila(String nombreTipo, ResultSet rs) throws SQLException {
		if (rs == null) {
			return MENSAJES.equals(nombreTipo)
					? StandinStruct.crear(MENSAJES, new Object[] { BigDecimal.ZERO, null, BigDecimal.ZERO, null })
					: null;
		}
		if (!rs.next()) {
			return null;
		}
		ResultSetMetaData md = rs.getMetaData();
		Object[] atributos = new Object[md.getColumnCount()];
		for (int i = 0; i < atributos.length; i++) {
			atributos[i] = numero(rs.getObject(i + 1));
		}
		return StandinStruct.crear(nombreTipo, atributos);
	}
}
