/*
 * Exercises CmdReexpedidor, which assigns a tercero's role as reexpedidor on routes of a business
 * unit. The test inserts two routes out of one origin, plus a unit, a shipping type, a transport
 * type and the role, directly with sql. It then saves a reexpedidor on each route and checks the
 * paged listing with its joined descriptions. It finishes with an update, a deletion that records
 * a reason, and the messages returned for an unknown reexpedidor or route.
 */
package galileo.base.remesas.maestras.command.reexpedidor;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidor_Criterios;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdReexpedidor sobre el sustituto de Oracle (stubs/oracle): un tercero reexpide en dos rutas de una unidad de
 * negocio. Las rutas, la unidad, el tipo de envío y el de transporte y el rol del tercero se insertan directo.
 */
public class CmdReexpedidorTest {

	private final CmdReexpedidor cmd = new CmdReexpedidor();

	@Test
	public void guardaListaCambiaYEliminaReexpedidores() throws Exception {
		String s = " " + System.nanoTime();
		BigDecimal medellin = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Medellín" + s + "')");
		BigDecimal bogota = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Bogotá" + s + "')");
		BigDecimal cali = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Cali" + s + "')");
		BigDecimal rutaBogota = ruta(medellin, bogota);
		BigDecimal rutaCali = ruta(medellin, cali);
		BigDecimal unidad = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Paqueteo" + s + "')");
		BigDecimal tipoEnvio = sql("INSERT INTO PUBLIC.TIPO_ENVIO (TIEN_DESCRIPCION) VALUES ('Urgente" + s + "')");
		BigDecimal transporte = sql("INSERT INTO PUBLIC.TIPO_TRANSPORTE (TITR_DESCRIPCION) VALUES ('Aéreo" + s + "')");
		// The tercero id is nanoTime modulo 1000000000000. It is only written into TERCEROS_ROLES,
		// and its generated role id is what the reexpedidor refers to.
		BigDecimal tercero = new BigDecimal(System.nanoTime() % 1000000000000L);
		BigDecimal rol = sql("INSERT INTO PUBLIC.TERCEROS_ROLES (TERC_ID_INT) VALUES (" + tercero + ")");

		// guardar takes the route-unit link and the reexpedidor together, and returns true in the
		// Value's object when both are saved.
		assertEquals(true, cmd.guardar(rutaUnidad(rutaBogota, unidad, tipoEnvio), reexpedidor(rol, transporte, 2)).getObject());
		cmd.guardar(rutaUnidad(rutaCali, unidad, tipoEnvio), reexpedidor(rol, transporte, 3));

		Obj_Reexpedidor_Criterios criterios = new Obj_Reexpedidor_Criterios();
		criterios.setTerc_id_int(tercero);
		criterios.setUnne_id_int(unidad);
		// Filtering by tercero and unit matches only this run's two rows; rows 1..10 fetch both.
		List<?> lista = listarPag(criterios, 1, 10).getList();
		assertEquals(2, lista.size());
		Obj_Reexpedidor_Criterios aBogota = (Obj_Reexpedidor_Criterios) lista.get(0);
		assertEquals("Bogotá" + s, aBogota.getCiud_destino());
		// The delivery time comes back as the text of reru_dias: 2 for the first route.
		assertEquals("2", aBogota.getTiempo_entrega());
		assertEquals(BigDecimal.ONE, aBogota.getLunes());
		assertEquals("Urgente" + s, aBogota.getTipo_envio());
		assertEquals("Aéreo" + s, aBogota.getTipo_transporte());
		assertEquals("Medellín" + s, aBogota.getCiud_origen());
		// The helper sets only Monday and Wednesday to 1. Printing Tuesday through Sunday in order
		// therefore gives "0 1 0 0 0 0".
		assertEquals("0 1 0 0 0 0", aBogota.getMartes() + " " + aBogota.getMiercoles() + " " + aBogota.getJueves() + " "
				+ aBogota.getViernes() + " " + aBogota.getSabado() + " " + aBogota.getDomingo());
		assertEquals(95, aBogota.getCerteza_cumplimiento().intValue());
		assertEquals(rol, aBogota.getTero_id_int());
		// Page 2..2 returns the second row alone while getSize still reports 2.
		IValue segunda = listarPag(criterios, 2, 2);
		assertEquals(2, segunda.getSize());
		Obj_Reexpedidor_Criterios aCali = (Obj_Reexpedidor_Criterios) segunda.getList().get(0);
		assertEquals("Cali" + s, aCali.getCiud_destino());

		// The listed row's id becomes reru_id_int, which tells actualizar which row to change. The
		// days go from 2 to 4.
		Obj_Reexpedidores_ruta cambio = reexpedidor(rol, transporte, 4);
		cambio.setReru_id_int(aBogota.getId());
		assertEquals(true, cmd.actualizar(cambio).getObject());
		assertEquals("4", ((Obj_Reexpedidor_Criterios) listarPag(criterios, 1, 1).getList().get(0)).getTiempo_entrega());

		// eliminar needs the id and a reason. The reason row is stored with the deleted id in
		// MOOB_ID_ENTIDAD_PPAL, which the following sql lookup reads back.
		Obj_Motivo_Observaciones motivo = new Obj_Motivo_Observaciones();
		motivo.setMoob_observaciones("Ya no cubre Cali" + s);
		motivo.setMoob_id_entidad_ppal(aCali.getId());
		motivo.setMoob_usuario("prueba");
		cmd.eliminar(aCali.getId(), motivo);
		assertEquals(1, listarPag(criterios, 1, 10).getSize());
		// An unknown id does not throw; the returned Value carries a Mensajes with "El reexpedidor
		// no existe".
		assertEquals("El reexpedidor no existe", ((Mensajes) cmd.eliminar(new BigDecimal(987654321), motivo).getMsg()).getMens_descrip_usuario());
		assertEquals(aCali.getId(), sql("SELECT MOOB_ID_ENTIDAD_PPAL FROM PUBLIC.MOTIVO_OBSERVACIONES"
				+ " WHERE MOOB_OBSERVACIONES = 'Ya no cubre Cali" + s + "'"));

		// Una ruta que no existe: el comando devuelve el mensaje de error de la fachada y no graba el reexpedidor.
		Mensajes msg = (Mensajes) cmd.guardar(rutaUnidad(new BigDecimal(987654321), unidad, tipoEnvio), reexpedidor(rol, transporte, 5)).getMsg();
		assertEquals("La ruta no existe", msg.getMens_descrip_usuario());
		// The failed save leaves the listing at the single remaining row.
		assertEquals(1, listarPag(criterios, 1, 10).getSize());
	}

