/*
 * Checks the concept-per-subproduct command on a concept and a subproduct that are inserted
 * directly with CmdConceptoBaseLiqTest.insertar. One row is saved through grabar. Two more are
 * saved through grabarVarias, and only one of those carries start and end validity. The test then
 * checks the listing, lookup, an update that must keep the validity dates, and soft deletion. It
 * finishes by showing how the active-only listing differs from the general one.
 */
package galileo.base.remesas.maestras.command.conceptosubproducto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.conceptobaseliq.CmdConceptoBaseLiqTest;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubprodCrit;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.value.Value;

/**
 * CmdConceptoSubproductos sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdConceptoSubproductosTest {

	private final CmdConceptoSubproductos cmd = new CmdConceptoSubproductos();

	@Test
	public void grabaListaCambiaYBorraConceptosPorSubproducto() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal concepto = CmdConceptoBaseLiqTest.insertar("CONCEPTOS", "CONC", "Flete" + sufijo);
		BigDecimal subproducto = CmdConceptoBaseLiqTest.insertar("SUBPRODUCTOS", "SUBP", "Sobre" + sufijo);

		ConceptoSubproductos uno = new ConceptoSubproductos();
		uno.setConc_id_int(concepto);
		uno.setSubp_id_int(subproducto);
		uno.setValor("1500");
		uno.setOrden(1);
		uno.setFeiniciovigencia("01/01/2024");
		uno.setUsuario("prueba");
		// grabar returns the saved entity with its new id and estado "A".
		uno = cmd.grabar(uno);
		assertNotNull(uno.getId_int());
		assertEquals("A", uno.getEstado());

		Value varias = new Value();
		// Of the two batch rows, order 2 has no validity dates and order 3 has both start and end.
		ConceptoSubprodCrit conVigencia = criterio(concepto, subproducto, 3, "3500");
		conVigencia.setInicio_vigencia("01/01/2024");
		conVigencia.setFin_vigencia("31/12/2030");
		varias.setList(Arrays.asList(criterio(concepto, subproducto, 2, "2500"), conVigencia));
		cmd.grabarVarias(varias);

		ConceptoSubprodCrit porConcepto = criterio(concepto, null, null, null);
		List<?> lista = cmd.listar(valor(porConcepto)).getList();
		// Three rows are expected, with the order-3 row last, so the listing follows the orden
		// value.
		assertEquals(3, lista.size());
		ConceptoSubproductos tercero = (ConceptoSubproductos) lista.get(2);
		assertEquals("Flete" + sufijo, tercero.getConc_descripcion());
		assertEquals("Sobre" + sufijo, tercero.getSubp_descripcion());
		assertEquals("3500", tercero.getValor());
		// The first row's start date, set through setFeiniciovigencia, is expected to be read back
		// as inicio_vigencia.
		assertEquals("01/01/2024", ((ConceptoSubproductos) lista.get(0)).getInicio_vigencia());

		ConceptoSubproductos guardado = consultar(tercero.getId_int());
		// The order, sent as BigDecimal 3 in the criteria, comes back as the number 3.
		assertEquals(3, guardado.getOrden());
		guardado.setValor("3600");
		cmd.grabar(guardado);
		assertEquals("3600", consultar(tercero.getId_int()).getValor());
		// Changing only the value must keep both validity dates that the batch stored.
		assertEquals("01/01/2024 31/12/2030", consultar(tercero.getId_int()).getInicio_vigencia() + " "
				+ consultar(tercero.getId_int()).getFin_vigencia());

		cmd.borrar(uno);
		assertEquals("I", consultar(uno.getId_int()).getEstado());
		porConcepto.setEstado("A");
		// With estado "A", only the two undeleted rows remain, while the general listing still
		// returns all three.
		assertEquals(2, cmd.listar(valor(porConcepto)).getList().size());
		assertEquals(3, cmd.listarConcepSubproGral(valor(porConcepto)).getList().size());
	}

	@Test
	public void borrarUnoQueNoExisteAvisa() {
		ConceptoSubproductos inexistente = new ConceptoSubproductos();
		inexistente.setId_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un concepto por subproducto que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private ConceptoSubproductos consultar(BigDecimal id) throws CmdException {
		ConceptoSubproductos buscado = new ConceptoSubproductos();
		buscado.setId_int(id);
		return (ConceptoSubproductos) cmd.consultar(buscado).getObject();
	}

	private static ConceptoSubprodCrit criterio(BigDecimal concepto, BigDecimal subproducto, Integer orden, String valor) {
		ConceptoSubprodCrit criterio = new ConceptoSubprodCrit();
		criterio.setConc_id_int(concepto);
		criterio.setSubp_id_int(subproducto);
		// A null order stays null so it does not filter; otherwise it is wrapped in a BigDecimal.
		criterio.setOrden(orden == null ? null : new BigDecimal(orden));
		criterio.setValor(valor);
		criterio.setUsuario("prueba");
		return criterio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
