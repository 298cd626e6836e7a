/*
 * Checks CmdTipoGeografia against the Oracle substitute. It saves a country type and a city type,
 * each carrying the SELECT that lists its members, then reads and lists them and resolves one
 * member through listarArcoGeografia. It then renames one type and deactivates the other. A second
 * test expects deleting an unknown id to fail with CmdException.
 */
package galileo.base.remesas.maestras.command.tipogeografia;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.value.Value;

/**
 * CmdTipoGeografia sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoGeografiaTest {

	private final CmdTipoGeografia cmd = new CmdTipoGeografia();

	@Test
	public void grabaListaCambiaYBorraTiposDeGeografia() throws Exception {
		String sufijo = " " + System.nanoTime();
		// grabar returns the saved TipoGeografia itself, with the id that later calls reuse.
		TipoGeografia pais = cmd.grabar(tipo("País" + sufijo, "SELECT PAIS_ID_INT ID FROM PAISES"));
		TipoGeografia ciudad = cmd.grabar(tipo("Ciudad" + sufijo, "SELECT CIUD_ID_INT ID FROM CIUDADES"));
		assertEquals("País" + sufijo, consultar(pais).getDescripcion());

		List<String> descripciones = new ArrayList<String>();
		// An empty Value makes listar return every type, including rows from earlier runs, so the
		// test checks containsAll rather than a count.
		for (Object tipo : cmd.listar(new Value()).getList()) {
			descripciones.add(((TipoGeografia) tipo).getDescripcion());
		}
		assertTrue(descripciones.containsAll(Arrays.asList("País" + sufijo, "Ciudad" + sufijo)));

		TipoGeografia arco = new TipoGeografia();
		arco.setId(pais.getId());
		// The number sql returns for the inserted country becomes the parameter. Together with the
		// country type's id, listarArcoGeografia should then return exactly that one row,
		// "Colombia" plus the suffix.
		arco.setParametro(sql("INSERT INTO PUBLIC.PAISES (PAIS_DESCRIPCION) VALUES ('Colombia" + sufijo + "')").longValue());
		Value valor = new Value();
		valor.setObject(arco);
		List<?> geografias = cmd.listarArcoGeografia(valor).getList();
		assertEquals(1, geografias.size());
		assertEquals("Colombia" + sufijo, ((TipoGeografia) geografias.get(0)).getDescripcion());

		pais.setDescripcion("Nación" + sufijo);
		cmd.grabar(pais);
		assertEquals("Nación" + sufijo, consultar(pais).getDescripcion());

		cmd.borrar(ciudad);
		// Deleting deactivates the row: it can still be read, with estado "I".
		assertEquals("I", consultar(ciudad).getEstado());
	}

	@Test
	public void borrarUnTipoQueNoExisteAvisa() {
		TipoGeografia inexistente = new TipoGeografia();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de geografía que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoGeografia consultar(TipoGeografia tipo) throws CmdException {
		return (TipoGeografia) cmd.consultar(tipo).getObject();
	}

	private static TipoGeografia tipo(String descripcion, String selectTodo) {
		TipoGeografia tipo = new TipoGeografia();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setEstado("A");
		tipo.setUsuario("prueba");
		// select_todo holds the query text that lists every member of the type, e.g. every
		// PAIS_ID_INT from PAISES.
		tipo.setSelect_todo(selectTodo);
		return tipo;
	}
}
