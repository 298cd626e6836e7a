/*
 * Exercises CmdSubproducto over save, lookup, listing, paged listing by description, service types
 * per business unit, update and inactivation. The parent product is saved through CmdProducto and
 * registered in a unit with a direct sql insert. listartiposervicio reads subproducts through that
 * registration, which is why it must exist before the subproducts are listed by unit.
 */
package galileo.base.remesas.maestras.command.subproducto;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.producto.CmdProducto;
import galileo.base.remesas.maestras.common.producto.Producto;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.remesas.maestras.common.subproducto.SubproductoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.TipoServicio;

/**
 * CmdSubproducto sobre el sustituto de Oracle (stubs/oracle). El producto lo graba CmdProducto; su registro en
 * una unidad de negocio (para los tipos de servicio) lo inserta la prueba por la conexión del sustituto.
 */
public class CmdSubproductoTest {

	private final CmdSubproducto cmd = new CmdSubproducto();

	@Test
	public void grabaListaCambiaYBorraSubproductos() throws Exception {
		String sufijo = " " + System.nanoTime();
		Producto producto = new Producto();
		producto.setDescripcion("Paquetes" + sufijo);
		BigDecimal prod = ((Producto) new CmdProducto().grabar(producto).getObject()).getId();
		// The unit id is just a number from nanoTime modulo 1000000000 and is never inserted into
		// UNIDAD_NEGOCIOS; it only has to match the PRODUCTOS_UNNE row.
		String unidad = String.valueOf(System.nanoTime() % 1000000000L);
		sql("INSERT INTO PUBLIC.PRODUCTOS_UNNE (PROD_ID_INT, UNNE_ID_INT, PRUN_ESTADO) VALUES (" + prod + ", " + unidad + ", 'A')");

		Subproducto express = (Subproducto) cmd.grabar(subproducto("Express" + sufijo, prod, 9000)).getObject();
		Subproducto normal = (Subproducto) cmd.grabar(subproducto("Normal" + sufijo, prod, 5000)).getObject();
		assertEquals(5000, consultar(normal).getValorunitario());

		int listados = 0;
		// The unfiltered listing includes other runs, so only descriptions ending in this run's
		// suffix are counted.
		for (Object o : cmd.listar(new Value()).getList()) {
			listados += ((Subproducto) o).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, listados);

		SubproductoCriterios criterios = new SubproductoCriterios();
		criterios.setDescripcion("%" + sufijo);
		Value pagina = new Value();
		pagina.setObject(criterios);
		// Page 1..1 returns only the first of the two matches, which is Express, while getSize
		// reports 2.
		pagina.setBegin(1);
		pagina.setUntil(1);
		IValue primera = cmd.listarSubProductosxCrit(pagina);
		assertEquals(2, primera.getSize());
		assertEquals(express.getId(), ((Subproducto) primera.getList().get(0)).getId());

		// listartiposervicio takes the unit id as a String and returns one TipoServicio for each
		// active subproduct of products registered in it, with Normal second.
		List<?> servicios = cmd.listartiposervicio(unidad).getList();
		assertEquals(2, servicios.size());
		assertEquals(prod, ((TipoServicio) servicios.get(1)).getProd_id_int());
		assertEquals("Normal" + sufijo, ((TipoServicio) servicios.get(1)).getSubp_descripcion());

		// Saving the retrieved object again updates its unit value from 5000 to 5500.
		normal.setValorunitario(5500);
		cmd.grabar(normal);
		assertEquals(5500, consultar(normal).getValorunitario());

		// After borrar, the subproduct is still found with estado "I", but it drops out of the
		// service types, leaving 1.
		cmd.borrar(express);
		assertEquals("I", consultar(express).getEstado());
		assertEquals(1, cmd.listartiposervicio(unidad).getList().size());
	}

	@Test
	public void borrarUnSubproductoQueNoExisteAvisa() {
		Subproducto inexistente = new Subproducto();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un subproducto que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Subproducto consultar(Subproducto subproducto) throws CmdException {
		return (Subproducto) cmd.consultar(subproducto).getObject();
	}

	/**
	 * Every subproduct is saved with manejainv "N" and an abbreviation made of the first three
	 * characters of its description.
	 */
	private static Subproducto subproducto(String descripcion, BigDecimal prod, long valor) {
		Subproducto subproducto = new Subproducto();
		subproducto.setDescripcion(descripcion);
		subproducto.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		subproducto.setProd_id(prod);
		subproducto.setValorunitario(valor);
		subproducto.setManejainv("N");
		subproducto.setUsuario("prueba");
		return subproducto;
	}
}
