/*
 * Tests CmdLocalidad. It creates a city through CmdCiudadList and saves two localities in it, and
 * checks that a third save with an over-long abbreviation throws a CmdException. It then pages the
 * city's localities, reads one by id, renames it and deletes it. Failures come back in two ways:
 * grabar throws, while borrar returns a Mensajes with a code and a text. Code 0 means success, and
 * code 1 means "La localidad no existe".
 */
package galileo.base.remesas.maestras.command.localidad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.command.ciudad.CmdCiudadList;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.localidad.Localidad;
import galileo.base.remesas.maestras.common.localidades.Localidades;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdLocalidad sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdLocalidadTest {

	private final CmdLocalidad cmd = new CmdLocalidad();

	@Test
	public void grabaListaCambiaYBorraLocalidades() throws Exception {
		String sufijo = " " + System.nanoTime();
		CiudadCriterios bogota = new CiudadCriterios();
		bogota.setCiud_descripcion("Bogotá" + sufijo);
		// The city is saved from a CiudadCriterios. Its generated id is then read with
		// getCiud_id_int and used as the geography id of every locality.
		new CmdCiudadList().grabar(bogota);

		cmd.grabar(localidad("Chapinero" + sufijo, bogota.getCiud_id_int()));
		cmd.grabar(localidad("Usaquén" + sufijo, bogota.getCiud_id_int()));
		LocalidadesCriterios suba = localidad("Suba" + sufijo, bogota.getCiud_id_int());
		// This abbreviation is 31 characters long, above the 20-character limit named in the
		// failure message.
		suba.setAbreviatura("SUBA, AL NOROCCIDENTE DE BOGOTÁ");
		try {
			// The empty catch means the exception itself is the expected outcome. Only two
			// localities exist in the city afterwards.
			cmd.grabar(suba);
			fail("Grabó una localidad con una abreviatura de más de 20 caracteres");
		} catch (CmdException ce) {
		}

		LocalidadesCriterios criterios = new LocalidadesCriterios();
		criterios.setCiud_id_int(bogota.getCiud_id_int());
		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// With begin and until both 2, the second locality, "Usaquén", is expected. getSize gives
		// the total of 2, and each row carries the joined city description.
		IValue segunda = cmd.listarLocalidadesXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		Localidades usaquen = (Localidades) segunda.getList().get(0);
		assertEquals("Usaquén" + sufijo, usaquen.getDescripcion());
		assertEquals("Bogotá" + sufijo, usaquen.getCiud_descripcion());

		Localidad porId = new Localidad();
		// listar receives a Localidad with only its id set and is expected to return that single
		// row, with estado "A".
		porId.setId(usaquen.getId());
		List<?> lista = cmd.listar(valor(porId)).getList();
		assertEquals(1, lista.size());
		assertEquals("A", ((Localidad) lista.get(0)).getEstado());

		// The update is a freshly built object that carries the existing id, so grabar is expected
		// to change the stored row and not add one.
		LocalidadesCriterios cambio = localidad("Usaquén Norte" + sufijo, bogota.getCiud_id_int());
		cambio.setId(usaquen.getId());
		cmd.grabar(cambio);
		assertEquals("Usaquén Norte" + sufijo, consultar(cambio).getDescripcion());

		// borrar reports success through a Mensajes with user code 0 instead of returning
		// silently. The locality then reads back with estado "I".
		assertEquals(0, ((Mensajes) cmd.borrar(cambio).getMsg()).getMens_codigo_usuario());
		assertEquals("I", consultar(cambio).getEstado());
	}

	@Test
	public void borrarUnaLocalidadQueNoExisteAvisa() throws Exception {
		LocalidadesCriterios inexistente = new LocalidadesCriterios();
		inexistente.setId(new BigDecimal(987654321));
		// Unlike the other commands in these tests, deleting an unknown locality does not throw.
		// It returns code 1 and the text "La localidad no existe".
		Mensajes msg = (Mensajes) cmd.borrar(inexistente).getMsg();
		assertEquals(1, msg.getMens_codigo_usuario());
		assertEquals("La localidad no existe", msg.getMens_descrip_usuario());
	}

	private LocalidadesCriterios consultar(LocalidadesCriterios localidad) throws Exception {
		return (LocalidadesCriterios) cmd.consultar(localidad).getObject();
	}

	private static LocalidadesCriterios localidad(String nombre, BigDecimal ciudad) {
		LocalidadesCriterios localidad = new LocalidadesCriterios();
		localidad.setDescripcion(nombre);
		// Both the abbreviation and the locality code are the first three letters in upper case.
		// For example, "Chapinero …" gives "CHA" and "Usaquén …" gives "USA". A name shorter than
		// three characters would make substring throw.
		localidad.setAbreviatura(nombre.substring(0, 3).toUpperCase());
		localidad.setLoca_codigo_localidad(nombre.substring(0, 3).toUpperCase());
		localidad.setLoca_id_geografia(ciudad);
		localidad.setUsuario("prueba");
		return localidad;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
