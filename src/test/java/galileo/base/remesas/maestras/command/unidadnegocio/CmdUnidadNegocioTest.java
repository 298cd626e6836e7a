/*
 * Runs CmdUnidadNegocio through one ordered scenario: two units are saved under a group id taken
 * from the clock, counted in the full list, one description is changed, the other unit is deleted
 * and read back, and deleting an unknown id must fail. Each later step reuses the objects returned
 * by the earlier grabar calls, so the steps cannot be reordered.
 */
package galileo.base.remesas.maestras.command.unidadnegocio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.value.Value;

/**
 * CmdUnidadNegocio sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdUnidadNegocioTest {

	private final CmdUnidadNegocio cmd = new CmdUnidadNegocio();

	@Test
	public void grabaListaCambiaYBorraUnidadesDeNegocio() throws Exception {
		String sufijo = " " + System.nanoTime();
		// The modulo keeps the group to at most twelve digits, e.g. nanoTime 123456789012345678
		// gives 789012345678. Both units share this value, so the count below ignores rows left by
		// other runs.
		BigDecimal grupo = new BigDecimal(System.nanoTime() % 1000000000000L);
		UnidadNegocio carga = cmd.grabar(unidad("Carga" + sufijo, grupo));
		UnidadNegocio giros = cmd.grabar(unidad("Giros" + sufijo, grupo));
		assertEquals("Carga" + sufijo, carga.getDescripcion());
		assertEquals(grupo, giros.getGrem_id_int());
		assertEquals("A", giros.getEstado());

		int propias = 0;
		for (Object o : cmd.listar(new Value()).getList()) {
			propias += grupo.equals(((UnidadNegocio) o).getGrem_id_int()) ? 1 : 0;
		}
		// Exactly two rows with this group are expected, one per grabar call above.
		assertEquals(2, propias);

		carga.setDescripcion("Carga masiva" + sufijo);
		carga.setUsuario("prueba");
		assertEquals("Carga masiva" + sufijo, cmd.grabar(carga).getDescripcion());

		giros.setUsuario("prueba");
		cmd.borrar(giros);
		// borrar is expected to keep the row and set estado I, since consultar still returns it
		// afterwards.
		assertEquals("I", ((UnidadNegocio) cmd.consultar(giros).getObject()).getEstado());

		UnidadNegocio inexistente = new UnidadNegocio();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una unidad de negocio que no existe");
		} catch (CmdException ce) {
			// An unknown id must raise CmdException whose message contains "El registro no
			// existe".
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static UnidadNegocio unidad(String descripcion, BigDecimal grupo) {
		UnidadNegocio unidad = new UnidadNegocio();
		unidad.setDescripcion(descripcion);
		unidad.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		unidad.setGrem_id_int(grupo);
		unidad.setUsuario("prueba");
		return unidad;
	}
}
