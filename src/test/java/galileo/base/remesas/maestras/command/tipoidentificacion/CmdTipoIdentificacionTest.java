/*
 * Runs CmdTipoIdentificacion against the Oracle substitute. It saves two identification types
 * under tite_id_int 7 and checks them by reading back, full listing, criteria listing and paging.
 * It then renames one, deactivates the other, and expects deleting an unknown id to raise
 * CmdException. The per-run suffix keeps the criteria matches to this run's two rows.
 */
package galileo.base.remesas.maestras.command.tipoidentificacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.remesas.maestras.common.tipoidentificacion.TipoidentificacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoIdentificacion sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoIdentificacionTest {

	private final CmdTipoIdentificacion cmd = new CmdTipoIdentificacion();

	@Test
	public void grabaListaCambiaYBorraTiposDeIdentificacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		Tipoidentificacion cedula = cmd.grabar(tipo("Cédula" + sufijo));
		Tipoidentificacion nit = cmd.grabar(tipo("Nit" + sufijo));
		assertEquals("Cédula" + sufijo, consultar(cedula).getDescripcion());
		// The tite_id_int of 7 set by the helper must survive the save unchanged.
		assertEquals(new BigDecimal(7), cedula.getTite_id_int());

		List<String> todos = new ArrayList<String>();
		// listar with an empty Value returns all types, so the check is membership, not size.
		for (Object tipo : cmd.listar(new Value()).getList()) {
			todos.add(((Tipoidentificacion) tipo).getDescripcion());
		}
		assertTrue(todos.contains("Cédula" + sufijo) && todos.contains("Nit" + sufijo));

		TipoidentificacionCriterios criterios = new TipoidentificacionCriterios();
		criterios.setTiid_descripcion("%" + sufijo);
		// The criteria take tite_id_int as text, here "7", matching the BigDecimal the helper
		// stores.
		criterios.setTite_id_int("7");
		assertEquals(2, cmd.listartipoidentificacionXcrit(valor(criterios)).getList().size());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		// Begin and until both 2 request the second row.
		pagina.setUntil(2);
		IValue segunda = cmd.listartipoidentificacionXcritPag(pagina);
		// The result's size is the total of 2 matches, while its list starts at "Nit".
		assertEquals(2, segunda.getSize());
		assertEquals("Nit" + sufijo, ((Tipoidentificacion) segunda.getList().get(0)).getDescripcion());

		cedula.setDescripcion("Cédula de ciudadanía" + sufijo);
		cmd.grabar(cedula);
		assertEquals("Cédula de ciudadanía" + sufijo, consultar(cedula).getDescripcion());

		cmd.borrar(nit);
		// Deletion deactivates: consultar returns the row with estado "I".
		assertEquals("I", consultar(nit).getEstado());

		Tipoidentificacion inexistente = new Tipoidentificacion();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de identificación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Tipoidentificacion consultar(Tipoidentificacion tipo) throws CmdException {
		return (Tipoidentificacion) cmd.consultar(tipo).getObject();
	}

	private static Tipoidentificacion tipo(String descripcion) {
		Tipoidentificacion tipo = new Tipoidentificacion();
		tipo.setDescripcion(descripcion);
		// Only the first two letters are used, e.g. "Cédula …" gives "CÉ" and "Nit …" gives "NI".
		tipo.setAbreviatura(descripcion.substring(0, 2).toUpperCase());
		tipo.setUsuario("prueba");
		tipo.setTite_id_int(new BigDecimal(7));
		return tipo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
