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

	private Connection conexion;

	public static DAOfactory getDAOFactory() throws FactoryDAOException {
		return new DAOfactory();
	}

	public void beginConexion() throws FactoryDAOException {
		Properties config = new Properties();
		try (InputStream in = DAOfactory.class.getClassLoader().getResourceAsStream(ARCHIVO_CONEXION)) {
			if (in != null) {
				config.load(in);
			}
		} catch (IOException ioe) {
			throw new FactoryDAOException("No se pudo leer " + ARCHIVO_CONEXION, ioe);
		}
		try {
			conexion = DriverManager.getConnection(valor(config, URL), valor(config, USUARIO), valor(config, CLAVE));
			conexion.setAutoCommit(false);
		} catch (SQLException sqle) {
			throw new FactoryDAOException(sqle);
		}
	}

	private static String valor(Properties config, String nombre) {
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
