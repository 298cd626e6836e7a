/*
 * Drives CmdBarrio against the Oracle substitute selected by conexion.url. A city is inserted by
 * plain SQL and two neighbourhoods are saved in it. They are then listed by city, by name pattern
 * and by page, updated once successfully and once with a rejected value, and logically deleted.
 * The shared nanoTime suffix scopes every lookup to rows made by this run.
 */
package galileo.base.remesas.maestras.command.barrio;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.common.barrio.ObjBarrio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdBarrio sobre el sustituto de Oracle (stubs/oracle), al que apunta la propiedad conexion.url.
 */
public class CmdBarrioTest {

	private final CmdBarrio cmd = new CmdBarrio();

	@Test
	public void grabaListaCambiaYBorraBarrios() throws Exception {
		String sufijo = " " + System.nanoTime();
		// No command saves cities here, so SqlSustituto inserts one and returns its generated id.
		BigDecimal ciudad = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Medellín" + sufijo + "')");

		BarrioCriterios alameda = cmd.grabar(barrio("Alameda" + sufijo, ciudad));
		BarrioCriterios bosque = cmd.grabar(barrio("Bosque" + sufijo, ciudad));
		assertEquals("Alameda" + sufijo, consultar(alameda).getNombre());

		ObjBarrio porCiudad = new ObjBarrio();
		porCiudad.setIdCiudad(ciudad);
		assertEquals(2, cmd.listar(valor(porCiudad)).getList().size());

		BarrioCriterios criterios = new BarrioCriterios();
		// The leading % makes a LIKE pattern that matches names ending in this run's suffix.
		criterios.setBarr_nombre("%" + sufijo);
		List<?> lista = cmd.listarBarriosXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		assertEquals("Medellín" + sufijo, ((ObjBarrio) lista.get(0)).getCiud_descripcion());

		Value pagina = valor(criterios);
		// begin 2 and until 2 ask for rows 2 to 2. Of the two matches only Bosque comes back,
		// while getSize still reports the total of 2.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarBarriosXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(1, segunda.getList().size());
		assertEquals("Bosque" + sufijo, ((ObjBarrio) segunda.getList().get(0)).getNombre());

		alameda.setBarr_nombre("Alameda Real" + sufijo);
		cmd.grabar(alameda);
		assertEquals("Alameda Real" + sufijo, consultar(alameda).getNombre());
		alameda.setBarr_nombre("Alameda Vieja" + sufijo);
		// This abbreviation is 23 characters, over the 20 the command accepts. The save must fail
		// and leave the stored name at Alameda Real.
		alameda.setBarr_abreviatura("ALAMEDA VIEJA DEL NORTE");
		try {
			cmd.grabar(alameda);
			fail("Grabó un barrio con una abreviatura de más de 20 caracteres");
		} catch (CmdException ce) {
			assertEquals("Alameda Real" + sufijo, consultar(alameda).getNombre());
		}

		cmd.borrar(bosque);
		// borrar keeps the row and sets its state to I.
		assertEquals("I", consultar(bosque).getEstado());
	}

	@Test
	public void borrarUnBarrioQueNoExisteAvisa() {
		BarrioCriterios inexistente = new BarrioCriterios();
		inexistente.setBarr_id_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un barrio que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private ObjBarrio consultar(BarrioCriterios barrio) throws CmdException {
		return (ObjBarrio) cmd.consultar(barrio).getObject();
	}

	private static BarrioCriterios barrio(String nombre, BigDecimal ciudad) {
		BarrioCriterios barrio = new BarrioCriterios();
		barrio.setBarr_nombre(nombre);
		// The abbreviation is the first three letters upper-cased; for example, Alameda gives ALA.
		barrio.setBarr_abreviatura(nombre.substring(0, 3).toUpperCase());
		barrio.setCiud_id_int(ciudad);
		barrio.setBarr_estado("A");
		barrio.setBarr_usuario("prueba");
		return barrio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
