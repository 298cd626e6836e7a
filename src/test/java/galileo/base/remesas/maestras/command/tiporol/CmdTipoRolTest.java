/*
 * Runs CmdTipoRol against the Oracle substitute. Here a TipoRol itself acts as the filter, with a
 * description pattern and an optional estado, instead of a criteria class. The test saves two
 * roles, lists and pages them, renames one, deactivates the other, finds it among inactive rows,
 * and expects deleting an unknown id to raise CmdException.
 */
package galileo.base.remesas.maestras.command.tiporol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoRol sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoRolTest {

	private final CmdTipoRol cmd = new CmdTipoRol();

	@Test
	public void grabaListaCambiaYBorraTiposDeRol() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoRol cliente = cmd.grabar(tipo("Cliente" + sufijo));
		TipoRol proveedor = cmd.grabar(tipo("Proveedor" + sufijo));
		assertEquals("A", cliente.getEstado());
		assertEquals("Proveedor" + sufijo, ((TipoRol) cmd.consultar(proveedor).getObject()).getDescripcion());

		// A TipoRol whose description is "%" plus the suffix serves as the filter and matches both
		// roles saved above.
		assertEquals(2, cmd.listar(valor(tipo("%" + sufijo))).getList().size());
		Value pagina = valor(tipo("%" + sufijo));
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarPag(pagina);
		// The total is 2, while this page starts at the second role, "Proveedor".
		assertEquals(2, segunda.getSize());
		assertEquals("Proveedor" + sufijo, ((TipoRol) segunda.getList().get(0)).getDescripcion());

		cliente.setDescripcion("Cliente final" + sufijo);
		assertEquals("Cliente final" + sufijo, cmd.grabar(cliente).getDescripcion());
		cmd.borrar(proveedor);
		TipoRol inactivos = tipo("%" + sufijo);
		// Filtering on estado "I" after the delete makes proveedor the first, and here the only,
		// inactive match.
		inactivos.setEstado("I");
		assertEquals(proveedor.getIdTipoRol(), ((TipoRol) cmd.listar(valor(inactivos)).getList().get(0)).getIdTipoRol());

		TipoRol inexistente = new TipoRol();
		inexistente.setIdTipoRol(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de rol que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	/**
	 * No abbreviation is set, since only the description and user are filled in.
	 */
	private static TipoRol tipo(String descripcion) {
		TipoRol tipo = new TipoRol();
		tipo.setDescripcion(descripcion);
		tipo.setUsuario("prueba");
		return tipo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
