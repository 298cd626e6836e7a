/*
 * Tests the system-parameter command. Two parameters are created and read back. listar, given a
 * name pattern plus begin and until, both filters and pages. One value is updated and the other
 * parameter deleted. Unlike the other commands here, consultar afterwards returns no object, and
 * an unknown id must raise CmdException.
 */
package galileo.base.remesas.maestras.command.parametroSistema;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdParametroDeSistema sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdParametroDeSistemaTest {

	private final CmdParametroDeSistema cmd = new CmdParametroDeSistema();

	@Test
	public void grabaListaCambiaYBorraParametrosDeSistema() throws Exception {
		String sufijo = " " + System.nanoTime();
		ParametroDeSistema correo = cmd.grabar(parametro("CORREO_SOPORTE" + sufijo, "soporte@remesas.co"));
		ParametroDeSistema ruta = cmd.grabar(parametro("RUTA_ARCHIVOS" + sufijo, "/var/remesas"));
		assertEquals("A", correo.getEstado());
		assertEquals("/var/remesas", ((ParametroDeSistema) cmd.consultar(ruta).getObject()).getValor());

		Value pagina = new Value();
		// The helper is reused as the criteria: its name carries the "%" pattern and its valor is
		// null.
		pagina.setObject(parametro("%" + sufijo, null));
		pagina.setBegin(2);
		pagina.setUntil(2);
		// Begin 2 and until 2 return only the second match, the ruta parameter, while getSize is
		// expected to be 2.
		IValue segunda = cmd.listar(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(ruta.getIdParametroSistema(), ((ParametroDeSistema) segunda.getList().get(0)).getIdParametroSistema());

		correo.setValor("mesa@remesas.co");
		assertEquals("mesa@remesas.co", cmd.grabar(correo).getValor());
		cmd.borrar(ruta);
		// Deleting removes the parameter here: consultar yields a null object instead of a row
		// with estado "I".
		assertNull(cmd.consultar(ruta).getObject());

		ParametroDeSistema inexistente = new ParametroDeSistema();
		// This id is assumed to have no row.
		inexistente.setIdParametroSistema(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un parámetro de sistema que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static ParametroDeSistema parametro(String nombre, String valor) {
		ParametroDeSistema parametro = new ParametroDeSistema();
		parametro.setNombre(nombre);
		parametro.setValor(valor);
		parametro.setUsuario("prueba");
		return parametro;
	}
}
