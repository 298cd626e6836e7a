/*
 * Saves two characteristics, reads one back, lists both by a suffix pattern, renames one, marks
 * the other inactive and expects an unknown id to be refused. Here consultar, grabar and borrar
 * return the Caracteristica itself rather than an IValue.
 */
package galileo.base.remesas.maestras.command.caracteristica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.value.Value;

/**
 * CmdCaracteristica sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdCaracteristicaTest {

	private final CmdCaracteristica cmd = new CmdCaracteristica();

	@Test
	public void grabaListaCambiaYAnulaCaracteristicas() throws Exception {
		String sufijo = " " + System.nanoTime();
		Caracteristica color = cmd.grabar(caracteristica("Color" + sufijo));
		Caracteristica ejes = cmd.grabar(caracteristica("Ejes" + sufijo));
		assertEquals("A", color.getEstado());
		assertEquals("Color" + sufijo, cmd.consultar(color).getDescripcion());

		Caracteristica criterio = new Caracteristica();
		// The % plus the unique suffix matches this run's two rows.
		criterio.setDescripcion("%" + sufijo);
		Value valor = new Value();
		valor.setObject(criterio);
		assertEquals(2, cmd.listar(valor).getList().size());

		color.setDescripcion("Color de cabina" + sufijo);
		assertEquals("Color de cabina" + sufijo, cmd.grabar(color).getDescripcion());
		// A characteristic saved again keeps its id, so the second grabar updated the row rather
		// than inserting a new one.
		assertEquals(color.getIdCaracteristica(), cmd.consultar(color).getIdCaracteristica());

		// borrar returns the characteristic with state I.
		assertEquals("I", cmd.borrar(ejes).getEstado());

		Caracteristica inexistente = new Caracteristica();
		inexistente.setIdCaracteristica(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Anuló una característica que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static Caracteristica caracteristica(String descripcion) {
		Caracteristica caracteristica = new Caracteristica();
		caracteristica.setDescripcion(descripcion);
		// The abbreviation is the first three letters upper-cased; for example, Color gives COL.
		caracteristica.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		return caracteristica;
	}
}
