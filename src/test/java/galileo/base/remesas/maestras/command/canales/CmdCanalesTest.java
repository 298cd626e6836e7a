/*
 * Tests CmdCanales with a channel type whose select_todo query reads the cities table, so channel
 * ids are city ids. Two cities are inserted by SQL, and listarSelect_todo must return Medellín
 * from the type's query. Two channels are then saved, updated, listed by type in full and by page,
 * and one is logically deleted. A second test expects borrar of an unknown channel to throw with a
 * could-not-delete message.
 */
package galileo.base.remesas.maestras.command.canales;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.tipocanal.CmdTipoCanal;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.remesas.maestras.common.canales.CanalesCriterios;
import galileo.base.remesas.maestras.common.ciudad.ListaCriterios;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdCanales sobre el sustituto de Oracle (stubs/oracle): canales de un tipo de canal que lee ciudades.
 */
public class CmdCanalesTest {

	private final CmdCanales cmd = new CmdCanales();

	@Test
	public void grabaListaCambiaYBorraCanales() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoCanal tipo = new TipoCanal();
		tipo.setDescripcion("Ciudad" + sufijo);
		tipo.setUsuario("prueba");
		// The stored query supplies id and description columns, which listarSelect_todo returns as
		// ListaCriterios pairs.
		tipo.setSelect_todo("SELECT CIUD_ID_INT, CIUD_DESCRIPCION FROM CIUDADES");
		tipo = new CmdTipoCanal().grabar(tipo);
		BigDecimal medellin = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Medellín" + sufijo + "')");
		BigDecimal cali = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Cali" + sufijo + "')");

		TipoCanal arco = new TipoCanal();
		arco.setId(tipo.getId());
		// Other cities in the table may appear too, so only the row with Medellín's id is checked,
		// and it must appear exactly once.
		int encontradas = 0;
		for (Object registro : cmd.listarSelect_todo(valor(arco)).getList()) {
			ListaCriterios ciudad = (ListaCriterios) registro;
			if (ciudad.getCrit_id_int().equals(medellin)) {
				assertEquals("Medellín" + sufijo, ciudad.getCrit_descripcion());
				encontradas++;
			}
		}
		assertEquals(1, encontradas);

		Canales canalMedellin = cmd.grabar(canal(tipo, medellin));
		// This channel is saved with Medellín first so that changing it to Cali below proves the
		// update.
		Canales canalCali = cmd.grabar(canal(tipo, medellin));
		assertEquals(medellin, consultar(canalCali).getCana_id());

		CanalesCriterios criterios = new CanalesCriterios();
		criterios.setTica_id_int(tipo.getId());
		List<?> lista = cmd.listarcanalesXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		assertEquals("Ciudad" + sufijo, ((Canales) lista.get(0)).getTica_descripcion());

		canalCali.setCana_id(cali);
		cmd.grabar(canalCali);
		assertEquals(cali, consultar(canalCali).getCana_id());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarcanalesXcritPag(pagina);
		// This is the second of two rows: the total stays 2, and the row returned is the one now
		// pointing to Cali.
		assertEquals(2, segunda.getSize());
		assertEquals(cali, ((Canales) segunda.getList().get(0)).getCana_id());

		cmd.borrar(canalMedellin);
		assertEquals("I", consultar(canalMedellin).getCana_estado());
		// Restricting to state A drops the deleted channel and leaves one.
		criterios.setCana_estado("A");
		assertEquals(1, cmd.listarcanalesXcrit(valor(criterios)).getList().size());
	}

	@Test
	public void borrarUnCanalQueNoExisteAvisa() {
		Canales inexistente = new Canales();
		inexistente.setCana_id_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un canal que no existe");
		} catch (CmdException ce) {
			// Here the expected message reports a failed delete rather than a missing row.
			assertTrue(ce.getMessage(), ce.getMessage().contains("No fue posible eliminar el registro"));
		}
	}

	private Canales consultar(Canales canal) throws CmdException {
		return (Canales) cmd.consultar(canal).getObject();
	}

	private static Canales canal(TipoCanal tipo, BigDecimal ciudad) {
		Canales canal = new Canales();
		canal.setTica_id_int(tipo.getId());
		canal.setCana_id(ciudad);
		canal.setCana_usuario("prueba");
		return canal;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
