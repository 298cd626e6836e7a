/*
 * Exercises CmdTipoDocumento: two document types with a nanoTime suffix are saved, read back and
 * found in the full list. They are counted and paged through the criteria methods. One is renamed,
 * the other logically deleted, and deleting an unknown id must fail with "El registro no existe".
 */
package galileo.base.remesas.maestras.command.tipodocumento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.common.tipodocumento.TipodocumentoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoDocumento sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoDocumentoTest {

	private final CmdTipoDocumento cmd = new CmdTipoDocumento();

	@Test
	public void grabaListaCambiaYBorraTiposDeDocumento() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoDocumento factura = cmd.grabar(tipo("Factura" + sufijo));
		TipoDocumento remesa = cmd.grabar(tipo("Remesa" + sufijo));
		assertEquals("Factura" + sufijo, consultar(factura).getDescripcion());

		List<String> todos = new ArrayList<String>();
		// The full list is read from getObject rather than getList and cast to a list, because
		// that is where this command's listar leaves its result.
		for (Object tipo : (List<?>) cmd.listar(new Value()).getObject()) {
			todos.add(((TipoDocumento) tipo).getDescripcion());
		}
		assertTrue(todos.contains("Factura" + sufijo) && todos.contains("Remesa" + sufijo));

		TipodocumentoCriterios criterios = new TipodocumentoCriterios();
		// tidc_descripcion with a leading "%" limits the criteria listing to this run's two rows.
		criterios.setTidc_descripcion("%" + sufijo);
		assertEquals(2, cmd.listarTipodocumentoXcrit(valor(criterios)).getList().size());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarTipodocumentoXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		// "Factura" sorts before "Remesa", so page 2 of size 1 holds remesa. getSize still gives
		// the filtered total of 2.
		assertEquals("Remesa" + sufijo, ((TipoDocumento) segunda.getList().get(0)).getDescripcion());

		factura.setDescripcion("Factura de venta" + sufijo);
		cmd.grabar(factura);
		assertEquals("Factura de venta" + sufijo, consultar(factura).getDescripcion());

		cmd.borrar(remesa);
		// Deletion keeps the row with state "I" instead of removing it.
		assertEquals("I", consultar(remesa).getEstado());

		TipoDocumento inexistente = new TipoDocumento();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de documento que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoDocumento consultar(TipoDocumento tipo) throws CmdException {
		return (TipoDocumento) cmd.consultar(tipo).getObject();
	}

	private static TipoDocumento tipo(String descripcion) {
		TipoDocumento tipo = new TipoDocumento();
		tipo.setDescripcion(descripcion);
		// The abbreviation is the first three characters upper-cased, so "Factura ..." gives "FAC"
		// and "Remesa ..." gives "REM".
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setUsuario("prueba");
		return tipo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
