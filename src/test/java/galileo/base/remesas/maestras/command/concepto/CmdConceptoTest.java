/*
 * Checks the concept command against a concept type created first with CmdTipoConcepto. Two
 * concepts are saved under that type, and the test then compares the criteria listing with the
 * general listing by type. It also covers paging, an update made by passing an id to grabar, and
 * soft deletion. A separate test covers deleting an unknown id. Inputs are ConceptoCriterios built
 * by the concepto helper, while results come back as Concepto.
 */
package galileo.base.remesas.maestras.command.concepto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.tipoconcepto.CmdTipoConcepto;
import galileo.base.remesas.maestras.common.concepto.Concepto;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdConcepto sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdConceptoTest {

	private final CmdConcepto cmd = new CmdConcepto();

	@Test
	public void grabaListaCambiaYBorraConceptos() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoConcepto tipo = new TipoConcepto();
		tipo.setDescripcion("Recargos" + sufijo);
		// The type must exist first, because every concept refers to its generated
		// getIdTipoConcepto.
		tipo = new CmdTipoConcepto().grabar(tipo);

		// grabar returns a Value whose object is the saved Concepto with its new id.
		Concepto creado = (Concepto) cmd.grabar(concepto("Descuento" + sufijo, "-", tipo.getIdTipoConcepto())).getObject();
		cmd.grabar(concepto("Peaje" + sufijo, "+", tipo.getIdTipoConcepto()));

		ConceptoCriterios porNombre = new ConceptoCriterios();
		porNombre.setDescripcion("%" + sufijo);
		List<?> lista = cmd.listarConceptoXcrit(valor(porNombre)).getList();
		assertEquals(2, lista.size());
		Concepto descuento = (Concepto) lista.get(0);
		Concepto peaje = (Concepto) lista.get(1);
		assertEquals(descuento.getIdConcepto(), creado.getIdConcepto());
		// The criteria listing is expected to report the operation as the code, RESTA for "-" and
		// SUMA for "+", instead of the stored "COD"; Descuento is expected before Peaje.
		assertEquals("RESTA", descuento.getCodigo());
		assertEquals("SUMA", peaje.getCodigo());
		assertEquals("Recargos" + sufijo, peaje.getTico_descripcion());

		Concepto porTipo = new Concepto();
		// A bare Concepto with only the type id set is the filter for the general listing.
		porTipo.setIdtipoconceptotransporte(tipo.getIdTipoConcepto());
		List<?> general = cmd.listar(valor(porTipo)).getList();
		assertEquals(2, general.size());
		// The general listing returns the stored code "COD" and the user, unlike the criteria
		// listing.
		assertEquals("COD", ((Concepto) general.get(1)).getCodigo());
		assertEquals("prueba", ((Concepto) general.get(1)).getUsuario());

		Value pagina = valor(porNombre);
		// Begin 2 and until 2 select the second match, Peaje, while getSize reports both matches.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarConceptoXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(peaje.getIdConcepto(), ((Concepto) segunda.getList().get(0)).getIdConcepto());

		ConceptoCriterios cambio = concepto("Peaje urbano" + sufijo, "+", tipo.getIdTipoConcepto());
		// Setting id_int turns grabar into an update of that row, and the same id is expected
		// back.
		cambio.setId_int(peaje.getIdConcepto());
		assertEquals(peaje.getIdConcepto(), ((Concepto) cmd.grabar(cambio).getObject()).getIdConcepto());
		assertEquals("Peaje urbano" + sufijo, consultar(peaje.getIdConcepto()).getNombre());

		ConceptoCriterios borrado = new ConceptoCriterios();
		borrado.setId_int(descuento.getIdConcepto());
		// borrar needs only the id, which is why the criteria object carries nothing else.
		cmd.borrar(borrado);
		assertEquals("I", consultar(descuento.getIdConcepto()).getEstado());
	}

	@Test
	public void borrarUnConceptoQueNoExisteAvisa() {
		ConceptoCriterios inexistente = new ConceptoCriterios();
		inexistente.setId_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un concepto que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Concepto consultar(BigDecimal id) throws CmdException {
		ConceptoCriterios criterios = new ConceptoCriterios();
		criterios.setId_int(id);
		// SFConcepto pone en el objeto de su Value el Value que devuelve MgrConcepto.consultar.
		return (Concepto) ((IValue) cmd.consultar(criterios).getObject()).getObject();
	}

	private static ConceptoCriterios concepto(String descripcion, String operacion, BigDecimal tipo) {
		ConceptoCriterios concepto = new ConceptoCriterios();
		concepto.setDescripcion(descripcion);
		// "Descuento ..." and "Peaje ..." give "DES" and "PEA"; the test later asserts on nombre
		// rather than on these.
		concepto.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		concepto.setOperacion(operacion);
		concepto.setTico_id_int(tipo);
		concepto.setCodigo("COD");
		concepto.setUsuario("prueba");
		return concepto;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
