/*
 * Exercises CmdTipoClasificacionGeografia: two geographic classification types are saved with a
 * nanoTime suffix, read back and found in the unfiltered list. One is then renamed and the other
 * logically deleted. A separate test expects deleting an unknown id to fail with "El registro no
 * existe".
 */
package galileo.base.remesas.maestras.command.tipoclasificaciongeografia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.value.Value;

/**
 * CmdTipoClasificacionGeografia sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoClasificacionGeografiaTest {

	private final CmdTipoClasificacionGeografia cmd = new CmdTipoClasificacionGeografia();

	@Test
	public void grabaListaCambiaYBorraTiposDeClasificacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoClasificacionGeografia zona = cmd.grabar(tipo("Zona" + sufijo));
		TipoClasificacionGeografia region = cmd.grabar(tipo("Región" + sufijo));
		assertEquals("Zona" + sufijo, consultar(zona).getDescripcion());

		List<String> descripciones = new ArrayList<String>();
		for (Object tipo : cmd.listar(new Value()).getList()) {
			descripciones.add(((TipoClasificacionGeografia) tipo).getDescripcion());
		}
		// containsAll only checks that both rows are present, so extra rows from other runs in the
		// full list do not affect it.
		assertTrue(descripciones.containsAll(Arrays.asList("Zona" + sufijo, "Región" + sufijo)));

		zona.setDescripcion("Zona franca" + sufijo);
		cmd.grabar(zona);
		assertEquals("Zona franca" + sufijo, consultar(zona).getDescripcion());

		cmd.borrar(region);
		// Deletion leaves the row in place with state "I", which is why consultar still returns
		// it.
		assertEquals("I", consultar(region).getEstado());
	}

	@Test
	public void borrarUnTipoQueNoExisteAvisa() {
		TipoClasificacionGeografia inexistente = new TipoClasificacionGeografia();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de clasificación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoClasificacionGeografia consultar(TipoClasificacionGeografia tipo) throws CmdException {
		return (TipoClasificacionGeografia) cmd.consultar(tipo).getObject();
	}

	private static TipoClasificacionGeografia tipo(String descripcion) {
		TipoClasificacionGeografia tipo = new TipoClasificacionGeografia();
		tipo.setDescripcion(descripcion);
		// substring(0, 3) needs a description of at least three characters. "Zona ..." yields
		// "ZON" and "Región ..." yields "REG".
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		// The caller sets the state to "A" before saving, and the first test later expects borrar
		// to change it to "I".
		tipo.setEstado("A");
		tipo.setUsuario("prueba");
		return tipo;
	}
}
