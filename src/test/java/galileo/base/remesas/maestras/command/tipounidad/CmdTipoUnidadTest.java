/*
 * Runs CmdTipoUnidad against the Oracle substitute. It saves two unit types, counts them in the
 * full listing, lists them by criteria and then by page on the same Value, and renames one and
 * deactivates the other. A second test expects deleting an unknown id to raise CmdException.
 */
package galileo.base.remesas.maestras.command.tipounidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidad;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidadCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoUnidad sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoUnidadTest {

	private final CmdTipoUnidad cmd = new CmdTipoUnidad();

	@Test
	public void grabaListaCambiaYBorraTiposDeUnidad() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoUnidad caja = cmd.grabar(tipoUnidad("Caja" + sufijo));
		TipoUnidad estiba = cmd.grabar(tipoUnidad("Estiba" + sufijo));
		assertEquals("A", caja.getEstado());
		assertEquals("Estiba" + sufijo, consultar(estiba).getDescripcion());

		int listados = 0;
		// Here the listing is read through getObject, cast to a List, rather than getList. Rows
		// from other runs are skipped by the suffix check.
		for (Object o : (List<?>) cmd.listar(new Value()).getObject()) {
			listados += ((TipoUnidad) o).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, listados);

		TipoUnidadCriterios criterios = new TipoUnidadCriterios();
		criterios.setTiun_descripcion("%" + sufijo);
		Value valor = new Value();
		valor.setObject(criterios);
		List<?> lista = cmd.listartipoUnidadXcrit(valor).getList();
		assertEquals(2, lista.size());
		// Criteria results keep save order, so caja comes first.
		assertEquals(caja.getId(), ((TipoUnidad) lista.get(0)).getId());

		// The same Value is reused, so the earlier criteria call ran with no range. Now begin and
		// until 2 select only the second row.
		valor.setBegin(2);
		valor.setUntil(2);
		IValue segunda = cmd.listartipoUnidadXcritPag(valor);
		// The total stays 2, while the page's first row is estiba.
		assertEquals(2, segunda.getSize());
		assertEquals(estiba.getId(), ((TipoUnidad) segunda.getList().get(0)).getId());

		caja.setDescripcion("Caja grande" + sufijo);
		assertEquals("Caja grande" + sufijo, cmd.grabar(caja).getDescripcion());

		cmd.borrar(estiba);
		assertEquals("I", consultar(estiba).getEstado());
	}

	@Test
	public void borrarUnTipoDeUnidadQueNoExisteAvisa() {
		TipoUnidad inexistente = new TipoUnidad();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de unidad que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoUnidad consultar(TipoUnidad tipoUnidad) throws CmdException {
		return (TipoUnidad) cmd.consultar(tipoUnidad).getObject();
	}

	private static TipoUnidad tipoUnidad(String descripcion) {
		TipoUnidad tipoUnidad = new TipoUnidad();
		tipoUnidad.setDescripcion(descripcion);
		// The abbreviation is the first three letters in upper case, e.g. "Estiba …" gives "EST".
		tipoUnidad.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipoUnidad.setUsuario("prueba");
		return tipoUnidad;
	}
}
