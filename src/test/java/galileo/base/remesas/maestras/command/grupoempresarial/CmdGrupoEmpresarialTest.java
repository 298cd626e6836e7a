/*
 * Tests CmdGrupoEmpresarial in one flow. It saves two groups and reads them back, then counts them
 * in the full list by the run's suffix. It renames one group and logically deletes the other.
 * Finally it expects a CmdException mentioning "El registro no existe" when deleting an id that
 * was never saved.
 */
package galileo.base.remesas.maestras.command.grupoempresarial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.value.Value;

/**
 * CmdGrupoEmpresarial sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdGrupoEmpresarialTest {

	private final CmdGrupoEmpresarial cmd = new CmdGrupoEmpresarial();

	@Test
	public void grabaListaCambiaYBorraGruposEmpresariales() throws Exception {
		String sufijo = " " + System.nanoTime();
		GrupoEmpresarial norte = grupo("Grupo Norte" + sufijo);
		GrupoEmpresarial sur = grupo("Grupo Sur" + sufijo);
		// The return value of grabar is ignored here. consultar(norte) below works only if grabar
		// sets grem_id_int on the object it is given.
		cmd.grabar(norte);
		cmd.grabar(sur);
		assertEquals("Grupo Norte" + sufijo, consultar(norte).getGrem_descripcion());
		// A newly saved group is expected to have grem_estado "A".
		assertEquals("A", consultar(sur).getGrem_estado());

		// listar returns groups from every run, so only descriptions ending with this run's suffix
		// are counted.
		int propios = 0;
		for (Object o : cmd.listar(new Value()).getList()) {
			propios += ((GrupoEmpresarial) o).getGrem_descripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, propios);

		norte.setGrem_descripcion("Grupo Norte y Centro" + sufijo);
		// A second grabar on the same object, which now has its id, is expected to update the
		// description in place.
		cmd.grabar(norte);
		assertEquals("Grupo Norte y Centro" + sufijo, consultar(norte).getGrem_descripcion());

		cmd.borrar(sur);
		// Deleting is logical: the group can still be read, with grem_estado "I".
		assertEquals("I", consultar(sur).getGrem_estado());

		GrupoEmpresarial inexistente = new GrupoEmpresarial();
		inexistente.setGrem_id_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un grupo empresarial que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private GrupoEmpresarial consultar(GrupoEmpresarial grupo) throws CmdException {
		return (GrupoEmpresarial) cmd.consultar(grupo).getObject();
	}

	private static GrupoEmpresarial grupo(String descripcion) {
		GrupoEmpresarial grupo = new GrupoEmpresarial();
		grupo.setGrem_descripcion(descripcion);
		// The abbreviation is the first three letters in upper case. Both "Grupo Norte …" and
		// "Grupo Sur …" give "GRU", so the test expects duplicate abbreviations to be accepted.
		grupo.setGrem_abreviatura(descripcion.substring(0, 3).toUpperCase());
		grupo.setGrem_usuario("prueba");
		return grupo;
	}
}
