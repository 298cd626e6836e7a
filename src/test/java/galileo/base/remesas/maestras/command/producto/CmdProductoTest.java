/*
 * Exercises CmdProducto through save, lookup, paged listing by description, update and delete by
 * inactivation. grabar returns an IValue whose object is the saved Producto with its new id. A
 * second test checks that deleting an unknown id raises a CmdException.
 */
package galileo.base.remesas.maestras.command.producto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.remesas.maestras.common.producto.ProductoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdProducto sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdProductoTest {

	private final CmdProducto cmd = new CmdProducto();

	@Test
	public void grabaListaCambiaYBorraProductos() throws Exception {
		String sufijo = " " + System.nanoTime();
		Producto aceite = (Producto) cmd.grabar(producto("Aceite" + sufijo)).getObject();
		Producto bananos = (Producto) cmd.grabar(producto("Bananos" + sufijo)).getObject();
		// A newly saved product comes back with estado "A" without the helper setting it.
		assertEquals("A", aceite.getEstado());
		assertEquals("Bananos" + sufijo, consultar(bananos).getDescripcion());

		ProductoCriterios criterios = new ProductoCriterios();
		criterios.setDescripcion("%" + sufijo);
		Value pagina = new Value();
		pagina.setObject(criterios);
		// Page 2..2 selects the second matching row. getSize reports both matches (2) while the
		// list holds just one.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarProductosxCriterios(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(1, segunda.getList().size());
		Producto listado = (Producto) segunda.getList().get(0);
		assertEquals(bananos.getId(), listado.getId());
		// id_registro is the row's position in the full result, 2 here, not its id.
		assertEquals(2, listado.getId_registro());

		// Saving the already-saved object, which carries its id, updates it.
		aceite.setAbreviatura("ACE");
		cmd.grabar(aceite);
		assertEquals("ACE", consultar(aceite).getAbreviatura());

		cmd.borrar(bananos);
		// After borrar the product is still found through consultar, now with estado "I".
		assertEquals("I", consultar(bananos).getEstado());
	}

	@Test
	public void borrarUnProductoQueNoExisteAvisa() {
		Producto inexistente = new Producto();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un producto que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Producto consultar(Producto producto) throws CmdException {
		return (Producto) cmd.consultar(producto).getObject();
	}

	/**
	 * The abbreviation is the first three characters of the description, uppercased.
	 */
	private static Producto producto(String descripcion) {
		Producto producto = new Producto();
		producto.setDescripcion(descripcion);
		producto.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		producto.setUsuario("prueba");
		return producto;
	}
}