	/**
	 * Wraps the criteria and the begin and until row positions into the Value that listarPag
	 * reads.
	 */
	private IValue listarPag(Obj_Reexpedidor_Criterios criterios, long desde, long hasta) throws Exception {
		Value valor = new Value();
		valor.setObject(criterios);
		valor.setBegin(desde);
		valor.setUntil(hasta);
		return cmd.listarPag(valor);
	}

	/**
	 * Each route is inserted as active between two city ids, and sql returns its generated id.
	 */
	private static BigDecimal ruta(BigDecimal origen, BigDecimal destino) throws Exception {
		return sql("INSERT INTO PUBLIC.RUTAS (RUTA_ID_GEOGRAFIA_ORIGEN, RUTA_ID_GEOGRAFIA_DESTINO, RUTA_ESTADO) VALUES ("
				+ origen + ", " + destino + ", 'A')");
	}

	private static Obj_Ruta_unidad_negocio rutaUnidad(BigDecimal ruta, BigDecimal unidad, BigDecimal tipoEnvio) {
		Obj_Ruta_unidad_negocio rutaUnidad = new Obj_Ruta_unidad_negocio();
		rutaUnidad.setRuta_id_int(ruta);
		rutaUnidad.setUnne_id_int(unidad);
		rutaUnidad.setTien_id_int(tipoEnvio);
		rutaUnidad.setRuun_usuario("prueba");
		return rutaUnidad;
	}

	/**
	 * The days argument becomes reru_dias, which the listing shows as the delivery time. The
	 * certainty is fixed at 95.
	 */
	private static Obj_Reexpedidores_ruta reexpedidor(BigDecimal rol, BigDecimal transporte, long dias) {
		Obj_Reexpedidores_ruta reexpedidor = new Obj_Reexpedidores_ruta();
		reexpedidor.setTero_id_int(rol);
		reexpedidor.setTitr_id_int(transporte);
		reexpedidor.setReru_lunes(1);
		reexpedidor.setReru_miercoles(1);
		reexpedidor.setReru_dias(dias);
		reexpedidor.setReru_certeza_cumplido(new BigDecimal("95"));
		reexpedidor.setReru_usuario("prueba");
		return reexpedidor;
	}
}
