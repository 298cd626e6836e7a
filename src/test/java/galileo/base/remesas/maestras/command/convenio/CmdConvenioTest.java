/*
 * Checks the convenio command with two convenios of liquidation types 1 and 2. They are saved and
 * then found in the full list by suffix. The test then filters and pages them by criteria, updates
 * one, and soft-deletes the other. A separate test covers deleting an unknown id.
 */
package galileo.base.remesas.maestras.command.convenio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.common.convenio.ConvenioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdConvenio (command/convenio) sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdConvenioTest {

	private final CmdConvenio cmd = new CmdConvenio();

	@Test
	public void grabaListaCambiaYBorraConvenios() throws Exception {
		String sufijo = " " + System.nanoTime();
		// grabar returns a Value whose object is the saved Convenio with id and estado "A".
		Convenio total = (Convenio) cmd.grabar(convenio("Total" + sufijo, BigDecimal.ONE)).getObject();
		Convenio detalle = (Convenio) cmd.grabar(convenio("Detalle" + sufijo, new BigDecimal(2))).getObject();
		assertEquals("A", total.getEstado());
		assertEquals("Total" + sufijo, consultar(total).getDescripcion());

		List<Convenio> todos = new ArrayList<Convenio>();
		for (Object o : cmd.listar(new Value()).getList()) {
			if (((Convenio) o).getDescripcion().endsWith(sufijo)) {
				todos.add((Convenio) o);
			}
		}
		assertEquals(2, todos.size());
		// Among this run's rows, the full list is expected to return Detalle (type 2) first.
		assertEquals(new BigDecimal(2), todos.get(0).getTipo_liquidacion());

		ConvenioCriterios criterios = new ConvenioCriterios();
		criterios.setDescripcion("%" + sufijo);
		List<?> lista = cmd.listarConvenioXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// The criteria listing translates the liquidation type into text: 2 becomes "DETALLE" and
		// 1 becomes "TOTAL".
		assertEquals("DETALLE", ((Convenio) lista.get(0)).getDescripcion_tipo_liq());
		assertEquals("TOTAL", ((Convenio) lista.get(1)).getDescripcion_tipo_liq());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarConvenioXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		// getSize reports both matches, while the page from 2 to 2 holds one row, which is Total.
		assertEquals(1, segunda.getList().size());
		assertEquals(total.getId(), ((Convenio) segunda.getList().get(0)).getId());

		// The stored row is reloaded before editing, and after the update its liquidation type
		// must still be 1.
		total = consultar(total);
		total.setDescripcion("Total general" + sufijo);
		cmd.grabar(total);
		assertEquals("Total general" + sufijo, consultar(total).getDescripcion());
		assertEquals(BigDecimal.ONE, consultar(total).getTipo_liquidacion());

		cmd.borrar(detalle);
		// Deletion is soft: the convenio stays readable with estado "I".
		assertEquals("I", consultar(detalle).getEstado());
	}

	@Test
	public void borrarUnConvenioQueNoExisteAvisa() {
		Convenio inexistente = new Convenio();
		inexistente.setId(new BigDecimal(987654321));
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

	private static Convenio convenio(String descripcion, BigDecimal tipoLiquidacion) {
		Convenio convenio = new Convenio();
		convenio.setDescripcion(descripcion);
		// "Total ..." and "Detalle ..." give "TOT" and "DET".
		convenio.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		convenio.setTipo_liquidacion(tipoLiquidacion);
		convenio.setUsuario("prueba");
		return convenio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
