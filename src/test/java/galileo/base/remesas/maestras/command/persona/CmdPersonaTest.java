/*
 * Exercises CmdPersona over its save, lookup, listing, paged listing, update and delete
 * operations. Each person needs a tercero saved through CmdTercero first, and a business unit
 * inserted with sql. The test shares one unit between two people, so every listing filtered by
 * that unit returns exactly those two rows.
 */
package galileo.base.remesas.maestras.command.persona;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.tercero.CmdTercero;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.remesas.maestras.common.persona.PersonaCriterios;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdPersona sobre el sustituto de Oracle (stubs/oracle). Las personas son de terceros que graba CmdTercero.
 */
public class CmdPersonaTest {

	private final CmdPersona cmd = new CmdPersona();

	@Test
	public void grabaListaCambiaYBorraPersonas() throws Exception {
		String sufijo = " " + System.nanoTime();
		// sql runs the statement on the test connection and returns a BigDecimal, used here as the
		// new unit's id.
		BigDecimal unidad = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Bogotá" + sufijo + "')");
		Persona ana = cmd.grabar(persona(unidad, "Ana", "Arango"));
		Persona beto = cmd.grabar(persona(unidad, "Beto", "Bernal"));
		assertEquals("Arango", consultar(ana).getApellido1());

		Persona porUnidad = new Persona();
		porUnidad.setIdUnidadNegocio(unidad);
		List<?> lista = cmd.listar(valor(porUnidad)).getList();
		assertEquals(2, lista.size());
		// The full name joins first name, first surname and second surname: Ana + Arango + Díaz
		// gives "Ana Arango Díaz".
		assertEquals("Ana Arango Díaz", ((Persona) lista.get(0)).getNombreCompleto());

		PersonaCriterios criterios = new PersonaCriterios();
		// PersonaCriterios takes the unit id as a String, hence toPlainString.
		criterios.setUnne_id_int(unidad.toPlainString());
		lista = cmd.listarPersonasXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		assertEquals("Bogotá" + sufijo, ((Persona) lista.get(0)).getUnne_descripcion());

		Value pagina = valor(criterios);
		// begin 2 and until 2 request the second row only. getSize still reports the total of 2,
		// and the single listed row is the second person saved.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarPersonasXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(beto.getIdTercero(), ((Persona) segunda.getList().get(0)).getIdTercero());

		ana.setApellido1("Aristizábal");
		cmd.grabar(ana);
		assertEquals("Aristizábal", consultar(ana).getApellido1());

		// borrar inactivates rather than removes, so the person can still be looked up, with
		// estado "I".
		cmd.borrar(beto);
		assertEquals("I", consultar(beto).getEstado());

		// An id that was never created makes borrar throw a CmdException containing "El registro
		// no existe".
		Persona inexistente = new Persona();
		inexistente.setIdTercero(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una persona que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Persona consultar(Persona persona) throws CmdException {
		return (Persona) cmd.consultar(persona).getObject();
	}

	/**
	 * The tercero id comes from nanoTime modulo 1000000000, which keeps it to at most nine digits.
	 * For example, 123456789012345 gives 789012345. grabar on CmdTercero returns the saved
	 * tercero, whose id becomes the person's.
	 */
	private static Persona persona(BigDecimal unidad, String nombre, String apellido) throws CmdException {
		Tercero tercero = new Tercero();
		tercero.setId(String.valueOf(System.nanoTime() % 1000000000L));
		tercero.setNaturaleza("N");
		tercero.setUsuario("prueba");
		Persona persona = new Persona();
		persona.setIdTercero(new CmdTercero().grabar(tercero).getIdTercero());
		persona.setIdUnidadNegocio(unidad);
		persona.setSexo("F");
		persona.setNombre1(nombre);
		persona.setApellido1(apellido);
		persona.setApellido2("Díaz");
		persona.setUsuario("prueba");
		return persona;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
