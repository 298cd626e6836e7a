/*
 * Tests the SFTipoUbicacion facade from the SpringLoad bean factory. One test saves two location
 * types with a clock-based suffix, checks the list, edits one and deletes the other. A second test
 * expects SFException when deleting an unknown id. Unlike the transport and payment-group facades,
 * listar here returns its rows through getList rather than as the Value's object.
 */
package galileo.base.remesas.maestras.facade.tipoubicacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.Value;

/**
 * SFTipoUbicacion (su comando solo lista) sobre el sustituto de Oracle (stubs/oracle), como lo entrega SpringLoad.
 */
public class SFTipoUbicacionTest {

	private final ISFTipoUbicacion sf = (ISFTipoUbicacion) SpringLoad.getBeanFactory().getBean("SFTipoUbicacion");

	@Test
	public void grabaListaCambiaYBorraTiposDeUbicacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoUbicacion bodega = tipo("Bodega" + sufijo, "BOD");
		TipoUbicacion muelle = tipo("Muelle" + sufijo, "MUE");
		// grabar must report true as its object, and the saved instances are reused in the later
		// calls.
		assertEquals(true, sf.grabar(bodega).getObject());
		sf.grabar(muelle);
		assertEquals("BOD", consultar(bodega).getAbreviatura());

		List<String> nombres = new ArrayList<String>();
		for (Object tipo : sf.listar(new Value()).getList()) {
			String nombre = ((TipoUbicacion) tipo).getDescripcion();
			// The null check comes first so endsWith never runs on a row without a description.
			// The suffix keeps only this run's rows.
			if (nombre != null && nombre.endsWith(sufijo)) {
				nombres.add(nombre);
			}
		}
		// Both rows must appear, with Bodega before Muelle.
		assertEquals("[Bodega" + sufijo + ", Muelle" + sufijo + "]", nombres.toString());

		bodega.setDescripcion("Bodega central" + sufijo);
		sf.grabar(bodega);
		assertEquals("Bodega central" + sufijo, consultar(bodega).getDescripcion());

		sf.borrar(muelle);
		assertEquals("I", consultar(muelle).getEstado());
	}

	@Test
	public void borrarUnTipoQueNoExisteAvisa() {
		// Description and abbreviation are left null. Only the id set next and the user prueba are
		// filled in before borrar.
		TipoUbicacion tipo = tipo(null, null);
		tipo.setId(new BigDecimal(987654321));
		try {
			sf.borrar(tipo);
			fail("Borró un tipo de ubicación que no existe");
		} catch (SFException sfe) {
			assertTrue(sfe.getMessage(), sfe.getMessage().contains("El registro no existe"));
		}
	}

	private static TipoUbicacion tipo(String descripcion, String abreviatura) {
		TipoUbicacion tipo = new TipoUbicacion();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(abreviatura);
		tipo.setUsuario("prueba");
		return tipo;
	}

	private TipoUbicacion consultar(TipoUbicacion tipo) throws SFException {
		return (TipoUbicacion) sf.consultar(tipo).getObject();
	}
}
