/*
 * Tests the currency command in one ordered pass. Two currencies are created and checked for name
 * and estado "A", then filtered by a name pattern and paged to the second row. Next, one is
 * fetched alone by id through listarmonedas and renamed, the other is soft-deleted, and an unknown
 * id must raise CmdException.
 */
package galileo.base.remesas.maestras.command.monedas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.remesas.maestras.common.monedas.MonedasCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdMonedas sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdMonedasTest {

	private final CmdMonedas cmd = new CmdMonedas();

	@Test
	public void grabaListaCambiaYBorraMonedas() throws Exception {
		String sufijo = " " + System.nanoTime();
		Monedas dolar = cmd.grabar(moneda("Dólar" + sufijo));
		Monedas peso = cmd.grabar(moneda("Peso" + sufijo));
		assertEquals("Dólar" + sufijo, dolar.getMone_nombre());
		assertEquals("A", peso.getMone_estado());

		MonedasCriterios criterios = new MonedasCriterios();
		// The leading "%" matches only names ending in this run's suffix; Peso, created second, is
		// expected at index 1.
		criterios.setMone_nombre("%" + sufijo);
		List<?> lista = cmd.listarMonedasXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		assertEquals(peso.getMone_id_int(), ((Monedas) lista.get(1)).getMone_id_int());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		// Begin 2 and until 2 ask for the second row. getSize is still expected to be 2, and the
		// row returned is Peso.
		pagina.setUntil(2);
		IValue segunda = cmd.listarMonedasXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Peso" + sufijo, ((Monedas) segunda.getList().get(0)).getMone_nombre());

		// listarmonedas takes the id itself rather than a Value, and must return only the Dólar
		// row.
		List<?> una = cmd.listarmonedas(dolar.getMone_id_int()).getList();
		assertEquals(1, una.size());
		assertEquals("Dólar" + sufijo, ((Monedas) una.get(0)).getMone_nombre());

		dolar.setMone_nombre("Dólar estadounidense" + sufijo);
		// mone_usuario is set only before the update and the delete, because the moneda helper
		// leaves it unset when creating.
		dolar.setMone_usuario("prueba");
		assertEquals("Dólar estadounidense" + sufijo, cmd.grabar(dolar).getMone_nombre());

		peso.setMone_usuario("prueba");
		cmd.borrar(peso);
		// borrar keeps the row: consultar returns it with mone_estado "I".
		assertEquals("I", ((Monedas) cmd.consultar(peso).getObject()).getMone_estado());

		Monedas inexistente = new Monedas();
		// This id is assumed to have no row.
		inexistente.setMone_id_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una moneda que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static Monedas moneda(String nombre) {
		Monedas moneda = new Monedas();
		moneda.setMone_nombre(nombre);
		// The abbreviation is the first three letters upper-cased, so "Dólar 123" gives "DÓL".
		moneda.setMone_abreviatura(nombre.substring(0, 3).toUpperCase());
		return moneda;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
