/*
 * Checks CmdFormapago: two forms of payment are saved, one that generates an invoice and one that
 * does not. The test counts them in the full list, updates one, deactivates the other, and expects
 * an error when the id is unknown.
 */
package galileo.base.remesas.maestras.command.formapago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.value.Value;

/**
 * CmdFormapago sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdFormapagoTest {

	private final CmdFormapago cmd = new CmdFormapago();

	@Test
	public void grabaListaCambiaYBorraFormasDePago() throws Exception {
		String sufijo = " " + System.nanoTime();
		FormaPago contado = cmd.grabar(forma("Contado" + sufijo, 1));
		FormaPago credito = cmd.grabar(forma("Crédito" + sufijo, 0));
		assertEquals("Contado" + sufijo, contado.getDescripcion());
		assertEquals(1, contado.getFopa_genera_factura());
		assertEquals("A", credito.getEstado());

		int propias = 0;
		// The full list includes forms from other runs, so only the descriptions ending with this
		// run's suffix are counted.
		for (Object o : cmd.listar(new Value()).getList()) {
			FormaPago forma = (FormaPago) o;
			propias += forma.getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, propias);

		credito.setDescripcion("Crédito a 30 días" + sufijo);
		credito.setFopa_genera_factura(1);
		// grabar on the stored object updates it and returns both changed fields.
		FormaPago cambiada = cmd.grabar(credito);
		assertEquals("Crédito a 30 días" + sufijo, cambiada.getDescripcion());
		assertEquals(1, cambiada.getFopa_genera_factura());

		contado.setUsuario("prueba");
		cmd.borrar(contado);
		// After borrar, the row is still readable with estado "I".
		assertEquals("I", ((FormaPago) cmd.consultar(contado).getObject()).getEstado());

		FormaPago inexistente = new FormaPago();
		// Forms of payment are keyed by fopa_id.
		inexistente.setFopa_id(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una forma de pago que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static FormaPago forma(String descripcion, int generaFactura) {
		FormaPago forma = new FormaPago();
		forma.setDescripcion(descripcion);
		// The abbreviation is the first three characters in upper case, so descriptions need at
		// least three characters.
		forma.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		forma.setFopa_genera_factura(generaFactura);
		forma.setUsuario("prueba");
		return forma;
	}
}
