/*
 * Drives CmdValorCaracteristica through one ordered scenario on a characteristic id taken from the
 * clock. A root value and a child that points to it are saved, listed, updated and annulled, and
 * annulling an unknown id must raise CmdException. The child is built from the id returned when
 * the root is saved, and the later steps reuse both returned objects.
 */
package galileo.base.remesas.maestras.command.valorcaracteristica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.value.Value;

/**
 * CmdValorCaracteristica sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdValorCaracteristicaTest {

	private final CmdValorCaracteristica cmd = new CmdValorCaracteristica();

	@Test
	public void grabaListaCambiaYAnulaValoresDeUnaCaracteristica() throws Exception {
		// Ids fall between 900000000 and 999999999, e.g. a nanoTime ending in 12345678 gives
		// 912345678.
		BigDecimal caracteristica = new BigDecimal(900000000L + System.nanoTime() % 100000000L);
		ValorCaracteristica rojo = cmd.grabar(valor(caracteristica, "Rojo", null));
		ValorCaracteristica vino = cmd.grabar(valor(caracteristica, "Vino tinto", rojo.getIdValorCaracteristica()));
		assertEquals("Rojo", cmd.consultar(rojo).getDescripcion());
		// The user given at creation, ana, must be kept in the stored row.
		assertEquals("ana", cmd.consultar(rojo).getUsuario());
		assertEquals(rojo.getIdValorCaracteristica(), vino.getIdPadre());

		ValorCaracteristica criterio = new ValorCaracteristica();
		criterio.setIdCaracteristica(caracteristica);
		Value lista = new Value();
		lista.setObject(criterio);
		// With an empty list, one row is expected for this characteristic, the root. Adding the
		// root's id to the list raises the count to two, so the child is expected only when its
		// parent id is listed.
		lista.setList(Collections.emptyList());
		assertEquals(1, cmd.listar(lista).getList().size());
		lista.setList(Arrays.asList(rojo.getIdValorCaracteristica()));
		assertEquals(2, cmd.listar(lista).getList().size());

		rojo.setAbreviatura("RJ");
		assertEquals("RJ", cmd.grabar(rojo).getAbreviatura());

		vino.setUsuario("luis");
		ValorCaracteristica anulado = cmd.borrar(vino);
		assertEquals("I", anulado.getEstado());
		assertEquals("luis", anulado.getUsuario());

		ValorCaracteristica inexistente = new ValorCaracteristica();
		inexistente.setIdValorCaracteristica(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Anuló un valor que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static ValorCaracteristica valor(BigDecimal caracteristica, String descripcion, BigDecimal padre) {
		ValorCaracteristica valor = new ValorCaracteristica();
		valor.setIdCaracteristica(caracteristica);
		valor.setDescripcion(descripcion);
		valor.setIdPadre(padre);
		valor.setUsuario("ana");
		return valor;
	}
}
