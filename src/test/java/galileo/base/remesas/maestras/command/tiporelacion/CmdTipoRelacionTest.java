/*
 * Runs CmdTipoRelacion against the Oracle substitute. It saves two relation types and counts them
 * in the full listing. It lists and pages them by criteria, renames one, deactivates the other,
 * and expects deleting an unknown id to raise CmdException. The per-run suffix separates this
 * run's rows from everything else in the tables.
 */
package galileo.base.remesas.maestras.command.tiporelacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoRelacion sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoRelacionTest {

	private final CmdTipoRelacion cmd = new CmdTipoRelacion();

	@Test
	public void grabaListaCambiaYBorraTiposDeRelacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoRelacion amigo = cmd.grabar(tipo("Amigo" + sufijo));
		TipoRelacion socio = cmd.grabar(tipo("Socio" + sufijo));
		assertEquals("A", amigo.getEstado());
		assertEquals("Socio" + sufijo, ((TipoRelacion) cmd.consultar(socio).getObject()).getDescripcion());

		// The full listing includes rows from other runs, so only descriptions ending in this
		// run's suffix are counted, and exactly 2 are expected.
		long todos = ((List<?>) cmd.listar(new Value()).getList()).stream()
				.filter(t -> ((TipoRelacion) t).getDescripcion().endsWith(sufijo)).count();
		assertEquals(2, todos);

		TipoRelacionCriterios criterios = new TipoRelacionCriterios();
		criterios.setTire_descripcion("%" + sufijo);
		// The criteria listing is given no range and should still return both matches.
		assertEquals(2, cmd.listarTipoRelacionXcrit(valor(criterios)).getList().size());
		Value pagina = valor(criterios);
		pagina.setBegin(2);
		// Begin and until both 2 select only the second row.
		pagina.setUntil(2);
		IValue segunda = cmd.listarTipoRelacionXcritPag(pagina);
		// getSize gives the total of 2, while the list holds "Socio" first.
		assertEquals(2, segunda.getSize());
		assertEquals("Socio" + sufijo, ((TipoRelacion) segunda.getList().get(0)).getDescripcion());

		amigo.setDescripcion("Amigo cercano" + sufijo);
		assertEquals("Amigo cercano" + sufijo, cmd.grabar(amigo).getDescripcion());
		cmd.borrar(socio);
		// After borrar the row still exists, with estado "I".
		assertEquals("I", ((TipoRelacion) cmd.consultar(socio).getObject()).getEstado());

		TipoRelacion inexistente = new TipoRelacion();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de relación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static TipoRelacion tipo(String descripcion) {
		TipoRelacion tipo = new TipoRelacion();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setUsuario("prueba");
		return tipo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
