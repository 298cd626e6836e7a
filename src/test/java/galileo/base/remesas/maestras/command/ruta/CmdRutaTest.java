/*
 * Exercises CmdRuta's save, list, lookup, extra-data, update and delete paths against rows created
 * through the static sql helper. The first test is one ordered scenario: later assertions rely on
 * routes saved, listed and edited earlier, so its steps cannot be reordered freely. Cities are
 * inserted directly and their returned ids are fed into Ruta objects built by the ruta helper. The
 * second test checks that deleting an unknown id raises a CmdException.
 */
package galileo.base.remesas.maestras.command.ruta;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.remesas.maestras.common.ruta.RutasCriterios;
import galileo.base.value.Value;

/**
 * CmdRuta sobre el sustituto de Oracle (stubs/oracle): rutas entre ciudades.
 */
public class CmdRutaTest {

	private final CmdRuta cmd = new CmdRuta();

	@Test
	public void grabaListaCambiaYBorraRutas() throws Exception {
		// The nanoTime suffix keeps city names unique per run, so the concatenated-name and
		// destination checks only match rows made here.
		String sufijo = " " + System.nanoTime();
		BigDecimal medellin = ciudad("Medellín" + sufijo);
		BigDecimal bogota = ciudad("Bogotá" + sufijo);
		Ruta medellinBogota = cmd.grabar(ruta(medellin, bogota));
		Ruta medellinCali = cmd.grabar(ruta(medellin, ciudad("Cali" + sufijo)));
		assertEquals("A", medellinBogota.getEstado());
		assertEquals(bogota, consultar(medellinBogota).getIdRutageografiadestino());

		Value todas = new Value();
		todas.setObject(new RutasCriterios());
		// The unfiltered list can hold routes from other runs, so only the two ids saved here are
		// counted.
		int encontradas = 0;
		for (Object listada : cmd.listar(todas).getList()) {
			Ruta ruta = (Ruta) listada;
			if (ruta.getIdRuta().equals(medellinBogota.getIdRuta()) || ruta.getIdRuta().equals(medellinCali.getIdRuta())) {
				encontradas++;
			}
			if (ruta.getIdRuta().equals(medellinBogota.getIdRuta())) {
				assertEquals("Medellín" + sufijo + " - Bogotá" + sufijo, ruta.getRutaconcatenada());
			}
		}
		assertEquals(2, encontradas);
		RutasCriterios haciaBogota = new RutasCriterios();
		haciaBogota.setRuta_id_geografia_destino(bogota.toString());
		todas.setObject(haciaBogota);
		// Bogotá is a fresh city and only medellinBogota ends there, so the destination filter
		// must return exactly one route.
		assertEquals(1, cmd.listar(todas).getList().size());

		Ruta entreCiudades = ruta(medellin, bogota);
		assertEquals(medellinBogota.getIdRuta(), ((Ruta) cmd.getMaeRuta(entreCiudades).getObject()).getIdRuta());
		assertEquals(medellinBogota.getIdRuta(), ((Ruta) cmd.getRuta(entreCiudades).getObject()).getIdRuta());

		BigDecimal tipoViaje = sql("INSERT INTO PUBLIC.LISTA_VALORES (LIVA_DESCRIPCION) VALUES ('Nacional')");
		// getDatosExtrasRuta reads code, ministry code, trip type and business unit, so those
		// values are written straight into the tables before the call.
		sql("UPDATE PUBLIC.RUTAS SET RUTA_CODIGO = 'MB01', RUTA_COD_MINISTERIO = '0501-1101', LIVA_ID_INT_TIPO_VIAJE = "
				+ tipoViaje + " WHERE RUTA_ID_INT = " + medellinBogota.getIdRuta());
		BigDecimal unidad = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Paqueteo" + sufijo + "')");
		sql("INSERT INTO PUBLIC.RUTA_UNIDAD_NEGOCIO (RUTA_ID_INT, UNNE_ID_INT, RUUN_ESTADO) VALUES ("
				+ medellinBogota.getIdRuta() + ", " + unidad + ", 'A')");
		Ruta extras = (Ruta) cmd.getDatosExtrasRuta(medellinBogota).getObject();
		assertEquals("MB01", extras.getCod_ruta());
		assertEquals("0501-1101", extras.getCod_ministerio());
		assertEquals("Nacional", extras.getTipoviaje());
		assertEquals("Paqueteo" + sufijo, extras.getUn());

		BigDecimal pereira = ciudad("Pereira" + sufijo);
		medellinCali.setIdRutageografiadestino(pereira);
		cmd.grabar(medellinCali);
		// Re-saving a Ruta that already carries an id is expected to change its destination in
		// place.
		assertEquals(pereira, consultar(medellinCali).getIdRutageografiadestino());

		cmd.borrar(medellinBogota);
		// borrar is expected to mark the route inactive with state "I" rather than remove the row.
		assertEquals("I", consultar(medellinBogota).getEstado());
		assertEquals(medellinBogota.getIdRuta(), ((Ruta) cmd.getMaeRuta(entreCiudades).getObject()).getIdRuta());
		// After deletion getMaeRuta still finds the route, while getRuta returns a Ruta whose id
		// is null.
		assertNull(((Ruta) cmd.getRuta(entreCiudades).getObject()).getIdRuta());
	}

	@Test
	public void borrarUnaRutaQueNoExisteAvisa() {
		Ruta inexistente = new Ruta();
		// The test relies on no route having this id.
		inexistente.setIdRuta(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una ruta que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Ruta consultar(Ruta ruta) throws CmdException {
		return (Ruta) cmd.consultar(ruta).getObject();
	}

	private static BigDecimal ciudad(String nombre) throws Exception {
		return sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('" + nombre + "')");
	}

	/**
	 * The id is left unset; callers take the id from the Ruta returned by grabar.
	 */
	private static Ruta ruta(BigDecimal origen, BigDecimal destino) {
		Ruta ruta = new Ruta();
		ruta.setIdRutageografiaorigen(origen);
		ruta.setIdRutageografiadestino(destino);
		ruta.setUsuario("prueba");
		return ruta;
	}
}
