/*
 * Drives CmdTipoCanal through saving two channel types that share a nanoTime suffix, reading one
 * back, listing and paging by a description pattern on that suffix, renaming one and logically
 * deleting the other. A separate test expects deleting an unknown id to raise the "El registro no
 * existe" error. The suffix keeps this run's rows apart from any others in the table.
 */
package galileo.base.remesas.maestras.command.tipocanal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoCanal sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoCanalTest {

	private final CmdTipoCanal cmd = new CmdTipoCanal();

	@Test
	public void grabaListaCambiaYBorraTiposDeCanal() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoCanal oficina = cmd.grabar(tipoCanal("Oficina" + sufijo));
		TipoCanal agente = cmd.grabar(tipoCanal("Agente" + sufijo));
		assertEquals("A", oficina.getEstado());
		assertEquals("FROM CIUDADES", consultar(oficina).getSelect_todo());

		TipoCanal criterios = new TipoCanal();
		// The leading "%" lets the criterion match any text before the suffix, so only the two
		// rows of this run are returned.
		criterios.setDescripcion("%" + sufijo);
		List<?> lista = cmd.listar(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// "Agente" was saved second but is expected at index 0, so the list is ordered by
		// description rather than by insertion.
		assertEquals("Agente" + sufijo, ((TipoCanal) lista.get(0)).getDescripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarPag(pagina);
		// Begin 2 and until 2 ask for a page holding only the second row, which is oficina.
		// getSize still reports the full filtered count of 2.
		assertEquals(2, segunda.getSize());
		assertEquals(oficina.getId(), ((TipoCanal) segunda.getList().get(0)).getId());

		oficina.setDescripcion("Oficina principal" + sufijo);
		assertEquals("Oficina principal" + sufijo, cmd.grabar(oficina).getDescripcion());

		cmd.borrar(agente);
		assertEquals("I", consultar(agente).getEstado());
	}

	@Test
	public void borrarUnTipoQueNoExisteAvisa() {
		TipoCanal inexistente = new TipoCanal();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de canal que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoCanal consultar(TipoCanal tipoCanal) throws CmdException {
		return (TipoCanal) cmd.consultar(tipoCanal).getObject();
	}

	private static TipoCanal tipoCanal(String descripcion) {
		TipoCanal tipoCanal = new TipoCanal();
		tipoCanal.setClase("VENTA");
		tipoCanal.setDescripcion(descripcion);
		tipoCanal.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipoCanal.setUsuario("prueba");
		tipoCanal.setSelect_id("WHERE CIUD_ID_INT = ?");
		tipoCanal.setSelect_todo("FROM CIUDADES");
		return tipoCanal;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
