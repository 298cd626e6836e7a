/*
 * Checks CmdDireccion on addresses linked to a city and a neighbourhood inserted by SQL. Two
 * addresses are saved. The test reads them through consultar, the city list and the criteria query
 * with its paged form, then updates one address and deactivates the other. A second test expects
 * an error for an unknown id.
 */
package galileo.base.remesas.maestras.command.direccion;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.remesas.maestras.common.direccion.DireccionesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdDireccion sobre el sustituto de Oracle (stubs/oracle); la ciudad y el barrio se insertan directamente.
 */
public class CmdDireccionTest {

	private final CmdDireccion cmd = new CmdDireccion();

	@Test
	public void grabaListaCambiaYBorraDirecciones() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal ciudad = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Cali" + sufijo + "')");
		BigDecimal barrio = sql("INSERT INTO PUBLIC.BARRIOS (BARR_NOMBRE) VALUES ('Granada" + sufijo + "')");

		Direccion calle = cmd.grabar(direccion("Calle 5" + sufijo, ciudad, barrio));
		Direccion carrera = cmd.grabar(direccion("Carrera 8" + sufijo, ciudad, barrio));
		Direccion leida = consultar(calle);
		assertEquals("Calle 5" + sufijo, leida.getDescripcion());
		// The latitude is compared as a number through compareTo, so a different scale such as
		// "3.450" still passes.
		assertEquals(0, new BigDecimal("3.45").compareTo(new BigDecimal(leida.getLatitud())));

		Direccion porCiudad = new Direccion();
		porCiudad.setCiudadId(ciudad);
		List<?> lista = cmd.listar(valor(porCiudad)).getList();
		assertEquals(2, lista.size());
		// The longitude was saved as "-76.53" but the list returns it with a comma as the decimal
		// separator.
		assertEquals("-76,53", ((Direccion) lista.get(0)).getLongitud());

		DireccionesCriterios criterios = new DireccionesCriterios();
		// The leading % matches any prefix, so only descriptions ending with this run's suffix are
		// selected; city, neighbourhood and estado "A" narrow the result further.
		criterios.setDire_descripcion("%" + sufijo);
		criterios.setCiud_id_int(ciudad.toPlainString());
		criterios.setBarr_id_int(barrio.toPlainString());
		criterios.setDire_estado("A");
		lista = cmd.listarDireccionesXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// The criteria rows carry the joined city and neighbourhood names.
		assertEquals("Cali" + sufijo, ((Direccion) lista.get(0)).getCiud_descripcion());
		assertEquals("Granada" + sufijo, ((Direccion) lista.get(0)).getBarr_descripcion());

		Value pagina = valor(criterios);
		// begin 2 and until 2 return only the second row; getSize still gives the total of 2, and
		// the list holds 1.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarDireccionesXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(1, segunda.getList().size());
		assertEquals("Carrera 8" + sufijo, ((Direccion) segunda.getList().get(0)).getDescripcion());

		calle.setDescripcion("Calle 5 # 10-20" + sufijo);
		// calle is the object returned by grabar, so it already has its id and this call updates
		// it.
		cmd.grabar(calle);
		assertEquals("Calle 5 # 10-20" + sufijo, consultar(calle).getDescripcion());

		cmd.borrar(carrera);
		// borrar keeps the row and sets its estado to "I".
		assertEquals("I", consultar(carrera).getEstado());
	}

	@Test
	public void borrarUnaDireccionQueNoExisteAvisa() {
		Direccion inexistente = new Direccion();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una dirección que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Direccion consultar(Direccion direccion) throws CmdException {
		return (Direccion) cmd.consultar(direccion).getObject();
	}

	private static Direccion direccion(String descripcion, BigDecimal ciudad, BigDecimal barrio) {
		Direccion direccion = new Direccion();
		direccion.setDescripcion(descripcion);
		direccion.setCiudadId(ciudad);
		direccion.setBarrioId(barrio);
		direccion.setLatitud("3.45");
		direccion.setLongitud("-76.53");
		direccion.setUsuario("prueba");
		direccion.setCodigoPostal("760001");
		return direccion;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
