package galileo.base.conexion;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import org.springframework.beans.BeansException;

import galileo.base.exception.FactoryDAOException;
import galileo.base.start.SpringLoad;

/**
 * Abre la conexión JDBC de una operación y entrega los DAOs definidos en SpringLoad.
 * Los datos de conexión se leen de conexion.properties; una propiedad del sistema
 * con el mismo nombre reemplaza cada valor.
 */
public class DAOfactory {

	public static final String ARCHIVO_CONEXION = "conexion.properties";
	public static final String URL = "conexion.url";
	public static final String USUARIO = "conexion.usuario";
	public static final String CLAVE = "conexion.clave";

	private static Properties config;

	private Connection conexion;

	public static DAOfactory getDAOFactory() throws FactoryDAOException {
		return new DAOfactory();
	}

	public void beginConexion() throws FactoryDAOException {
		try {
			conexion = DriverManager.getConnection(valor(URL), valor(USUARIO), valor(CLAVE));
			conexion.setAutoCommit(false);
		} catch (SQLException sqle) {
			throw new FactoryDAOException(sqle);
		}
	}

	/** El valor de la propiedad del sistema con ese nombre o, si no hay, el de conexion.properties (leído una vez). */
	private static synchronized String valor(String nombre) throws FactoryDAOException {
		if (config == null) {
			Properties leida = new Properties();
			try (InputStream in = DAOfactory.class.getClassLoader().getResourceAsStream(ARCHIVO_CONEXION)) {
				if (in != null) {
					leida.load(in);
				}
			} catch (IOException ioe) {
				throw new FactoryDAOException("No se pudo leer " + ARCHIVO_CONEXION, ioe);
			}
			config = leida;
		}
		return System.getProperty(nombre, config.getProperty(nombre));
	}

	public Connection getConexion() {
		return conexion;
	}

	public void commit() throws FactoryDAOException {
		try {
			conexion.commit();
		} catch (SQLException sqle) {
			throw new FactoryDAOException(sqle);
		}
	}

	public void rollback() throws FactoryDAOException {
		try {
			conexion.rollback();
		} catch (SQLException sqle) {
			throw new FactoryDAOException(sqle);
		}
	}

	public void closeConexion() throws FactoryDAOException {
		try {
			if (conexion != null) {
				conexion.close();
			}
		} catch (SQLException sqle) {
			throw new FactoryDAOException(sqle);
		} finally {
			conexion = null;
		}
	}

	/**
	 * Entrega el DAO definido con ese nombre en las definiciones de beans.
	 */
	public Object getDao(String nombre) throws FactoryDAOException {
		try {
			return SpringLoad.getBeanFactory().getBean(nombre);
		} catch (BeansException be) {
			throw new FactoryDAOException("No existe el DAO " + nombre, be);
		}
	}
}
