/*
 * Checks the concept-characteristic command on a concept and a shipment type that are inserted
 * directly with CmdConceptoBaseLiqTest.insertar. One characteristic is saved as criteria through
 * grabarVarias, and a second is saved as an entity through grabar. The test then checks the lookup
 * and the filtered listing, including a lower value bound. It also checks an update and soft
 * deletion, and a second test covers the error for an unknown id.
 */
package galileo.base.remesas.maestras.command.conceptocaracteristica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.conceptobaseliq.CmdConceptoBaseLiqTest;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristicaCrit;
import galileo.base.value.Value;

/**
 * CmdConceptoCaracteristica sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdConceptoCaracteristicaTest {

	private final CmdConceptoCaracteristica cmd = new CmdConceptoCaracteristica();

	@Test
	public void grabaListaCambiaYBorraCaracteristicas() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal concepto = CmdConceptoBaseLiqTest.insertar("CONCEPTOS", "CONC", "Flete" + sufijo);
		BigDecimal envio = CmdConceptoBaseLiqTest.insertar("TIPO_ENVIO", "TIEN", "Urgente" + sufijo);

		Value varias = new Value();
		// A single-element batch: sequence "1", value 1500, with the range 0 to 100 and value type
		// "VALOR" filled in by the builder.
		varias.setList(Arrays.asList(caracteristica(concepto, envio, "1", 1500)));
		cmd.grabarVarias(varias);
		ConceptoCaracteristica nueva = new ConceptoCaracteristica();
		nueva.setConc_id_int(concepto);
		// The second characteristic uses sequence 2 and value 2500, with fopa id 7 and convenio id
		// 5 that setup never creates; the test expects them back unchanged.
		nueva.setSecuencia(2);
		nueva.setValor(2500);
		nueva.setFopa_id_int(new BigDecimal(7));
		nueva.setConv_id_int(new BigDecimal(5));
		nueva.setUsuario("prueba");
		// grabar returns a Value whose object carries the generated id_int.
		BigDecimal id = ((ConceptoCaracteristica) cmd.grabar(nueva).getObject()).getId_int();
		ConceptoCaracteristica consultada = consultar(id);
		assertEquals(2500, consultada.getValor());
		assertEquals(new BigDecimal(7), consultada.getFopa_id_int());
		assertEquals(new BigDecimal(5), consultada.getConv_id_int());

		ConceptoCaracteristicaCrit porConcepto = new ConceptoCaracteristicaCrit();
		porConcepto.setConc_id_int(concepto);
		List<?> lista = cmd.listarConceptoCaractXcrit(valor(porConcepto)).getList();
		assertEquals(2, lista.size());
		ConceptoCaracteristica primera = (ConceptoCaracteristica) lista.get(0);
		assertEquals("Flete" + sufijo, primera.getConc_descripcion());
		assertEquals("Urgente" + sufijo, primera.getTien_descripcion());
		assertEquals(1500, primera.getValor());
		// The start of validity is expected back in the same text form the builder sent.
		assertEquals("01/01/2024", primera.getInicio_vigencia());
		porConcepto.setValorIni("2000");
		// With values 1500 and 2500 under the concept, the "2000" lower bound is expected to leave
		// a single row.
		assertEquals(1, cmd.listarConceptoCaractXcrit(valor(porConcepto)).getList().size());

		ConceptoCaracteristica guardada = consultar(primera.getId_int());
		assertEquals("01/01/2024", guardada.getInicio_vigencia());
		guardada.setValor(1800);
		guardada.setUsuario("otro");
		// On an update, grabar is expected to return an object equal to the one passed in.
		assertEquals(guardada, cmd.grabar(guardada).getObject());
		assertEquals(1800, consultar(primera.getId_int()).getValor());

		cmd.borrar(guardada);
		// Deletion is soft: the row stays readable with estado "I".
		assertEquals("I", consultar(primera.getId_int()).getEstado());
	}

	@Test
	public void borrarUnaQueNoExisteAvisa() {
		ConceptoCaracteristica inexistente = new ConceptoCaracteristica();
		inexistente.setId_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una característica que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private ConceptoCaracteristica consultar(BigDecimal id) throws CmdException {
		ConceptoCaracteristica buscada = new ConceptoCaracteristica();
		buscada.setId_int(id);
		return (ConceptoCaracteristica) cmd.consultar(buscada).getObject();
	}

	/**
	 * The Crit type uses coca_-prefixed setters, and its value is a long where the entity's grabar
	 * path took an int.
	 */
	private static ConceptoCaracteristicaCrit caracteristica(BigDecimal concepto, BigDecimal envio, String secuencia,
			long valor) {
		ConceptoCaracteristicaCrit caracteristica = new ConceptoCaracteristicaCrit();
		caracteristica.setConc_id_int(concepto);
		caracteristica.setTien_id_int(envio);
		caracteristica.setCoca_secuencia(secuencia);
		caracteristica.setCoca_parte_secuencia("1");
		caracteristica.setCoca_rango_inicio_num("0");
		caracteristica.setCoca_rango_fin_num("100");
		caracteristica.setCoca_valor(valor);
		caracteristica.setCoca_tipo_valor("VALOR");
		caracteristica.setCoca_inicio_vigencia("01/01/2024");
		caracteristica.setCoca_usuario("prueba");
		return caracteristica;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
