/*
 * Tests the agreement command of the parametroconcepto package. Two agreements are created, read
 * back and counted in the full listing. They are then filtered by description pattern and estado,
 * one is given a new abbreviation, and the other is soft-deleted, after which the same criteria
 * match one row. A second test expects CmdException for an unknown id.
 */
package galileo.base.remesas.maestras.command.parametroconcepto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.common.convenio.ConvenioCriterios;
import galileo.base.value.Value;

/**
 * CmdConvenio de command/parametroconcepto sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdConvenioTest {

	private final CmdConvenio cmd = new CmdConvenio();

	@Test
	public void grabaListaCambiaYBorraConvenios() throws Exception {
		String sufijo = " " + System.nanoTime();
		// grabar returns an IValue whose object is the saved Convenio.
		Convenio norte = (Convenio) cmd.grabar(convenio("Norte" + sufijo)).getObject();
		Convenio sur = (Convenio) cmd.grabar(convenio("Sur" + sufijo)).getObject();
		assertEquals("Sur" + sufijo, consultar(sur).getDescripcion());

		int encontrados = 0;
		for (Object o : cmd.listar(new Value()).getList()) {
			encontrados += ((Convenio) o).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, encontrados);

		ConvenioCriterios criterios = new ConvenioCriterios();
		criterios.setDescripcion("%" + sufijo);
		// Both new agreements are active, so two rows match. The same Value is reused after the
		// delete to show the inactive one drops out.
		criterios.setEstado("A");
		Value valor = new Value();
		valor.setObject(criterios);
		List<?> lista = cmd.listarConvenioXcrit(valor).getList();
		assertEquals(2, lista.size());
		// Norte, created first, is expected at index 0.
		assertEquals(norte.getId(), ((Convenio) lista.get(0)).getId());

		// Norte is reloaded so grabar receives the stored record before the abbreviation changes.
		norte = consultar(norte);
		norte.setAbreviatura("NTE");
		cmd.grabar(norte);
		assertEquals("NTE", consultar(norte).getAbreviatura());

		cmd.borrar(sur);
		assertEquals("I", consultar(sur).getEstado());
		// The soft-deleted Sur now fails the estado "A" criterion, leaving one row.
		assertEquals(1, cmd.listarConvenioXcrit(valor).getList().size());
	}

	@Test
	public void borrarUnConvenioQueNoExisteAvisa() {
		Convenio inexistente = new Convenio();
		// This id is assumed to have no row.
		inexistente.setId(new BigDecimal(987654322));
		try {
			cmd.borrar(inexistente);
			fail("Borró un convenio que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Convenio consultar(Convenio convenio) throws CmdException {
		return (Convenio) cmd.consultar(convenio).getObject();
	}

	private static Convenio convenio(String descripcion) {
		Convenio convenio = new Convenio();
		convenio.setDescripcion(descripcion);
		convenio.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		// Every agreement built here gets tipo_liquidacion one, along with an abbreviation made
		// from the first three letters upper-cased.
		convenio.setTipo_liquidacion(BigDecimal.ONE);
		convenio.setUsuario("prueba");
		return convenio;
	}
}
