/*
 * Checks that CmdTipoconvenio lists agreement types for a given agreement and marks those assigned
 * to it. The test inserts two types directly, then assigns only the first to a nanoTime-based
 * agreement id through CmdConvenioTipoconvenio. It lists with both a description suffix and that
 * agreement id. A second test expects listing with criteria of the wrong class to fail with a
 * message naming TipoConvenioCriterios.
 */
package galileo.base.remesas.maestras.command.tipoconvenio;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.conveniotipoconvenio.CmdConvenioTipoconvenio;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.remesas.maestras.common.tipoconvenio.TipoConvenio;
import galileo.base.remesas.maestras.common.tipoconvenio.TipoConvenioCriterios;
import galileo.base.value.Value;

/**
 * CmdTipoconvenio sobre el sustituto de Oracle (stubs/oracle). Ningún comando graba tipos de convenio: la
 * prueba los inserta por la conexión del sustituto y asigna uno a un convenio con CmdConvenioTipoconvenio.
 */
public class CmdTipoconvenioTest {

	private final CmdTipoconvenio cmd = new CmdTipoconvenio();

	@Test
	public void listaLosTiposMarcandoLosDelConvenio() throws Exception {
		String sufijo = " " + System.nanoTime();
		// The agreement id only has to be unique per run; no agreement row is inserted for it
		// before the assignment.
		BigDecimal convenio = new BigDecimal(System.nanoTime() % 1000000000L);
		BigDecimal alfa = crearTipo("Alfa" + sufijo);
		crearTipo("Beta" + sufijo);
		ConvenioTipoConvenio asignacion = new ConvenioTipoConvenio();
		asignacion.setConv_id_int(convenio);
		asignacion.setTico_id_int(alfa);
		Value grabar = new Value();
		grabar.setObject(asignacion);
		// A null message from grabar is taken to mean the assignment succeeded.
		assertEquals(null, new CmdConvenioTipoconvenio().grabar(grabar).getMsg());

		TipoConvenioCriterios criterios = new TipoConvenioCriterios();
		criterios.setDescripcion("%" + sufijo);
		criterios.setConv_id_int(convenio);
		List<?> lista = cmd.listarTipoconvenioxCrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		TipoConvenio primero = (TipoConvenio) lista.get(0);
		assertEquals(alfa, primero.getId());
		assertEquals("formula_alfa", primero.getFormula());
		// Only alfa was assigned, so only the first row is marked as checked.
		assertTrue(primero.isChequeado());
		assertFalse(((TipoConvenio) lista.get(1)).isChequeado());
		// The second row reports getId_registro 2, so rows are numbered from 1 in list order.
		assertEquals(2, ((TipoConvenio) lista.get(1)).getId_registro());
	}

	@Test
	public void listarSinCriteriosDeTipoConvenioAvisa() {
		try {
			// Passing a plain String as the object has to raise an error, because the listing
			// expects TipoConvenioCriterios.
			cmd.listarTipoconvenioxCrit(valor("Alfa"));
			fail("Listó con criterios que no son de tipos de convenio");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("TipoConvenioCriterios"));
		}
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}

	private static BigDecimal crearTipo(String descripcion) throws Exception {
		return sql("INSERT INTO PUBLIC.TIPOS_CONVENIO (TICO_DESCRIPCION, TICO_NOMBRE_FORMULA, TICO_ESTADO)"
				+ " VALUES ('" + descripcion + "', 'formula_" + descripcion.substring(0, 4).toLowerCase() + "', 'A')");
	}
}
