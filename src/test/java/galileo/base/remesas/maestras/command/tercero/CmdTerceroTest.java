/*
 * Exercises CmdTercero end to end in one test: it saves a natural and a juridical third party,
 * reads one back, lists all, changes the check digit, logically deletes the other one, and finally
 * expects deleting an unknown id to fail. Each step relies on the rows written by the earlier
 * steps, so the calls must stay in this order.
 */
package galileo.base.remesas.maestras.command.tercero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.value.Value;

/**
 * CmdTercero sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTerceroTest {

	private final CmdTercero cmd = new CmdTercero();

	@Test
	public void grabaListaCambiaYBorraTerceros() throws Exception {
		// The nanoTime remainder keeps identifications unique per run. For example, a remainder of
		// 123456789 gives "1123456789" and "2123456789", so the two third parties never collide.
		String sufijo = String.valueOf(System.nanoTime() % 1000000000L);
		Tercero natural = cmd.grabar(tercero("1" + sufijo, "N"));
		Tercero juridico = cmd.grabar(tercero("2" + sufijo, "J"));
		assertEquals("1" + sufijo, consultar(natural).getId());
		assertEquals("A", natural.getEstado());

		List<String> ids = new ArrayList<String>();
		for (Object tercero : cmd.listar(new Value()).getList()) {
			ids.add(((Tercero) tercero).getId());
		}
		assertTrue(ids.contains("1" + sufijo) && ids.contains("2" + sufijo));

		natural.setDigitoVerificacion("7");
		cmd.grabar(natural);
		assertEquals("7", consultar(natural).getDigitoVerificacion());

		cmd.borrar(juridico);
		// Deletion is logical: the row stays and its state becomes "I", which is why consultar
		// still finds it afterwards.
		assertEquals("I", consultar(juridico).getEstado());

		Tercero inexistente = new Tercero();
		inexistente.setIdTercero(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tercero que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Tercero consultar(Tercero tercero) throws CmdException {
		return (Tercero) cmd.consultar(tercero).getObject();
	}

	private static Tercero tercero(String identificacion, String naturaleza) {
		Tercero tercero = new Tercero();
		tercero.setId(identificacion);
		tercero.setIdTipoTercero(BigDecimal.ONE);
		tercero.setIdTipoIdentificacion(BigDecimal.ONE);
		tercero.setNaturaleza(naturaleza);
		tercero.setUsuario("prueba");
		return tercero;
	}
}
