/*
 * Exercises CmdTipoCaracteristica with a numeric and a list characteristic type, both tagged with
 * a nanoTime-based number. The test reads back the handling code and finds one type by
 * abbreviation through consultarPorCd. It then counts this run's rows in the full list, changes
 * the handling code, logically deletes one type, and expects deleting an unknown id to fail.
 */
package galileo.base.remesas.maestras.command.tipocaracteristica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.value.Value;

/**
 * CmdTipoCaracteristica sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoCaracteristicaTest {

	private final CmdTipoCaracteristica cmd = new CmdTipoCaracteristica();

	@Test
	public void grabaListaCambiaYBorraTiposDeCaracteristica() throws Exception {
		// unico makes both descriptions and abbreviations unique per run. For example, 4567 gives
		// the abbreviations "N4567" and "L4567".
		long unico = System.nanoTime() % 100000000L;
		TipoCaracteristica numerica = cmd.grabar(tipo("Numérica " + unico, "N" + unico, 1));
		TipoCaracteristica lista = cmd.grabar(tipo("De lista " + unico, "L" + unico, 2));
		assertEquals(1, consultar(numerica).getManejo());

		TipoCaracteristica porCodigo = new TipoCaracteristica();
		porCodigo.setAbreviatura("L" + unico);
		assertEquals(lista.getIdTipoCaracteristica(),
				((TipoCaracteristica) cmd.consultarPorCd(porCodigo).getObject()).getIdTipoCaracteristica());

		int propios = 0;
		for (Object tipo : (List<?>) cmd.listar(new Value()).getList()) {
			// Only descriptions ending in a space plus unico are counted, so rows left by earlier
			// runs in the unfiltered list do not change the expected total of 2.
			propios += ((TipoCaracteristica) tipo).getDescripcion().endsWith(" " + unico) ? 1 : 0;
		}
		assertEquals(2, propios);

		numerica.setManejo(3);
		cmd.grabar(numerica);
		assertEquals(3, consultar(numerica).getManejo());

		cmd.borrar(lista);
		// Deletion keeps the row with state "I", so consultar can still read it.
		assertEquals("I", consultar(lista).getEstado());

		TipoCaracteristica inexistente = new TipoCaracteristica();
		inexistente.setIdTipoCaracteristica(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de característica que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoCaracteristica consultar(TipoCaracteristica tipo) throws CmdException {
		return (TipoCaracteristica) cmd.consultar(tipo).getObject();
	}

	private static TipoCaracteristica tipo(String descripcion, String abreviatura, long manejo) {
		TipoCaracteristica tipo = new TipoCaracteristica();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(abreviatura);
		tipo.setManejo(manejo);
		tipo.setUsuario("prueba");
		return tipo;
	}
}
