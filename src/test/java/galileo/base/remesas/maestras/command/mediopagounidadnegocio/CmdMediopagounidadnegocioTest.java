/*
 * Tests the command that links payment methods to a business unit. One active unit and two active
 * payment methods are inserted with raw SQL, and grabar then links each method to the unit. The
 * links are read by unit criteria, by page and by full listing. One link is repointed to the other
 * method, the other is soft-deleted, and an unknown id must raise CmdException.
 */
package galileo.base.remesas.maestras.command.mediopagounidadnegocio;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdMediopagounidadnegocio sobre el sustituto de Oracle (stubs/oracle). La unidad de negocio y los medios
 * de pago que relaciona se insertan por la conexión del sustituto.
 */
public class CmdMediopagounidadnegocioTest {

	private final CmdMediopagounidadnegocio cmd = new CmdMediopagounidadnegocio();

	@Test
	public void grabaListaCambiaYBorraMediosDePagoDeUnaUnidad() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal unidad = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION, UNNE_ESTADO)"
				+ " VALUES ('Mensajería" + sufijo + "', 'A')");
		BigDecimal cheque = sql("INSERT INTO PUBLIC.MEDIO_PAGOS (MEPA_DESCRIPCION, MEPA_ESTADO)"
				+ " VALUES ('Cheque" + sufijo + "', 'A')");
		BigDecimal giro = sql("INSERT INTO PUBLIC.MEDIO_PAGOS (MEPA_DESCRIPCION, MEPA_ESTADO)"
				+ " VALUES ('Giro" + sufijo + "', 'A')");
		assertEquals(cheque, cmd.grabar(relacion(unidad, cheque)).getMepa_id());
		cmd.grabar(relacion(unidad, giro));

		MedioPagoUnidadNegocioCriterios criterios = new MedioPagoUnidadNegocioCriterios();
		// The criteria takes the unit id as text. toPlainString writes it without the exponent
		// form that BigDecimal.toString can produce.
		criterios.setUnne_id_int(unidad.toPlainString());
		List<?> lista = cmd.listarMedioPagoUnNeCriterios(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// The listed rows come back with the method and unit descriptions joined in, which the
		// relacion helper never set; the Cheque link is first.
		MedioPagoUnidadNegocio primera = (MedioPagoUnidadNegocio) lista.get(0);
		MedioPagoUnidadNegocio segunda = (MedioPagoUnidadNegocio) lista.get(1);
		assertEquals("Cheque" + sufijo, primera.getMepa_descripcion());
		assertEquals("Mensajería" + sufijo, segunda.getUnne_descripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// Begin 2 and until 2 fetch only the second link, which must be the Giro one, while
		// getSize is expected to report 2.
		IValue pag = cmd.listarMedioPagoUnNeCriteriosPag(pagina);
		assertEquals(2, pag.getSize());
		assertEquals(giro, ((MedioPagoUnidadNegocio) pag.getList().get(0)).getMepa_id());

		int propias = 0;
		for (Object o : cmd.listar(new Value()).getList()) {
			// BigDecimal.equals also compares scale, so this count relies on the listed unit ids
			// having the same scale as the id returned by sql.
			propias += unidad.equals(((MedioPagoUnidadNegocio) o).getUnne_id()) ? 1 : 0;
		}
		assertEquals(2, propias);

		// primera came from the listing, so grabar receives an existing link and repoints it from
		// Cheque to Giro; afterwards both of the unit's links point to Giro.
		primera.setMepa_id(giro);
		primera.setUsuario("prueba");
		assertEquals(giro, cmd.grabar(primera).getMepa_id());

		// The user is set on the listed row before borrar, just as relacion sets it on new links.
		segunda.setUsuario("prueba");
		cmd.borrar(segunda);
		// The deleted link is still found by consultar, with estado "I".
		assertEquals("I", ((MedioPagoUnidadNegocio) cmd.consultar(segunda).getObject()).getEstado());

		MedioPagoUnidadNegocio inexistente = new MedioPagoUnidadNegocio();
		// This id is assumed to have no row.
		inexistente.setMpun_id(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una relación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	/**
	 * Builds an unsaved link between a unit id and a payment-method id.
	 */
	private static MedioPagoUnidadNegocio relacion(BigDecimal unidad, BigDecimal medio) {
		MedioPagoUnidadNegocio relacion = new MedioPagoUnidadNegocio();
		relacion.setUnne_id(unidad);
		relacion.setMepa_id(medio);
		relacion.setUsuario("prueba");
		return relacion;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
