/*
 * Tests the parameter command, whose grabar, consultar and borrar return an IValue that holds the
 * Parametro. A list value inserted by SQL serves as the data type of two new parameters. They are
 * then filtered by description pattern and type, one is edited and checked to keep its length and
 * type, the other is soft-deleted, and an unknown id must raise CmdException.
 */
package galileo.base.remesas.maestras.command.parametro;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.remesas.maestras.common.parametro.ParametroCriterios;
import galileo.base.value.Value;

/**
 * CmdParametro sobre el sustituto de Oracle (stubs/oracle). El tipo de dato es un valor de lista que la
 * prueba inserta en LISTA_VALORES.
 */
public class CmdParametroTest {

	private final CmdParametro cmd = new CmdParametro();

	@Test
	public void grabaListaCambiaYBorraParametros() throws Exception {
		String sufijo = " " + System.nanoTime();
		// The id returned for the new LISTA_VALORES row becomes the tipo_dato of both parameters.
		BigDecimal numerico = sql("INSERT INTO PUBLIC.LISTA_VALORES (LIVA_DESCRIPCION) VALUES ('Numérico" + sufijo + "')");
		Parametro tope = (Parametro) cmd.grabar(parametro("Tope diario" + sufijo, numerico)).getObject();
		Parametro dias = (Parametro) cmd.grabar(parametro("Días de gracia" + sufijo, numerico)).getObject();
		assertEquals("A", tope.getEstado());
		assertEquals("Días de gracia" + sufijo, ((Parametro) cmd.consultar(dias).getObject()).getDescripcion());

		ParametroCriterios criterios = new ParametroCriterios();
		criterios.setDescripcion("%" + sufijo);
		// The criteria takes the type as a long, so the BigDecimal id is converted with longValue.
		criterios.setTipo_dato(numerico.longValue());
		Value valor = new Value();
		valor.setObject(criterios);
		List<?> lista = cmd.listarParametroXcrit(valor).getList();
		assertEquals(2, lista.size());
		// Listed rows carry the joined list-value description and the length of 12 given by the
		// helper.
		assertEquals("Numérico" + sufijo, ((Parametro) lista.get(1)).getLiva_descripcion());
		assertEquals(12, ((Parametro) lista.get(1)).getLongitud());

		// tope is reloaded before editing, so grabar receives the stored record.
		tope = (Parametro) cmd.consultar(tope).getObject();
		tope.setDescripcion("Tope mensual" + sufijo);
		assertEquals("Tope mensual" + sufijo, ((Parametro) cmd.grabar(tope).getObject()).getDescripcion());
		Parametro guardado = (Parametro) cmd.consultar(tope).getObject();
		// Joining length and type into one string checks that the update kept both, for example
		// "12 " followed by the list value id.
		assertEquals("12 " + numerico, guardado.getLongitud() + " " + guardado.getTipo_dato());
		cmd.borrar(dias);
		// The deleted parameter is still returned, with estado "I".
		assertEquals("I", ((Parametro) cmd.consultar(dias).getObject()).getEstado());

		Parametro inexistente = new Parametro();
		// This id is assumed to have no row.
		inexistente.setIdParametro(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un parámetro que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static Parametro parametro(String descripcion, BigDecimal tipoDato) {
		Parametro parametro = new Parametro();
		parametro.setDescripcion(descripcion);
		parametro.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		parametro.setUsuario("prueba");
		parametro.setLongitud(12);
		parametro.setTipo_dato(tipoDato);
		return parametro;
	}
}
