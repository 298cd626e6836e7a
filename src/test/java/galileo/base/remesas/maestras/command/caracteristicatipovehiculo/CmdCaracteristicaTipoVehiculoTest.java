/*
 * Links one characteristic twice, with order 1 and order 2, to a vehicle type that is unique to
 * this run. It then reads, lists, reorders and deactivates the links through
 * CmdCaracteristicaTipoVehiculo. The listing joins in the characteristic's description, and borrar
 * of an unknown link id must throw.
 */
package galileo.base.remesas.maestras.command.caracteristicatipovehiculo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.caracteristica.CmdCaracteristica;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.value.Value;

/**
 * CmdCaracteristicaTipoVehiculo sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdCaracteristicaTipoVehiculoTest {

	private final CmdCaracteristicaTipoVehiculo cmd = new CmdCaracteristicaTipoVehiculo();

	@Test
	public void grabaListaCambiaYAnulaCaracteristicasDeUnTipoDeVehiculo() throws Exception {
		// This keeps the type id between 900000000 and 999999999. For example, nanoTime
		// 123456789012 leaves 56789012, which gives 956789012.
		long tipoVehiculo = 900000000L + System.nanoTime() % 100000000L;
		Caracteristica color = new Caracteristica();
		color.setDescripcion("Color " + tipoVehiculo);
		// grabar returns the characteristic with its generated id, which caracteristicaTipo needs.
		color = new CmdCaracteristica().grabar(color);

		CaracteristicaTipoVehiculo primera = cmd.grabar(caracteristicaTipo(tipoVehiculo, color, 1));
		CaracteristicaTipoVehiculo segunda = cmd.grabar(caracteristicaTipo(tipoVehiculo, color, 2));
		assertEquals(2, cmd.consultar(segunda).getOrden());
		// The user set on save is stored and read back.
		assertEquals("ana", cmd.consultar(segunda).getUsuario());

		CaracteristicaTipoVehiculo criterio = new CaracteristicaTipoVehiculo();
		criterio.setIdTipoVehiculo(tipoVehiculo);
		Value valor = new Value();
		valor.setObject(criterio);
		List<?> lista = cmd.listar(valor).getList();
		assertEquals(2, lista.size());
		// Each listed link carries the description of the linked characteristic.
		assertEquals("Color " + tipoVehiculo, ((CaracteristicaTipoVehiculo) lista.get(0)).getDescripcionCaracteristica());

		primera.setOrden(5);
		// Changing the order of the first link and saving it again returns the new order.
		assertEquals(5, cmd.grabar(primera).getOrden());

		// borrar returns the link with state I.
		assertEquals("I", cmd.borrar(segunda).getEstado());

		CaracteristicaTipoVehiculo inexistente = new CaracteristicaTipoVehiculo();
		inexistente.setIdCaracteristicaTipoVehiculo(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Anuló una característica de tipo de vehículo que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static CaracteristicaTipoVehiculo caracteristicaTipo(long tipoVehiculo, Caracteristica caracteristica, int orden) {
		CaracteristicaTipoVehiculo caracteristicaTipo = new CaracteristicaTipoVehiculo();
		caracteristicaTipo.setIdTipoVehiculo(tipoVehiculo);
		// The characteristic id comes back as a BigDecimal, but the link stores it as a long.
		caracteristicaTipo.setIdCaracteristica(caracteristica.getIdCaracteristica().longValue());
		caracteristicaTipo.setOrden(orden);
		caracteristicaTipo.setTipoValor("TEXTO");
		caracteristicaTipo.setUsuario("ana");
		return caracteristicaTipo;
	}
}
