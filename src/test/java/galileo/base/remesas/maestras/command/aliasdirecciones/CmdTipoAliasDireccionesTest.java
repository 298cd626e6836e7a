package galileo.base.remesas.maestras.command.aliasdirecciones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.direccion.CmdDireccion;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDireccionesCriterios;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.value.Value;

/**
 * CmdTipoAliasDirecciones sobre el sustituto de Oracle (stubs/oracle); la dirección la graba CmdDireccion.
 */
public class CmdTipoAliasDireccionesTest {

	private final CmdTipoAliasDirecciones cmd = new CmdTipoAliasDirecciones();

	@Test
	public void grabaListaCambiaYBorraAlias() throws Exception {
		String sufijo = " " + System.nanoTime();
		Direccion direccion = new Direccion();
		direccion.setDescripcion("Calle 10" + sufijo);
		// grabar fills the generated id into direccion, and both aliases then reference that id.
		new CmdDireccion().grabar(direccion);

		AliasDirecciones oficina = cmd.grabar(alias("Oficina" + sufijo, direccion.getId()));
		AliasDirecciones bodega = cmd.grabar(alias("Bodega" + sufijo, direccion.getId()));
		assertEquals("A", oficina.getEstado());
		assertEquals("Oficina" + sufijo, consultar(oficina).getDescripcion());

		AliasDireccionesCriterios criterios = new AliasDireccionesCriterios();
		// The address id travels as a plain string criterion.
		criterios.setDire_id_int(direccion.getId().toPlainString());
		Value valor = new Value();
		valor.setObject(criterios);
		List<?> lista = cmd.listarAliasDireccionesXcrit(valor).getList();
		assertEquals(2, lista.size());
		AliasDirecciones primero = (AliasDirecciones) lista.get(0);
		// The list is expected with Bodega first, and each row carries the joined address
		// description.
		assertEquals("Bodega" + sufijo, primero.getDescripcion());
		assertEquals("Calle 10" + sufijo, primero.getDire_descripcion());

		oficina.setDescripcion("Oficina principal" + sufijo);
		cmd.grabar(oficina);
		assertEquals("Oficina principal" + sufijo, consultar(oficina).getDescripcion());

		cmd.borrar(bodega);
		// Deletion is logical: the row remains and its state becomes I.
		assertEquals("I", consultar(bodega).getEstado());
	}

	@Test
	public void borrarUnAliasQueNoExisteAvisa() {
		AliasDirecciones inexistente = new AliasDirecciones();
		// This is a fixed high id that the test never creates.
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un alias que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private AliasDirecciones consultar(AliasDirecciones alias) throws CmdException {
		return (AliasDirecciones) cmd.consultar(alias).getObject();
	}

	private static AliasDirecciones alias(String descripcion, BigDecimal direccion) {
		AliasDirecciones alias = new AliasDirecciones();
		alias.setDescripcion(descripcion);
		alias.setDire_id_int(direccion);
		alias.setUsuario("prueba");
		return alias;
	}
}
