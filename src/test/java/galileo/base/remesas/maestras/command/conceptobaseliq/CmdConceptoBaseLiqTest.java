/*
 * Checks the command that links a parent concept to a child concept under a convenio with an
 * operation. Setup inserts one convenio and three concepts through insertar, which other test
 * classes here reuse. grabarVarias saves two links in one call. A third link is first saved
 * through the manager on a connection that is rolled back, and then saved through the command. The
 * test then checks the criteria listing, lookup, update, soft deletion, and the active-only versus
 * general listings.
 */
package galileo.base.remesas.maestras.command.conceptobaseliq;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiqCrit;
import galileo.base.remesas.maestras.manager.conceptobaseliq.IMgrConceptoBaseLiq;
import galileo.base.start.SpringLoad;
import galileo.base.value.Value;

/**
 * CmdConceptoBaseLiq sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdConceptoBaseLiqTest {

	private final CmdConceptoBaseLiq cmd = new CmdConceptoBaseLiq();

	@Test
	public void grabaListaCambiaYBorraConceptosBaseDeLiquidacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		// Each insertar call returns the generated id of its row, and those ids tie the links
		// together.
		BigDecimal convenio = insertar("CONVENIOS", "CONV", "Convenio" + sufijo);
		BigDecimal flete = insertar("CONCEPTOS", "CONC", "Flete" + sufijo);
		BigDecimal seguro = insertar("CONCEPTOS", "CONC", "Seguro" + sufijo);
		BigDecimal descuento = insertar("CONCEPTOS", "CONC", "Descuento" + sufijo);

		Value varias = new Value();
		// Both links share the parent Flete: Flete to Seguro with "+" and Flete to Descuento with
		// "-".
		varias.setList(Arrays.asList(criterio(convenio, flete, seguro, "+"), criterio(convenio, flete, descuento, "-")));
		cmd.grabarVarias(varias);
		ConceptoBaseLiq nuevo = new ConceptoBaseLiq();
		nuevo.setConv_id_int(convenio);
		nuevo.setConc_id_int_padre(seguro);
		nuevo.setConc_id_int_hijo(descuento);
		nuevo.setOperacion("+");
		nuevo.setUsuario("prueba");
		// SFConceptoBaseLiq.grabar solo devuelve true: el objeto que devuelve crear_prc se ve en su manager.
		DAOfactory dao = DAOfactory.getDAOFactory();
		dao.beginConexion();
		// The manager comes from the Spring bean factory and runs on a connection the test opens
		// itself; rollback undoes its insert, so the count below stays at 3.
		IMgrConceptoBaseLiq mgr = (IMgrConceptoBaseLiq) SpringLoad.getBeanFactory().getBean("MgrConceptoBaseLiq");
		assertNotNull(mgr.grabar(nuevo, dao).getObject());
		dao.rollback();
		dao.closeConexion();
		cmd.grabar(nuevo);

		List<?> lista = cmd.listarconceptoBaseLiqsxCrit(valor(criterio(convenio, null, null, null))).getList();
		// Three links are expected: two from grabarVarias and one from grabar, listed as
		// Flete-Descuento, Flete-Seguro, Seguro-Descuento.
		assertEquals(3, lista.size());
		ConceptoBaseLiq fleteSeguro = (ConceptoBaseLiq) lista.get(1);
		// The listing resolves the ids into descriptions of the parent, the child and the
		// convenio.
		assertEquals("Flete" + sufijo, fleteSeguro.getConc_padre());
		assertEquals("Seguro" + sufijo, fleteSeguro.getConc_hijo());
		assertEquals("Convenio" + sufijo, fleteSeguro.getConv_descripcion());
		assertEquals("SUMA", fleteSeguro.getOperacion());
		assertEquals("RESTA", ((ConceptoBaseLiq) lista.get(0)).getOperacion());
		ConceptoBaseLiq seguroDescuento = (ConceptoBaseLiq) lista.get(2);
		assertEquals(descuento, seguroDescuento.getConc_id_int_hijo());

		assertEquals(seguro, consultar(fleteSeguro.getId_int()).getConc_id_int_hijo());
		ConceptoBaseLiq cambio = consultar(fleteSeguro.getId_int());
		cambio.setOperacion("-");
		cambio.setUsuario("otro");
		// On an existing row, grabar is expected to return Boolean true as its object rather than
		// an entity.
		assertEquals(true, cmd.grabar(cambio).getObject());
		assertEquals("otro", consultar(fleteSeguro.getId_int()).getUsuario());

		cmd.borrar(seguroDescuento);
		ConceptoBaseLiqCrit activos = criterio(convenio, null, null, null);
		// With estado "A", the deleted Seguro-Descuento link drops out. Both remaining links now
		// read RESTA, because the earlier update switched Flete-Seguro to "-".
		activos.setEstado("A");
		lista = cmd.listarconceptoBaseLiqsxCrit(valor(activos)).getList();
		assertEquals(2, lista.size());
		assertEquals("RESTA", ((ConceptoBaseLiq) lista.get(1)).getOperacion());
		lista = cmd.listarconceptoBaseLiqsGral(valor(activos)).getList();
		// The general listing is expected to keep all three rows, and it reports the deleted one
		// as "INACTIVO" rather than "I".
		assertEquals(3, lista.size());
		assertEquals("INACTIVO", ((ConceptoBaseLiq) lista.get(2)).getEstado());
	}

	@Test
	public void borrarUnoQueNoExisteAvisa() {
		ConceptoBaseLiq inexistente = new ConceptoBaseLiq();
		inexistente.setId_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un concepto base de liquidación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private ConceptoBaseLiq consultar(BigDecimal id) throws CmdException {
		ConceptoBaseLiq buscado = new ConceptoBaseLiq();
		buscado.setId_int(id);
		return (ConceptoBaseLiq) cmd.consultar(buscado).getObject();
	}

	/**
	 * Null arguments leave those fields unset, so the criteria filter only on what is given, such
	 * as the convenio alone.
	 */
	private static ConceptoBaseLiqCrit criterio(BigDecimal convenio, BigDecimal padre, BigDecimal hijo, String operacion) {
		ConceptoBaseLiqCrit criterio = new ConceptoBaseLiqCrit();
		criterio.setConv_id_int(convenio);
		criterio.setConc_id_int_padre(padre);
		criterio.setConc_id_int_hijo(hijo);
		criterio.setOperacion(operacion);
		criterio.setUsuario("prueba");
		return criterio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}

	/** Inserta por la conexión del sustituto un registro con solo su descripción y devuelve su id. */
	public static BigDecimal insertar(String tabla, String prefijo, String descripcion) throws Exception {
		// For example, ("CONCEPTOS", "CONC", "Flete x") builds INSERT INTO PUBLIC.CONCEPTOS
		// (CONC_DESCRIPCION) VALUES ('Flete x'), and sql returns the new row's id.
		return sql("INSERT INTO PUBLIC." + tabla + " (" + prefijo + "_DESCRIPCION) VALUES ('" + descripcion + "')");
	}
}
