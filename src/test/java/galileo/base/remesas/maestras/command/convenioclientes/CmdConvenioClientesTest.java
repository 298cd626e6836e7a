/*
 * Checks the command that links a third party to convenios. Both convenios are created first
 * through CmdConvenio. Two links for one third-party id are saved, read and counted. The test then
 * filters them by third party, reassigns one to the other convenio, and soft-deletes the other.
 * Last, it checks that filtering by estado "A" leaves only the reassigned link.
 */
package galileo.base.remesas.maestras.command.convenioclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.convenio.CmdConvenio;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientesCriterios;
import galileo.base.value.Value;

/**
 * CmdConvenioClientes sobre el sustituto de Oracle (stubs/oracle); los convenios los graba CmdConvenio.
 */
public class CmdConvenioClientesTest {

	private final CmdConvenioClientes cmd = new CmdConvenioClientes();

	@Test
	public void grabaListaCambiaYBorraConveniosDeUnCliente() throws Exception {
		String sufijo = " " + System.nanoTime();
		// No TERCEROS row is created for this id; the test relies on the command accepting it as
		// given, and modulo 1000000000 keeps it to at most nine digits.
		BigDecimal tercero = new BigDecimal(System.nanoTime() % 1000000000L);
		BigDecimal carga = crearConvenio("Carga" + sufijo);
		BigDecimal giros = crearConvenio("Giros" + sufijo);

		ConvenioClientes deCarga = cmd.grabar(convenioCliente(tercero, carga));
		ConvenioClientes deGiros = cmd.grabar(convenioCliente(tercero, giros));
		assertEquals("A", deCarga.getEstado());
		// grabar returns the saved entity, while consultar wraps its result in a Value.
		assertEquals(giros, ((ConvenioClientes) cmd.consultar(deGiros).getObject()).getConv_id_int());

		int delTercero = 0;
		for (Object o : cmd.listar(new Value()).getList()) {
			// The full list holds links from other runs, so only rows with this third-party id are
			// counted.
			delTercero += tercero.equals(((ConvenioClientes) o).getTerc_id_int()) ? 1 : 0;
		}
		assertEquals(2, delTercero);

		ConvenioClientesCriterios criterios = new ConvenioClientesCriterios();
		criterios.setTerc_id_int(tercero);
		Value valor = new Value();
		valor.setObject(criterios);
		List<?> lista = cmd.listarConvenioClientesXcrit(valor).getList();
		assertEquals(2, lista.size());
		assertEquals("Giros" + sufijo, ((ConvenioClientes) lista.get(1)).getConv_descripcion());
		// The second row has getId_registro 2, so the field is expected to number rows from 1 in
		// listing order.
		assertEquals(2, ((ConvenioClientes) lista.get(1)).getId_registro());

		deCarga.setConv_id_int(giros);
		// Reassigning deCarga to giros updates it in place, and grabar returns the entity with the
		// new convenio.
		assertEquals(giros, cmd.grabar(deCarga).getConv_id_int());

		cmd.borrar(deGiros);
		assertEquals("I", ((ConvenioClientes) cmd.consultar(deGiros).getObject()).getEstado());
		criterios.setEstado("A");
		// The same Value is reused; changing estado on its criteria object after deletion leaves
		// one active link, deCarga.
		List<?> activos = cmd.listarConvenioClientesXcrit(valor).getList();
		assertEquals(1, activos.size());
		assertEquals(deCarga.getId(), ((ConvenioClientes) activos.get(0)).getId());
	}

	@Test
	public void borrarUnConvenioDeClienteQueNoExisteAvisa() {
		ConvenioClientes inexistente = new ConvenioClientes();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un convenio de cliente que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static ConvenioClientes convenioCliente(BigDecimal tercero, BigDecimal convenio) {
		ConvenioClientes convenioCliente = new ConvenioClientes();
		convenioCliente.setTerc_id_int(tercero);
		convenioCliente.setConv_id_int(convenio);
		convenioCliente.setUsuario("prueba");
		return convenioCliente;
	}

	/**
	 * Only description, liquidation type 1 and user are set; the generated id is taken from the
	 * Convenio inside the returned Value.
	 */
	private static BigDecimal crearConvenio(String descripcion) throws CmdException {
		Convenio convenio = new Convenio();
		convenio.setDescripcion(descripcion);
		convenio.setTipo_liquidacion(BigDecimal.ONE);
		convenio.setUsuario("prueba");
		return ((Convenio) new CmdConvenio().grabar(convenio).getObject()).getId();
	}
}
