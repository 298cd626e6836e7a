/*
 * Checks that CmdConvenioTipoconvenio saves, reads and removes the link between one convenio and
 * several tipo de convenio values. Every call goes through valor, so grabar, consultar and borrar
 * are all keyed by the pair of convenio and tipo. Each test runs on a convenio id that no earlier
 * row is likely to use, so the removal checks start from a convenio with no links.
 */
package galileo.base.remesas.maestras.command.conveniotipoconvenio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.value.Value;

/**
 * CmdConvenioTipoconvenio sobre el sustituto de Oracle (stubs/oracle): asigna tipos de convenio a un convenio,
 * los consulta y los quita.
 */
public class CmdConvenioTipoconvenioTest {

	private final CmdConvenioTipoconvenio cmd = new CmdConvenioTipoconvenio();
	/**
	 * JUnit 4 builds a new instance for each test method, so each test gets its own id; the
	 * remainder keeps it below 1,000,000,000.
	 */
	private final BigDecimal convenio = new BigDecimal(System.nanoTime() % 1000000000L);

	@Test
	public void asignaConsultaYQuitaTiposDeConvenio() throws Exception {
		// A null message from grabar is taken as success.
		assertNull(cmd.grabar(valor(new BigDecimal(1))).getMsg());
		assertNull(cmd.grabar(valor(new BigDecimal(2))).getMsg());

		ConvenioTipoConvenio primero = consultar(new BigDecimal(1));
		assertEquals(convenio, primero.getConv_id_int());
		// A new link is stored with estado "A".
		assertEquals("A", primero.getEstado());
		assertEquals(new BigDecimal(2), consultar(new BigDecimal(2)).getTico_id_int());

		cmd.borrar(valor(new BigDecimal(2)));
		// The removed link reads back as null, so borrar removes this row rather than marking it
		// "I".
		assertNull(consultar(new BigDecimal(2)));
		// Removing tipo 2 leaves the tipo 1 link with the id it had before.
		assertEquals(primero.getId(), consultar(new BigDecimal(1)).getId());
	}

	@Test
	public void quitarUnTipoQueElConvenioNoTieneAvisa() {
		try {
			// The convenio is fresh for this test and has no links, so tipo 3 is not found.
			cmd.borrar(valor(new BigDecimal(3)));
			fail("Quitó un tipo de convenio que el convenio no tiene");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private ConvenioTipoConvenio consultar(BigDecimal tipo) throws CmdException {
		return (ConvenioTipoConvenio) cmd.consultar(valor(tipo)).getObject();
	}

	/**
	 * The same value object serves as the record for grabar and as the lookup key for consultar
	 * and borrar.
	 */
	private Value valor(BigDecimal tipo) {
		ConvenioTipoConvenio asignacion = new ConvenioTipoConvenio();
		asignacion.setConv_id_int(convenio);
		asignacion.setTico_id_int(tipo);
		asignacion.setUsuario("prueba");
		Value valor = new Value();
		valor.setObject(asignacion);
		return valor;
	}
}
