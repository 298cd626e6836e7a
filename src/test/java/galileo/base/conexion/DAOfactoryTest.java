/*
 * Checks the connection that DAOfactory hands out against the Oracle substitute. A row inserted
 * and then rolled back leaves no trace, the same row committed is counted once, and getDao of an
 * undefined name throws. Each helper opens its own connection with beginConexion and closes it in
 * finally, so each step sees only data committed by an earlier step.
 */
package galileo.base.conexion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.Test;

import galileo.base.exception.FactoryDAOException;

/**
 * La conexión de DAOfactory sobre el sustituto de Oracle: sin autocommit, rollback descarta y commit confirma;
 * y getDao de un nombre sin definición falla con FactoryDAOException.
 */
public class DAOfactoryTest {

	@Test
	public void rollbackDescartaYCommitConfirma() throws Exception {
		// The nanoTime suffix keeps rows left by earlier runs from matching the count.
		String nombre = "Transaccion " + System.nanoTime();
		// Rolling back first is what makes the zero count meaningful; committing first would leave
		// one row that a later rollback could not remove.
		grabarPais(nombre, false);
		assertEquals(0, contarPaises(nombre));
		grabarPais(nombre, true);
		assertEquals(1, contarPaises(nombre));
	}

	@Test
	public void getDaoDeUnNombreSinDefinicionFalla() throws Exception {
		try {
			DAOfactory.getDAOFactory().getDao("NoExisteDAO");
			fail("Entregó un DAO que no está definido");
		} catch (FactoryDAOException fdaoe) {
			// The exception message must name the DAO that was requested.
			assertTrue(fdaoe.getMessage(), fdaoe.getMessage().contains("NoExisteDAO"));
		}
	}

	private static void grabarPais(String nombre, boolean confirmar) throws Exception {
		DAOfactory dao = DAOfactory.getDAOFactory();
		dao.beginConexion();
		try (Statement st = dao.getConexion().createStatement()) {
			st.executeUpdate("INSERT INTO PUBLIC.PAISES (PAIS_DESCRIPCION) VALUES ('" + nombre + "')");
			if (confirmar) {
				dao.commit();
			} else {
				dao.rollback();
			}
		} finally {
			dao.closeConexion();
		}
	}

	private static int contarPaises(String nombre) throws Exception {
		DAOfactory dao = DAOfactory.getDAOFactory();
		dao.beginConexion();
		try (Statement st = dao.getConexion().createStatement()) {
			ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM PUBLIC.PAISES WHERE PAIS_DESCRIPCION = '" + nombre + "'");
			rs.next();
			return rs.getInt(1);
		} finally {
			dao.closeConexion();
		}
	}
}
