/*
 * Exercises the listing of CmdProductoUnNe, which returns products for a business unit whether or
 * not they are registered in it. One of the two new products gets a PRODUCTOS_UNNE row inserted
 * directly with sql; the other has none. A second test checks that criteria of the wrong class are
 * rejected.
 */
package galileo.base.remesas.maestras.command.productoUnNe;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.producto.CmdProducto;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.remesas.maestras.common.productounne.ProductoUnNe;
import galileo.base.remesas.maestras.common.productounne.ProductoUnNeCrit;
import galileo.base.value.Value;

/**
 * CmdProductoUnNe sobre el sustituto de Oracle (stubs/oracle). Los productos los graba CmdProducto; la unidad
 * de negocio y el registro de un producto en ella los inserta la prueba por la conexión del sustituto.
 */
public class CmdProductoUnNeTest {

	private final CmdProductoUnNe cmd = new CmdProductoUnNe();

	@Test
	public void listaLosProductosRegistradosYNoRegistradosEnLaUnidad() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal carga = crearProducto("Carga" + sufijo);
		BigDecimal giros = crearProducto("Giros" + sufijo);
		BigDecimal unidad = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Mensajería" + sufijo + "')");
		// Only the first product is registered in the unit; sql returns the id of that
		// registration row.
		BigDecimal registro = sql("INSERT INTO PUBLIC.PRODUCTOS_UNNE (PROD_ID_INT, UNNE_ID_INT, PRUN_ESTADO) VALUES (" + carga + ", "
				+ unidad + ", 'A')");

		ProductoUnNeCrit criterios = new ProductoUnNeCrit();
		criterios.setUnne_id_int(unidad);
		// The listing can include products from other runs, so rows are keyed by product id
		// instead of relying on their order.
		Map<BigDecimal, ProductoUnNe> porProducto = new HashMap<BigDecimal, ProductoUnNe>();
		for (Object o : cmd.listarProductosUnNexCriterios(valor(criterios)).getList()) {
			porProducto.put(((ProductoUnNe) o).getProd_id_int(), (ProductoUnNe) o);
		}
		// A registered product carries the registration row's id and the unit's description.
		assertEquals(registro, porProducto.get(carga).getId());
		assertEquals("Mensajería" + sufijo, porProducto.get(carga).getUnne_descripcion());
		// A product with no registration row is still listed, with a null id.
		assertNull(porProducto.get(giros).getId());

		// Adding the product id to the criteria narrows the listing to that one product, even
		// though it has no registration.
		criterios.setProd_id_int(giros);
		assertEquals(1, cmd.listarProductosUnNexCriterios(valor(criterios)).getList().size());
	}

	@Test
	public void listarConCriteriosDeOtraClaseAvisa() {
		try {
			cmd.listarProductosUnNexCriterios(valor(new Producto()));
			fail("Listó con criterios que no son de productos por unidad de negocio");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("ProductoUnNeCrit"));
		}
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}

	/**
	 * Only the description is set; grabar returns the saved product, whose id is used for the
	 * inserts.
	 */
	private static BigDecimal crearProducto(String descripcion) throws CmdException {
		Producto producto = new Producto();
		producto.setDescripcion(descripcion);
		return ((Producto) new CmdProducto().grabar(producto).getObject()).getId();
	}
}
