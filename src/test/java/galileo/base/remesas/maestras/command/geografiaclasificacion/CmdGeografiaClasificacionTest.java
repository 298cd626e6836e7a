/*
 * Tests CmdGeografiaClasificacion against the database. The first test creates a geography type
 * and a classification type through their own commands, then saves two classifications that
 * reference both. It checks full listing, filtering by criteria, paging, update and logical
 * delete. The second test expects deleting an unknown id to throw a CmdException. Every
 * description carries a nanoTime suffix so that rows left by earlier runs do not change the
 * counts.
 */
package galileo.base.remesas.maestras.command.geografiaclasificacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.tipoclasificaciongeografia.CmdTipoClasificacionGeografia;
import galileo.base.remesas.maestras.command.tipogeografia.CmdTipoGeografia;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacionCriterios;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdGeografiaClasificacion sobre el sustituto de Oracle (stubs/oracle); el tipo de geografía y el tipo de
 * clasificación los graban sus comandos.
 */
public class CmdGeografiaClasificacionTest {

	/**
	 * JUnit 4 builds a fresh test object for each test method, so this command instance is never
	 * shared between the two tests.
	 */
	private final CmdGeografiaClasificacion cmd = new CmdGeografiaClasificacion();

	@Test
	public void grabaListaCambiaYBorraClasificaciones() throws Exception {
		// The suffix makes the type descriptions unique to this run. The joined descriptions read
		// back from the paged listing can then be compared exactly.
		String sufijo = " " + System.nanoTime();
		TipoGeografia tipoGeografia = new TipoGeografia();
		tipoGeografia.setDescripcion("Ciudad" + sufijo);
		new CmdTipoGeografia().grabar(tipoGeografia);
		TipoClasificacionGeografia tipoClasificacion = new TipoClasificacionGeografia();
		tipoClasificacion.setDescripcion("Zona" + sufijo);
		new CmdTipoClasificacionGeografia().grabar(tipoClasificacion);
		// The id is read from the object after grabar, so the test relies on grabar writing the
		// generated id into the object it receives. The same holds for tipoGeografia.getId()
		// below.
		BigDecimal ticg = tipoClasificacion.getId();

		GeografiaClasificacion primera = cmd.grabar(clasificacion(tipoGeografia.getId(), 1, ticg));
		GeografiaClasificacion segunda = cmd.grabar(clasificacion(tipoGeografia.getId(), 2, ticg));
		// A newly saved classification is expected to come back with estado "A".
		assertEquals("A", primera.getEstado());
		// consultar reads the stored row again, so this checks the persisted id_geografia and not
		// the object still held in memory.
		assertEquals(BigDecimal.ONE, consultar(primera).getId_geografia());

		// listar with an empty Value returns classifications from every run. Only rows whose
		// ticg_id_int equals this run's type are counted, and exactly the two saved above are
		// expected.
		int deLaClasificacion = 0;
		for (Object gecl : cmd.listar(new Value()).getList()) {
			deLaClasificacion += ticg.equals(((GeografiaClasificacion) gecl).getTicg_id_int()) ? 1 : 0;
		}
		assertEquals(2, deLaClasificacion);

		GeografiaClasificacionCriterios criterios = new GeografiaClasificacionCriterios();
		// The criteria take the type id as a string. toPlainString keeps it in plain digits,
		// without exponent notation.
		criterios.setTicg_id_int(ticg.toPlainString());
		assertEquals(2, cmd.listarListasXcrit(valor(criterios)).getList().size());

		// With begin and until both 2, the test expects exactly one row back, the second one
		// saved. getSize must still report the total of 2 matching rows.
		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segundaPagina = cmd.listarListasXcritPag(pagina);
		assertEquals(2, segundaPagina.getSize());
		List<?> lista = segundaPagina.getList();
		assertEquals(1, lista.size());
		GeografiaClasificacion leida = (GeografiaClasificacion) lista.get(0);
		assertEquals(segunda.getId(), leida.getId());
		// The paged rows carry the joined descriptions of the geography type and the
		// classification type.
		assertEquals("Ciudad" + sufijo, leida.getTige_descripcion());
		assertEquals("Zona" + sufijo, leida.getTicl_descripcion());

		// Calling grabar on an object that already has an id is expected to update the stored row,
		// not insert a new one.
		primera.setId_geografia(new BigDecimal(3));
		cmd.grabar(primera);
		assertEquals(new BigDecimal(3), consultar(primera).getId_geografia());

		// borrar is a logical delete: the row can still be read, and its estado changes to "I".
		cmd.borrar(segunda);
		assertEquals("I", consultar(segunda).getEstado());
	}

	@Test
	public void borrarUnaClasificacionQueNoExisteAvisa() {
		GeografiaClasificacion inexistente = new GeografiaClasificacion();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una clasificación que no existe");
		} catch (CmdException ce) {
			// The actual message is passed as the assertion message, so a failure shows the text
			// the command really produced.
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private GeografiaClasificacion consultar(GeografiaClasificacion gecl) throws CmdException {
		// getObject returns a plain Object, so the result is cast to the entity type.
		return (GeografiaClasificacion) cmd.consultar(gecl).getObject();
	}

	/**
	 * Builds an unsaved classification from a geography type id, a geography number and a
	 * classification type id, and sets usuario to "prueba".
	 */
	private static GeografiaClasificacion clasificacion(BigDecimal tige, int geografia, BigDecimal ticg) {
		GeografiaClasificacion gecl = new GeografiaClasificacion();
		gecl.setTige_id_int(tige);
		gecl.setId_geografia(new BigDecimal(geografia));
		gecl.setTicg_id_int(ticg);
		gecl.setUsuario("prueba");
		return gecl;
	}

	/**
	 * Wraps any object in a new Value, the carrier that the list and query methods take.
	 */
	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
