/*
 * Tests the command that links locations to business units, running it end to end against the
 * database. One location and two business units are inserted with the sql helper, whose BigDecimal
 * result is used as each new row's id. grabar then links the location to both units. The links are
 * read back by criteria, by page, by full listing and by consultar; one link is updated and the
 * other is soft-deleted. A second test expects a CmdException when deleting an id with no row.
 */
package galileo.base.remesas.maestras.command.localizacionunne;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.remesas.maestras.common.localizacionunne.LocalizacionunneCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdLocalizacion_un_ne sobre el sustituto de Oracle (stubs/oracle), al que apunta la propiedad conexion.url.
 * La localización y las unidades de negocio se insertan por la conexión del sustituto.
 */
public class CmdLocalizacion_un_neTest {

	private final CmdLocalizacion_un_ne cmd = new CmdLocalizacion_un_ne();

	@Test
	public void grabaListaCambiaYBorraLocalizacionesPorUnidad() throws Exception {
		// The suffix starts with a space and differs on each run, so text such as "Bodega 123"
		// matches only this run's rows and not rows left by earlier runs.
		String sufijo = " " + System.nanoTime();
		BigDecimal bodega = sql("INSERT INTO PUBLIC.LOCALIZACION (LOCA_DESCRIPCION) VALUES ('Bodega" + sufijo + "')");
		BigDecimal carga = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Carga" + sufijo + "')");
		BigDecimal mensajeria = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Mensajería" + sufijo + "')");
		assertEquals(carga, cmd.grabar(registro(bodega, carga)).getUnne_id_int());
		cmd.grabar(registro(bodega, mensajeria));

		LocalizacionunneCriterios criterios = new LocalizacionunneCriterios();
		// "%" as the link id criterion matches any id, so only the location id narrows the result;
		// the Carga link is expected first.
		criterios.setLoun_id_int("%");
		criterios.setLoca_id_int(bodega.toString());
		List<?> lista = cmd.listarLocalizacUnNeCriterios(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// The listed rows carry the location and unit descriptions, which the registro helper
		// never sets.
		Localizacion_un_ne deCarga = (Localizacion_un_ne) lista.get(0);
		assertEquals("Bodega" + sufijo, deCarga.getLoca_descripcion());
		assertEquals("Carga" + sufijo, deCarga.getUnne_descripcion());

		Value pagina = valor(criterios);
		// Begin 2 and until 2 ask for the second row only. getSize is still expected to be 2, and
		// that single row is the Mensajería link.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarLocalizacUnNeCriteriosPag(pagina);
		assertEquals(2, segunda.getSize());
		Localizacion_un_ne deMensajeria = (Localizacion_un_ne) segunda.getList().get(0);
		assertEquals(mensajeria, deMensajeria.getUnne_id_int());

		List<BigDecimal> ids = new ArrayList<BigDecimal>();
		// The full listing also holds rows from other runs, so the test only checks that both new
		// ids are present.
		for (Object registro : cmd.listar(new Value()).getList()) {
			ids.add(((Localizacion_un_ne) registro).getId());
		}
		assertTrue(ids.contains(deCarga.getId()) && ids.contains(deMensajeria.getId()));
		assertEquals(carga, ((Localizacion_un_ne) cmd.consultar(deCarga).getObject()).getUnne_id_int());

		deCarga.setUsuario("otro");
		assertEquals("otro", cmd.grabar(deCarga).getUsuario());

		cmd.borrar(deMensajeria);
		// borrar does not remove the row: consultar still finds it, now with estado "I".
		assertEquals("I", ((Localizacion_un_ne) cmd.consultar(deMensajeria).getObject()).getEstado());
	}

	@Test
	public void borrarUnRegistroQueNoExisteAvisa() {
		Localizacion_un_ne inexistente = new Localizacion_un_ne();
		// This id is assumed to have no row. borrar must throw, and returning normally fails the
		// test.
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un registro que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	/**
	 * Builds an unsaved link; its id comes from grabar.
	 */
	private static Localizacion_un_ne registro(BigDecimal localizacion, BigDecimal unidad) {
		Localizacion_un_ne registro = new Localizacion_un_ne();
		registro.setLoca_id_int(localizacion);
		registro.setUnne_id_int(unidad);
		registro.setUsuario("prueba");
		return registro;
	}

	/**
	 * Wraps a criteria object in a Value, the form the listing methods take.
	 */
	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
