/*
 * Tests CmdListas. It saves two lists under a module id derived from the clock, then reads them
 * back. It finds them through the full list, the module listing, a description pattern and a paged
 * query. It then edits one list and logically deletes the other. A second test expects deleting an
 * unknown id to throw a CmdException mentioning "El registro no existe".
 */
package galileo.base.remesas.maestras.command.listas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.common.listas.ListaCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdListas sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdListasTest {

	private final CmdListas cmd = new CmdListas();

	@Test
	public void grabaListaCambiaYBorraListas() throws Exception {
		long marca = System.nanoTime();
		String sufijo = " " + marca;
		// The module id is the clock value modulo 10^9, which keeps it below ten digits. For
		// example, marca 1234567890123 gives 567890123. The module listing can then expect exactly
		// the two lists saved here.
		BigDecimal modulo = new BigDecimal(marca % 1000000000L);

		Lista colores = cmd.grabar(lista("Colores" + sufijo, modulo));
		Lista tallas = cmd.grabar(lista("Tallas" + sufijo, modulo));
		assertEquals("A", consultar(colores).getEstado());

		// contiene scans the unfiltered list for this run's "Tallas" description.
		assertTrue(contiene(cmd.listar(new Value()), "Tallas" + sufijo));
		Value porModulo = new Value();
		// The filter object is built with a null description; only its module id selects rows.
		// Both lists saved above are expected back.
		porModulo.setObject(lista(null, modulo));
		assertEquals(2, cmd.listarModulo(porModulo).getList().size());

		ListaCriterios criterios = new ListaCriterios();
		// The leading "%" makes the pattern match any description that ends with this run's
		// suffix.
		criterios.setList_descripcion("%" + sufijo);
		Value valor = new Value();
		valor.setObject(criterios);
		assertEquals(2, cmd.listarListasXcrit(valor).getList().size());
		// The same Value is reused for paging. With begin and until both 2, the second row is
		// expected, "Tallas", so results come back in the order they were saved. getSize reports
		// the total of 2.
		valor.setBegin(2);
		valor.setUntil(2);
		IValue pagina = cmd.listarListasXcritPag(valor);
		assertEquals(2, pagina.getSize());
		assertEquals("Tallas" + sufijo, ((Lista) pagina.getList().get(0)).getDescripcion());

		// The list is read again before it is edited, so the object sent to grabar carries every
		// stored field. The module id is then checked to survive the update.
		colores = consultar(colores);
		colores.setDescripcion("Colores vivos" + sufijo);
		cmd.grabar(colores);
		assertEquals("Colores vivos" + sufijo, consultar(colores).getDescripcion());
		assertEquals(modulo, consultar(colores).getSiin_id_int());

		cmd.borrar(tallas);
		// Deleting is logical, and the list remains readable with estado "I".
		assertEquals("I", consultar(tallas).getEstado());
	}

	@Test
	public void borrarUnaListaQueNoExisteAvisa() {
		Lista inexistente = new Lista();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una lista que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Lista consultar(Lista lista) throws CmdException {
		return (Lista) cmd.consultar(lista).getObject();
	}

	/**
	 * A linear scan that compares the wanted description against each list's description. It casts
	 * every element to Lista.
	 */
	private static boolean contiene(IValue valor, String descripcion) {
		for (Object objeto : valor.getList()) {
			if (descripcion.equals(((Lista) objeto).getDescripcion())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Every list built here gets the fixed abbreviation "LST" and the user "prueba". A null
	 * description is allowed when the object only serves as a filter.
	 */
	private static Lista lista(String descripcion, BigDecimal modulo) {
		Lista lista = new Lista();
		lista.setDescripcion(descripcion);
		lista.setAbreviatura("LST");
		lista.setUsuario("prueba");
		lista.setSiin_id_int(modulo);
		return lista;
	}
}
