/*
 * Tests the SFFormaPagoGrupo facade as returned by the SpringLoad bean factory. Two groups whose
 * descriptions end in a clock-based suffix are saved, found in the list, edited and deleted. An
 * unknown id must come back absent from consultar and be rejected by borrar. Results arrive
 * wrapped in Value: grabar is checked for a true object, and listar carries its rows as the
 * object, not through getList.
 */
package galileo.base.remesas.maestras.facade.formapagogrupo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.start.SpringLoad;
import galileo.base.value.Value;

/**
 * SFFormaPagoGrupo (fachada sin comando), tal como la entrega SpringLoad, sobre el sustituto de Oracle.
 */
public class SFFormaPagoGrupoTest {

	private final ISFFormaPagoGrupo facade = (ISFFormaPagoGrupo) SpringLoad.getBeanFactory().getBean("SFFormaPagoGrupo");

	@Test
	public void grabaListaCambiaYBorraGruposDeFormasDePago() throws Exception {
		String sufijo = " " + System.nanoTime();
		FormaPagoGrupo prepago = grupo("Prepago" + sufijo);
		FormaPagoGrupo pospago = grupo("Pospago" + sufijo);
		// The first grabar must report true as its object. The same group objects are passed later
		// to consultar, borrar and grabar.
		assertEquals(true, facade.grabar(prepago).getObject());
		facade.grabar(pospago);
		assertEquals("Prepago" + sufijo, consultar(prepago).getDescripcion());
		assertEquals("A", consultar(pospago).getEstado());

		int propios = 0;
		// The suffix picks this run's two rows out of whatever else the list holds.
		for (Object o : (List<?>) facade.listar(new Value()).getObject()) {
			propios += ((FormaPagoGrupo) o).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, propios);

		pospago.setDescripcion("Pospago mensual" + sufijo);
		facade.grabar(pospago);
		assertEquals("Pospago mensual" + sufijo, consultar(pospago).getDescripcion());

		facade.borrar(prepago);
		assertEquals("I", consultar(prepago).getEstado());

		FormaPagoGrupo inexistente = new FormaPagoGrupo();
		inexistente.setFopg_id(987654321);
		// consultar of a missing id yields a null object rather than an exception, while borrar of
		// the same id must throw SFException.
		assertNull(consultar(inexistente));
		try {
			facade.borrar(inexistente);
			fail("Borró un grupo que no existe");
		} catch (SFException sfe) {
			assertTrue(sfe.getMessage(), sfe.getMessage().contains("El registro no existe"));
		}
	}

	private FormaPagoGrupo consultar(FormaPagoGrupo grupo) throws SFException {
		return (FormaPagoGrupo) facade.consultar(grupo).getObject();
	}

	private static FormaPagoGrupo grupo(String descripcion) {
		FormaPagoGrupo grupo = new FormaPagoGrupo();
		grupo.setDescripcion(descripcion);
		grupo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		grupo.setUsuario("prueba");
		return grupo;
	}
}
