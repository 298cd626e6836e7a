/*
 * Runs CmdTipoRegistro against the Oracle substitute. It saves two record types, reads one back,
 * lists them by criteria and by page, renames one and deactivates the other. It expects deleting
 * an unknown id_int to raise CmdException. Every listing call receives an explicit row range
 * through the valor helper.
 */
package galileo.base.remesas.maestras.command.tiporegistro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.remesas.maestras.common.tiporegistro.TiporegistroCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoRegistro sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoRegistroTest {

	private final CmdTipoRegistro cmd = new CmdTipoRegistro();

	@Test
	public void grabaListaCambiaYBorraTiposDeRegistro() throws Exception {
		String sufijo = " " + System.nanoTime();
		Tiporegistro entrada = cmd.grabar(tipo("Entrada" + sufijo));
		Tiporegistro salida = cmd.grabar(tipo("Salida" + sufijo));
		// A newly saved type comes back active, with estado "A".
		assertEquals("A", entrada.getEstado());
		assertEquals("Salida" + sufijo, ((Tiporegistro) cmd.consultar(salida).getObject()).getDescripcion());

		TiporegistroCriterios criterios = new TiporegistroCriterios();
		criterios.setTire_descripcion("%" + sufijo);
		// listarTipodocumentoXcrit también va al procedimiento paginado: se le da el rango completo.
		Value todos = valor(criterios, 1, 10);
		assertEquals(2, cmd.listarTipodocumentoXcrit(todos).getList().size());
		// A range of 2 to 2 asks for the second row only.
		IValue segunda = cmd.listarTipodocumentoXcritPag(valor(criterios, 2, 2));
		// The size is the total of 2 matches, while the returned list starts at "Salida".
		assertEquals(2, segunda.getSize());
		assertEquals("Salida" + sufijo, ((Tiporegistro) segunda.getList().get(0)).getDescripcion());

		entrada.setDescripcion("Entrada manual" + sufijo);
		assertEquals("Entrada manual" + sufijo, cmd.grabar(entrada).getDescripcion());
		cmd.borrar(salida);
		// Deleting marks the row inactive instead of removing it.
		assertEquals("I", ((Tiporegistro) cmd.consultar(salida).getObject()).getEstado());

		Tiporegistro inexistente = new Tiporegistro();
		// This type's key is id_int rather than id.
		inexistente.setId_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de registro que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static Tiporegistro tipo(String descripcion) {
		Tiporegistro tipo = new Tiporegistro();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setUsuario("prueba");
		return tipo;
	}

	/**
	 * Wraps the criteria together with the 1-based row range that the paged listings read.
	 */
	private static Value valor(Object objeto, long desde, long hasta) {
		Value valor = new Value();
		valor.setObject(objeto);
		valor.setBegin(desde);
		valor.setUntil(hasta);
		return valor;
	}
}
