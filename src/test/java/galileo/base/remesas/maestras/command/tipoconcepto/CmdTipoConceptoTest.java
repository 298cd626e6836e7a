/*
 * Exercises CmdTipoConcepto: it saves two concept types with a shared nanoTime suffix and checks
 * the generated id and the state "A". It lists and pages them by a "%" plus suffix description
 * filter, then updates one under another user. It logically deletes the other and expects state
 * "I" plus an inactivation value. A separate test expects deleting an unknown id to fail.
 */
package galileo.base.remesas.maestras.command.tipoconcepto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoConcepto sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoConceptoTest {

	private final CmdTipoConcepto cmd = new CmdTipoConcepto();

	@Test
	public void grabaListaCambiaYBorraTiposDeConcepto() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoConcepto flete = cmd.grabar(tipo("Flete" + sufijo, "FLE"));
		TipoConcepto seguro = cmd.grabar(tipo("Seguro" + sufijo, "SEG"));
		assertNotNull(flete.getIdTipoConcepto());
		assertEquals("Flete" + sufijo, flete.getDescripcion());
		assertEquals("A", flete.getEstado());

		List<?> lista = cmd.listar(valor(filtro(sufijo))).getList();
		assertEquals(2, lista.size());
		// "SEG" at index 1 shows the filtered list is in ascending description order, with "Flete
		// ..." before "Seguro ...".
		assertEquals("SEG", ((TipoConcepto) lista.get(1)).getAbreviatura());

		Value pagina = valor(filtro(sufijo));
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarPag(pagina);
		// With begin and until both 2, the page holds only the second row, seguro. getSize reports
		// the total of 2 filtered rows.
		assertEquals(2, segunda.getSize());
		assertEquals(seguro.getIdTipoConcepto(), ((TipoConcepto) segunda.getList().get(0)).getIdTipoConcepto());

		flete.setDescripcion("Flete nacional" + sufijo);
		flete.setUsuario("otro");
		// The update is made under a different user than the insert, and the description is
		// checked on the object grabar returns.
		assertEquals("Flete nacional" + sufijo, cmd.grabar(flete).getDescripcion());

		cmd.borrar(seguro);
		TipoConcepto borrado = (TipoConcepto) cmd.consultar(seguro).getObject();
		assertEquals("I", borrado.getEstado());
		// Besides the "I" state, deletion must record an inactivation value.
		assertNotNull(borrado.getInactivacion());
	}

	@Test
	public void borrarUnTipoQueNoExisteAvisa() {
		TipoConcepto inexistente = new TipoConcepto();
		inexistente.setIdTipoConcepto(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de concepto que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static TipoConcepto tipo(String descripcion, String abreviatura) {
		TipoConcepto tipo = new TipoConcepto();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(abreviatura);
		tipo.setUsuario("prueba");
		return tipo;
	}

	private static TipoConcepto filtro(String sufijo) {
		TipoConcepto filtro = new TipoConcepto();
		filtro.setDescripcion("%" + sufijo);
		return filtro;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
