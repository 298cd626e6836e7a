/*
 * Checks CmdFormapagounidadnegocio, which links forms of payment to a business unit; the unit and
 * both forms are inserted by SQL with estado 'A'. Two links are saved. The test reads them through
 * the criteria query, its paged form and the full list, changes the form of one link and
 * deactivates the other. It ends by expecting an error for an unknown link id.
 */
package galileo.base.remesas.maestras.command.formapagounidadnegocio;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdFormapagounidadnegocio sobre el sustituto de Oracle (stubs/oracle). La unidad de negocio y las formas
 * de pago que relaciona se insertan por la conexión del sustituto.
 */
public class CmdFormapagounidadnegocioTest {

	private final CmdFormapagounidadnegocio cmd = new CmdFormapagounidadnegocio();

	@Test
	public void grabaListaCambiaYBorraFormasDePagoDeUnaUnidad() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal unidad = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION, UNNE_ESTADO)"
				+ " VALUES ('Mensajería" + sufijo + "', 'A')");
		BigDecimal contado = sql("INSERT INTO PUBLIC.FORMA_PAGOS (FOPA_DESCRIPCION, FOPA_ESTADO)"
				+ " VALUES ('Contado" + sufijo + "', 'A')");
		BigDecimal credito = sql("INSERT INTO PUBLIC.FORMA_PAGOS (FOPA_DESCRIPCION, FOPA_ESTADO)"
				+ " VALUES ('Crédito" + sufijo + "', 'A')");
		// grabar returns the stored link, whose form of payment is the one that was passed in.
		assertEquals(contado, cmd.grabar(relacion(unidad, contado)).getFopa_id());
		cmd.grabar(relacion(unidad, credito));

		FormaPagoUnidadNegocioCriterios criterios = new FormaPagoUnidadNegocioCriterios();
		criterios.setUnne_id_int(unidad.toPlainString());
		// The unit is filtered as a plain string; the test expects the links in the order they
		// were saved, Contado first.
		List<?> lista = cmd.listarFormaPagoUnNeCriterios(valor(criterios)).getList();
		assertEquals(2, lista.size());
		FormaPagoUnidadNegocio primera = (FormaPagoUnidadNegocio) lista.get(0);
		FormaPagoUnidadNegocio segunda = (FormaPagoUnidadNegocio) lista.get(1);
		assertEquals("Contado" + sufijo, primera.getFopa_descripcion());
		// Each row carries the joined description of both the form and the unit.
		assertEquals("Mensajería" + sufijo, segunda.getUnne_descripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		// begin 2 and until 2 return only the Crédito link; getSize still reports 2.
		pagina.setUntil(2);
		IValue pag = cmd.listarFormaPagoUnNeCriteriosPag(pagina);
		assertEquals(2, pag.getSize());
		assertEquals(credito, ((FormaPagoUnidadNegocio) pag.getList().get(0)).getFopa_id());

		int propias = 0;
		// The full list spans every run, so links are counted by this run's unit.
		for (Object o : cmd.listar(new Value()).getList()) {
			propias += unidad.equals(((FormaPagoUnidadNegocio) o).getUnne_id()) ? 1 : 0;
		}
		assertEquals(2, propias);

		// The first link is switched to Crédito, so after this grabar both links of the unit point
		// at the same form.
		primera.setFopa_id(credito);
		primera.setUsuario("prueba");
		assertEquals(credito, cmd.grabar(primera).getFopa_id());

		segunda.setUsuario("prueba");
		// borrar keeps the row and sets its estado to "I".
		cmd.borrar(segunda);
		assertEquals("I", ((FormaPagoUnidadNegocio) cmd.consultar(segunda).getObject()).getEstado());

		FormaPagoUnidadNegocio inexistente = new FormaPagoUnidadNegocio();
		// Links are keyed by fpun_id.
		inexistente.setFpun_id(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una relación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static FormaPagoUnidadNegocio relacion(BigDecimal unidad, BigDecimal forma) {
		FormaPagoUnidadNegocio relacion = new FormaPagoUnidadNegocio();
		relacion.setUnne_id(unidad);
		relacion.setFopa_id(forma);
		relacion.setUsuario("prueba");
		return relacion;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
