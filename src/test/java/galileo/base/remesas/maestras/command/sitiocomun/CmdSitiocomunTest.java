/*
 * Exercises CmdSitiocomun over common sites in a city. It covers save, listing by description and
 * department, the paged listing with country and department names, update and inactivation. Unlike
 * the other commands, grabar and borrar report their outcome in a Mensajes code instead of
 * throwing: 0 on success, 1 when the site does not exist.
 */
package galileo.base.remesas.maestras.command.sitiocomun;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.sitiocomun.Sitiocomun;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.remesas.maestras.common.sitiocomun.Sitiocomunresultados;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdSitiocomun sobre el sustituto de Oracle (stubs/oracle), al que apunta la propiedad conexion.url.
 */
public class CmdSitiocomunTest {

	private final CmdSitiocomun cmd = new CmdSitiocomun();

	@Test
	public void grabaListaCambiaYBorraSitiosComunes() throws Exception {
		String sufijo = " " + System.nanoTime();
		// A country, a department in it and a city in that department are chained so the listings
		// can join up to the department and country descriptions.
		BigDecimal pais = sql("INSERT INTO PUBLIC.PAISES (PAIS_DESCRIPCION) VALUES ('Colombia" + sufijo + "')");
		BigDecimal depa = sql("INSERT INTO PUBLIC.DEPARTAMENTOS (DEPA_DESCRIPCION, PAIS_ID_INT)"
				+ " VALUES ('Antioquia" + sufijo + "', " + pais + ")");
		BigDecimal ciudad = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION, DEPA_ID_INT)"
				+ " VALUES ('Medellín" + sufijo + "', " + depa + ")");
		cmd.grabar(sitio("Aeropuerto" + sufijo, ciudad));
		cmd.grabar(sitio("Terminal" + sufijo, ciudad));

		SitiocomunCriterios criterios = new SitiocomunCriterios();
		criterios.setSico_descripcion("%" + sufijo);
		// The description pattern plus the department id match only the two sites of this run,
		// with the airport first.
		criterios.setDepa_id_int(depa);
		List<?> lista = cmd.listarSitiocomunXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		Sitiocomun aeropuerto = (Sitiocomun) lista.get(0);
		assertEquals("Aeropuerto" + sufijo, aeropuerto.getSico_descripcion());
		assertEquals("Medellín" + sufijo, aeropuerto.getCiud_descripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// Page 2..2 returns Sitiocomunresultados objects, which carry the department and country
		// descriptions; getSize still reports 2.
		IValue segunda = cmd.listarSitiocomunXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		Sitiocomunresultados terminal = (Sitiocomunresultados) segunda.getList().get(0);
		assertEquals("Terminal" + sufijo, terminal.getSico_descripcion());
		assertEquals("Antioquia" + sufijo, terminal.getDepa_descripcion());
		assertEquals("Colombia" + sufijo, terminal.getPais_descripcion());

		// consultar returns a SitiocomunCriterios, which is fed straight back to grabar so the
		// update keeps every other field.
		SitiocomunCriterios cambio = consultar(aeropuerto.getSico_id_int());
		cambio.setSico_descripcion("Aeropuerto Olaya" + sufijo);
		assertEquals(0L, ((Mensajes) cmd.grabar(cambio).getMsg()).getMens_codigo_usuario());
		assertEquals("Aeropuerto Olaya" + sufijo, consultar(aeropuerto.getSico_id_int()).getSico_descripcion());
		// The code set when the site was created survives the description change.
		assertEquals("AER", consultar(aeropuerto.getSico_id_int()).getSico_codigo());

		SitiocomunCriterios borrado = consultar(terminal.getSico_id_int());
		// borrar also returns code 0 and marks the site estado "I" rather than removing it.
		assertEquals(0L, ((Mensajes) cmd.borrar(borrado).getMsg()).getMens_codigo_usuario());
		assertEquals("I", consultar(terminal.getSico_id_int()).getSico_estado());
	}

	@Test
	public void borrarUnSitioQueNoExisteAvisa() throws Exception {
		SitiocomunCriterios inexistente = new SitiocomunCriterios();
		inexistente.setSico_id_int(new BigDecimal(987654321));
		Mensajes msg = (Mensajes) cmd.borrar(inexistente).getMsg();
		assertEquals(1L, msg.getMens_codigo_usuario());
		assertTrue(msg.getMens_descrip_usuario(), msg.getMens_descrip_usuario().contains("El sitio común no existe"));
	}

	private SitiocomunCriterios consultar(BigDecimal id) throws Exception {
		SitiocomunCriterios sitio = new SitiocomunCriterios();
		sitio.setSico_id_int(id);
		return (SitiocomunCriterios) cmd.consultar(sitio).getObject();
	}

	/**
	 * Both abbreviation and code are the first three characters uppercased; "Aeropuerto" gives
	 * "AER".
	 */
	private static SitiocomunCriterios sitio(String descripcion, BigDecimal ciudad) {
		SitiocomunCriterios sitio = new SitiocomunCriterios();
		sitio.setSico_descripcion(descripcion);
		sitio.setSico_abreviatura(descripcion.substring(0, 3).toUpperCase());
		sitio.setCiud_id_int(ciudad);
		sitio.setSico_codigo(descripcion.substring(0, 3).toUpperCase());
		sitio.setSico_usuario("prueba");
		return sitio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
