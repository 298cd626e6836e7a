/*
 * Tests the SFTipoTransporte facade from the SpringLoad bean factory in two independent tests. One
 * saves, lists, edits and deletes two transport types tagged with a clock-based suffix. The other
 * checks that deleting an unknown id raises SFException. Types are built with the eight-argument
 * constructor, leaving the middle values null and passing prueba last.
 */
package galileo.base.remesas.maestras.facade.tipotransporte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.start.SpringLoad;
import galileo.base.value.Value;

/**
 * SFTipoTransporte (no tiene comando) sobre el sustituto de Oracle (stubs/oracle), como lo entrega SpringLoad.
 */
public class SFTipoTransporteTest {

	private final ISFTipoTransporte sf = (ISFTipoTransporte) SpringLoad.getBeanFactory().getBean("SFTipoTransporte");

	@Test
	public void grabaListaCambiaYBorraTiposDeTransporte() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoTransporte aereo = new TipoTransporte(0, "Aéreo" + sufijo, "AER", null, null, null, null, "prueba");
		TipoTransporte terrestre = new TipoTransporte(0, "Terrestre" + sufijo, "TER", null, null, null, null, "prueba");
		// grabar must return true as its object. The same instances are reused for consultar, a
		// second grabar and borrar.
		assertEquals(true, sf.grabar(aereo).getObject());
		sf.grabar(terrestre);
		assertEquals("AER", consultar(aereo).getTitr_abreviatura());

		List<String> nombres = new ArrayList<String>();
		for (Object tipo : (List<?>) sf.listar(new Value()).getObject()) {
			String nombre = ((TipoTransporte) tipo).getTitr_descripcion();
			// Rows without a description are skipped before the suffix test, avoiding a
			// NullPointerException on endsWith.
			if (nombre != null && nombre.endsWith(sufijo)) {
				nombres.add(nombre);
			}
		}
		// The expected string checks the order as well as the contents: both rows are listed,
		// Aéreo before Terrestre.
		assertEquals("[Aéreo" + sufijo + ", Terrestre" + sufijo + "]", nombres.toString());

		aereo.setTitr_descripcion("Aéreo nacional" + sufijo);
		sf.grabar(aereo);
		assertEquals("Aéreo nacional" + sufijo, consultar(aereo).getTitr_descripcion());

		sf.borrar(terrestre);
		// borrar is expected to keep the row and mark it I, since consultar still returns it.
		assertEquals("I", consultar(terrestre).getTitr_estado());
	}

	@Test
	public void borrarUnTipoQueNoExisteAvisa() {
		try {
			sf.borrar(new TipoTransporte(987654321, null, null, null, null, null, null, "prueba"));
			fail("Borró un tipo de transporte que no existe");
		} catch (SFException sfe) {
			assertTrue(sfe.getMessage(), sfe.getMessage().contains("El registro no existe"));
		}
	}

	private TipoTransporte consultar(TipoTransporte tipo) throws SFException {
		return (TipoTransporte) sf.consultar(tipo).getObject();
	}
}
