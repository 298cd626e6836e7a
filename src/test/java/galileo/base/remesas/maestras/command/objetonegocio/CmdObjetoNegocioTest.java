/*
 * Tests the business-object command. Two objects are created with estado "A" and read back by
 * consultar. They are counted in the full listing and filtered by a description pattern. One then
 * has its abbreviation changed and the other is soft-deleted, and a CmdException is expected for
 * an unknown id.
 */
package galileo.base.remesas.maestras.command.objetonegocio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocioCriterios;
import galileo.base.value.Value;

/**
 * CmdObjetoNegocio sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdObjetoNegocioTest {

	private final CmdObjetoNegocio cmd = new CmdObjetoNegocio();

	@Test
	public void grabaListaCambiaYBorraObjetosDeNegocio() throws Exception {
		String sufijo = " " + System.nanoTime();
		ObjetoNegocio envio = cmd.grabar(objeto("Envío" + sufijo));
		ObjetoNegocio factura = cmd.grabar(objeto("Factura" + sufijo));
		assertEquals("A", envio.getEstado());
		assertEquals("Factura" + sufijo, ((ObjetoNegocio) cmd.consultar(factura).getObject()).getDescripcion());

		// The full listing includes other runs' rows, so only descriptions ending in this run's
		// suffix are counted.
		long todos = ((List<?>) cmd.listar(new Value()).getList()).stream()
				.filter(o -> ((ObjetoNegocio) o).getDescripcion().endsWith(sufijo)).count();
		assertEquals(2, todos);
		ObjetoNegocioCriterios criterios = new ObjetoNegocioCriterios();
		// The leading "%" matches only this run's two rows; Factura, created second, is expected
		// at index 1.
		criterios.setObne_descripcion("%" + sufijo);
		Value valor = new Value();
		valor.setObject(criterios);
		List<?> lista = cmd.listarObjetoNegocioXcrit(valor).getList();
		assertEquals(2, lista.size());
		assertEquals(factura.getId(), ((ObjetoNegocio) lista.get(1)).getId());

		envio.setAbreviatura("ENVIO");
		// The result of grabar is ignored here; the change is checked by reading the row back with
		// consultar.
		cmd.grabar(envio);
		assertEquals("ENVIO", ((ObjetoNegocio) cmd.consultar(envio).getObject()).getAbreviatura());
		cmd.borrar(factura);
		// The deleted object stays readable with estado "I".
		assertEquals("I", ((ObjetoNegocio) cmd.consultar(factura).getObject()).getEstado());

		ObjetoNegocio inexistente = new ObjetoNegocio();
		// This id is assumed to have no row.
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un objeto de negocio que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static ObjetoNegocio objeto(String descripcion) {
		ObjetoNegocio objeto = new ObjetoNegocio();
		objeto.setDescripcion(descripcion);
		// "Envío …" gives the abbreviation "ENV".
		objeto.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		objeto.setUsuario("prueba");
		return objeto;
	}
}
