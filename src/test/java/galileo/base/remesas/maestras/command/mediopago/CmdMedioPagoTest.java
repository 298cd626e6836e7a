/*
 * Tests the payment-method command in one ordered pass, where later steps reuse the objects that
 * grabar returned. Two methods are created and checked for description and estado "A". They are
 * then counted in the full listing by suffix, filtered with a LIKE-style pattern, and paged to the
 * second row. Last, one is renamed, the other is soft-deleted, and an unknown id must raise
 * CmdException.
 */
package galileo.base.remesas.maestras.command.mediopago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.remesas.maestras.common.mediopago.MediospagoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdMedioPago sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdMedioPagoTest {

	private final CmdMedioPago cmd = new CmdMedioPago();

	@Test
	public void grabaListaCambiaYBorraMediosDePago() throws Exception {
		String sufijo = " " + System.nanoTime();
		MedioPago efectivo = cmd.grabar(medio("Efectivo" + sufijo));
		MedioPago tarjeta = cmd.grabar(medio("Tarjeta" + sufijo));
		assertEquals("Efectivo" + sufijo, efectivo.getDescripcion());
		assertEquals("A", tarjeta.getEstado());

		// The full listing includes other runs' rows, so only descriptions ending in this run's
		// suffix are counted.
		int propios = 0;
		for (Object o : cmd.listar(new Value()).getList()) {
			propios += ((MedioPago) o).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, propios);

		MediospagoCriterios criterios = new MediospagoCriterios();
		// A leading "%" matches any description ending in the suffix, which selects exactly the
		// two new methods; Tarjeta, created second, is expected at index 1.
		criterios.setMepa_descripcion("%" + sufijo);
		List<?> lista = cmd.listarMediopagoXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		assertEquals(tarjeta.getMepa_id(), ((MedioPago) lista.get(1)).getMepa_id());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// Begin 2 and until 2 select the second row. getSize is still expected to be 2, and that
		// row is Tarjeta.
		IValue segunda = cmd.listarMediopagoXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Tarjeta" + sufijo, ((MedioPago) segunda.getList().get(0)).getDescripcion());

		efectivo.setDescripcion("Efectivo en pesos" + sufijo);
		assertEquals("Efectivo en pesos" + sufijo, cmd.grabar(efectivo).getDescripcion());

		cmd.borrar(tarjeta);
		// Deleting only marks the row inactive; consultar still returns it with estado "I".
		assertEquals("I", ((MedioPago) cmd.consultar(tarjeta).getObject()).getEstado());

		MedioPago inexistente = new MedioPago();
		// This id is assumed to have no row, so borrar must throw a CmdException whose message
		// contains "El registro no existe".
		inexistente.setMepa_id(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un medio de pago que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static MedioPago medio(String descripcion) {
		MedioPago medio = new MedioPago();
		medio.setDescripcion(descripcion);
		// The abbreviation is the first three letters upper-cased, for example "Efectivo 123"
		// gives "EFE". A description shorter than three characters would make substring throw.
		medio.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		medio.setUsuario("prueba");
		return medio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
