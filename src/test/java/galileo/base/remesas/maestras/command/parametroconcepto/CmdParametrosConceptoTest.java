/*
 * Exercises CmdParametrosConcepto end to end by saving two concept parameters in one call, listing
 * them with joined descriptions, updating one and deleting the other, and checking that deleting
 * an unknown id raises an error. The concept, parameters and geography type come from
 * CmdConceptoBaseLiqTest.insertar. The parametro and valor helpers build every criteria object and
 * request wrapper the command needs.
 */
package galileo.base.remesas.maestras.command.parametroconcepto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.conceptobaseliq.CmdConceptoBaseLiqTest;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConcepto;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdParametrosConcepto sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdParametrosConceptoTest {

	private final CmdParametrosConcepto cmd = new CmdParametrosConcepto();

	@Test
	public void grabaListaCambiaYBorraParametrosDeConcepto() throws Exception {
		// The nanoTime suffix makes every description unique to this run, so lookups by
		// description only ever match the rows this run created.
		String sufijo = " " + System.nanoTime();
		BigDecimal concepto = CmdConceptoBaseLiqTest.insertar("CONCEPTOS", "CONC", "Flete" + sufijo);
		BigDecimal peso = CmdConceptoBaseLiqTest.insertar("PARAMETROS", "PARA", "Peso" + sufijo);
		BigDecimal volumen = CmdConceptoBaseLiqTest.insertar("PARAMETROS", "PARA", "Volumen" + sufijo);
		BigDecimal ciudad = CmdConceptoBaseLiqTest.insertar("TIPO_GEOGRAFIAS", "TIGE", "Ciudad" + sufijo);

		// The first parameter also carries a geography type, so the listing can be checked for its
		// joined description.
		ParametroConceptoCrit porPeso = parametro(concepto, peso, 10.5, "D");
		porPeso.setTige_id_int(ciudad);
		Value varias = new Value();
		varias.setList(Arrays.asList(porPeso, parametro(concepto, volumen, 20, "O")));
		// grabarVarias takes a Value whose list holds several criteria and saves them all in one
		// call.
		cmd.grabarVarias(varias);

		// A null aplica also leaves the start date null, so this criteria object filters by
		// concept alone.
		ParametroConceptoCrit porConcepto = parametro(concepto, null, 0, null);
		List<?> lista = cmd.listarParametroConceptoXcrit(valor(porConcepto)).getList();
		assertEquals(2, lista.size());
		ParametroConcepto pesos = (ParametroConcepto) lista.get(0);
		assertEquals("Peso" + sufijo, pesos.getPara_descripcion());
		assertEquals("Ciudad" + sufijo, pesos.getTige_descripcion());
		assertEquals(10.5, pesos.getValor(), 0.001);
		// The stored codes come back expanded: "D" is listed as DESTINO and "O" as ORIGEN.
		assertEquals("DESTINO", pesos.getId_geografia_aplica());
		assertEquals("ORIGEN", ((ParametroConcepto) lista.get(1)).getId_geografia_aplica());
		assertEquals("01/01/2024", pesos.getInicio_vigencia());

		// Reusing the id of the listed volume row makes grabar update that row instead of
		// inserting a new one.
		ParametroConceptoCrit cambio = parametro(concepto, volumen, 25, "O");
		cambio.setId_int(((ParametroConcepto) lista.get(1)).getId_int());
		// ParametroConceptoDAO.consultar no lleva el registro en su Value (así lo documenta).
		assertNull(((IValue) cmd.consultar(cambio).getObject()).getObject());
		assertEquals(cambio.getId_int(), ((ParametroConceptoCrit) cmd.grabar(cambio).getObject()).getId_int());
		lista = cmd.listarParametroConceptoXcrit(valor(porConcepto)).getList();
		// The value is written with setValorini but read back with getValor, so 25 confirms the
		// update reached the listing.
		assertEquals(25, ((ParametroConcepto) lista.get(1)).getValor(), 0.001);

		ParametroConceptoCrit borrado = new ParametroConceptoCrit();
		borrado.setId_int(pesos.getId_int());
		// borrar needs only the id.
		cmd.borrar(borrado);
		// With the estado filter set to "A", the inactivated row drops out of this listing, while
		// listarParametroConceptoGral still returns it, first, with estado "I".
		porConcepto.setEstado("A");
		assertEquals(1, cmd.listarParametroConceptoXcrit(valor(porConcepto)).getList().size());
		lista = cmd.listarParametroConceptoGral(valor(porConcepto)).getList();
		assertEquals(2, lista.size());
		assertEquals("I", ((ParametroConcepto) lista.get(0)).getEstado());
	}

	@Test
	public void borrarUnoQueNoExisteAvisa() {
		ParametroConceptoCrit inexistente = new ParametroConceptoCrit();
		inexistente.setId_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un parámetro de concepto que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("no existe"));
		}
	}

	/**
	 * Every criteria object gets the same user. When aplica is null, the start date is left null
	 * as well, which lets the same helper build a bare filter.
	 */
	private static ParametroConceptoCrit parametro(BigDecimal concepto, BigDecimal parametro, double valor, String aplica) {
		ParametroConceptoCrit criterio = new ParametroConceptoCrit();
		criterio.setConc_id_int(concepto);
		criterio.setPara_id_int(parametro);
		criterio.setValorini(valor);
		criterio.setId_geografia_aplica(aplica);
		criterio.setInicio_vigencia(aplica == null ? null : "01/01/2024");
		criterio.setUsuario("prueba");
		return criterio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
