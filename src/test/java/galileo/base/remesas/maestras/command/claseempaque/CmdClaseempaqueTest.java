/*
 * Drives the packaging-class command through one full cycle. It saves two records that share a
 * run-unique suffix and counts them in the full list. It then filters and pages them by criteria,
 * edits one and soft-deletes the other. Last, it checks that deleting an unknown id raises
 * CmdException. The helpers clase and valor build the inputs, and valor wraps criteria in a Value,
 * which is the form the list methods receive.
 */
package galileo.base.remesas.maestras.command.claseempaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaqueCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdClaseempaque sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdClaseempaqueTest {

	private final CmdClaseempaque cmd = new CmdClaseempaque();

	@Test
	public void grabaListaCambiaYBorraClasesDeEmpaque() throws Exception {
		// The leading space keeps the suffix apart from the word, so the "%" + sufijo pattern
		// below matches only this run's descriptions.
		String sufijo = " " + System.nanoTime();
		ClaseEmpaque carton = cmd.grabar(clase("Cartón" + sufijo));
		ClaseEmpaque madera = cmd.grabar(clase("Madera" + sufijo));
		assertEquals("Cartón" + sufijo, carton.getDescripcion());
		assertEquals("A", madera.getEstado());

		int antes = 0;
		// listar returns every row, including rows from other runs, so only suffixed descriptions
		// are counted; exactly 2 proves both saves landed.
		for (Object o : cmd.listar(new Value()).getList()) {
			antes += ((ClaseEmpaque) o).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, antes);

		ClaseEmpaqueCriterios criterios = new ClaseEmpaqueCriterios();
		criterios.setClem_descripcion("%" + sufijo);
		criterios.setClem_componente("FIS%");
		List<?> lista = cmd.listarClaseempaqueXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// The test relies on the criteria listing returning Cartón first and Madera second.
		assertEquals(madera.getId(), ((ClaseEmpaque) lista.get(1)).getId());

		Value pagina = valor(criterios);
		// Begin 2 and until 2 ask for the second row alone: getSize is expected to report both
		// matches while the page holds only Madera.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarClaseempaqueXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Madera" + sufijo, ((ClaseEmpaque) segunda.getList().get(0)).getDescripcion());

		carton.setDescripcion("Cartón corrugado" + sufijo);
		assertEquals("Cartón corrugado" + sufijo, cmd.grabar(carton).getDescripcion());

		cmd.borrar(madera);
		// borrar is expected to mark the row inactive with estado "I" rather than remove it, so
		// consultar still finds it.
		assertEquals("I", ((ClaseEmpaque) cmd.consultar(madera).getObject()).getEstado());

		ClaseEmpaque inexistente = new ClaseEmpaque();
		// 987654321 is taken as an id no row has.
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una clase de empaque que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static ClaseEmpaque clase(String descripcion) {
		ClaseEmpaque clase = new ClaseEmpaque();
		clase.setDescripcion(descripcion);
		// substring(0, 3) needs descriptions of at least three characters; "Cartón..." and
		// "Madera..." give "CAR" and "MAD".
		clase.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		clase.setComponente("FISICO");
		clase.setUsuario("prueba");
		return clase;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
