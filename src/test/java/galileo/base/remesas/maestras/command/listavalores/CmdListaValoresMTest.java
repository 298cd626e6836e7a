/*
 * Tests CmdListaValoresM, which saves a list header together with its values in a single grabar
 * call. The test checks the values against the list and reads them through several listings: all
 * values, by the list's abbreviation, by a parameter carrying the list description, and by
 * criteria with paging. It then updates one value and logically deletes another. A second test
 * expects deleting an unknown id to throw a CmdException.
 */
package galileo.base.remesas.maestras.command.listavalores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.remesas.maestras.common.listavalores.ListaValoresCriterios;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdListaValoresM sobre el sustituto de Oracle (stubs/oracle): graba una lista con sus valores.
 */
public class CmdListaValoresMTest {

	private final CmdListaValoresM cmd = new CmdListaValoresM();

	@Test
	public void grabaListaCambiaYBorraValores() throws Exception {
		String sufijo = " " + System.nanoTime();
		Lista lista = new Lista();
		lista.setDescripcion("Bancos" + sufijo);
		// The abbreviation is "BAN" followed by the suffix's digits, with the leading space
		// trimmed. It is unique per run, so listarPorAbrevLista can expect exactly this run's
		// values.
		lista.setAbreviatura("BAN" + sufijo.trim());
		lista.setUsuario("prueba");
		ListaValores bogota = valor("Banco de Bogotá", "001");
		ListaValores occidente = valor("Banco de Occidente", "023");
		// A null message from grabar is taken as success. Afterwards both the list and its values
		// are expected to hold generated ids, which the following reads depend on.
		assertNull(cmd.grabar(new ArrayList<ListaValores>(Arrays.asList(bogota, occidente)), lista).getMsg());
		// Each saved value must point back to the list it was saved with.
		assertEquals(lista.getId(), consultar(bogota).getId_lista());
		assertEquals("023", consultar(occidente).getValor());

		// The unfiltered listing includes values from other runs, so only a lower bound of 2 is
		// asserted.
		assertTrue(cmd.listar(new Value()).getList().size() >= 2);
		assertEquals(2, cmd.listarPorAbrevLista(valor(lista)).getList().size());
		Parametro parametro = new Parametro();
		// listarPorParametro is expected to find the list's values through a Parametro whose
		// descripcion equals the list's description.
		parametro.setDescripcion(lista.getDescripcion());
		assertEquals(2, cmd.listarPorParametro(valor(parametro)).getList().size());

		ListaValoresCriterios criterios = new ListaValoresCriterios();
		criterios.setList_id_int(lista.getId());
		assertEquals(2, cmd.listarListaValoresXcrit(valor(criterios)).getList().size());
		Value pagina = valor(criterios);
		// With begin and until both 2, the second value is expected, "Banco de Occidente". getSize
		// reports the total of 2.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarListaValoresXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Banco de Occidente", ((ListaValores) segunda.getList().get(0)).getDescripcion());

		bogota.setValor("002");
		// Saving again with only bogota, which now has an id, updates its valor. On this call
		// getObject is expected to be Boolean true.
		assertEquals(true, cmd.grabar(new ArrayList<ListaValores>(Arrays.asList(bogota)), lista).getObject());
		assertEquals("002", consultar(bogota).getValor());

		cmd.borrar(occidente);
		assertEquals("I", consultar(occidente).getEstado());
		// After the logical delete, the abbreviation listing drops from 2 to 1, so that listing
		// returns active values only.
		assertEquals(1, cmd.listarPorAbrevLista(valor(lista)).getList().size());
	}

	@Test
	public void borrarUnValorQueNoExisteAvisa() {
		ListaValores inexistente = new ListaValores();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un valor que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private ListaValores consultar(ListaValores valor) throws CmdException {
		return (ListaValores) cmd.consultar(valor).getObject();
	}

	/**
	 * The abbreviation is the first three characters as written. Both "Banco de Bogotá" and "Banco
	 * de Occidente" give "Ban".
	 */
	private static ListaValores valor(String descripcion, String valor) {
		ListaValores listaValores = new ListaValores();
		listaValores.setDescripcion(descripcion);
		listaValores.setAbreviatura(descripcion.substring(0, 3));
		listaValores.setValor(valor);
		listaValores.setUsuario("prueba");
		return listaValores;
	}

	/**
	 * This overload wraps any object in a new Value; the two-argument valor above builds a
	 * ListaValores.
	 */
	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
