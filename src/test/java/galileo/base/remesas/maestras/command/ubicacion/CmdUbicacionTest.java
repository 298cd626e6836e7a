/*
 * Runs CmdUbicacion against the Oracle substitute. It inserts a location type through SQL and
 * saves two locations of that type. It lists them by bare type id and by criteria with paging,
 * changes one and deactivates the other. A second test expects deleting an unknown id to raise
 * CmdException.
 */
package galileo.base.remesas.maestras.command.ubicacion;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.remesas.maestras.common.ubicacion.UbicacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdUbicacion sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdUbicacionTest {

	private final CmdUbicacion cmd = new CmdUbicacion();

	@Test
	public void grabaListaCambiaYBorraUbicaciones() throws Exception {
		// The number sql returns for the insert is used as the new type's id throughout the test.
		BigDecimal bodega = sql("INSERT INTO PUBLIC.TIPOS_UBICACION_TCC (TIUB_DESCRIPCION, TIUB_ABREVIATURA, TIUB_ESTADO)"
				+ " VALUES ('Bodega " + System.nanoTime() + "', 'TIU', 'A')");
		// The two locations share the type and differ only in ubtcc_id, 101 and 102.
		Ubicacion primera = cmd.grabar(ubicacion(bodega, 101));
		Ubicacion segunda = cmd.grabar(ubicacion(bodega, 102));
		assertEquals("A", primera.getEstado());
		assertEquals(new BigDecimal(102), segunda.getUbtcc_id());

		// Here the filter object is the type id itself, not a criteria object, and the result list
		// is read through getObject.
		Value porTipo = valor(bodega);
		List<?> lista = (List<?>) cmd.listar(porTipo).getObject();
		assertEquals(2, lista.size());
		assertEquals(bodega, ((Ubicacion) lista.get(0)).getTipoUbicacion_id());

		UbicacionCriterios criterios = new UbicacionCriterios();
		criterios.setTiub_id_int(bodega.toPlainString());
		// The criteria take the type id as plain text.
		assertEquals(2, cmd.listarUbicacionXcrit(valor(criterios)).getList().size());
		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// Begin and until both 2 select only the second location.
		IValue segundaPagina = cmd.listarUbicacionXcritPag(pagina);
		// The total stays 2, and the page's first row is the second location saved.
		assertEquals(2, segundaPagina.getSize());
		assertEquals(segunda.getId(), ((Ubicacion) segundaPagina.getList().get(0)).getId());

		primera.setUbtcc_id(new BigDecimal(103));
		// grabar returns the updated location, so the changed ubtcc_id of 103 is checked on its
		// result.
		assertEquals(new BigDecimal(103), cmd.grabar(primera).getUbtcc_id());

		cmd.borrar(segunda);
		// The deleted location stays readable, with estado "I".
		assertEquals("I", ((Ubicacion) cmd.consultar(segunda).getObject()).getEstado());
	}

	@Test
	public void borrarUnaUbicacionQueNoExisteAvisa() {
		Ubicacion inexistente = new Ubicacion();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una ubicación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static Ubicacion ubicacion(BigDecimal tipo, int ubicado) {
		Ubicacion ubicacion = new Ubicacion();
		ubicacion.setTipoUbicacion_id(tipo);
		ubicacion.setUbtcc_id(new BigDecimal(ubicado));
		ubicacion.setUsuario("prueba");
		return ubicacion;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
