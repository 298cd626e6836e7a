package galileo.base.remesas.maestras.command.caracteristicavehiculo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.valorcaracteristica.CmdValorCaracteristica;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.value.Value;

/**
 * CmdCaracteristicaVehiculo sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdCaracteristicaVehiculoTest {

	private final CmdCaracteristicaVehiculo cmd = new CmdCaracteristicaVehiculo();

	@Test
	public void grabaListaCambiaYAnulaCaracteristicasDeUnVehiculo() throws Exception {
		long vehiculo = 900000000L + System.nanoTime() % 100000000L;
		ValorCaracteristica blanco = new ValorCaracteristica();
		blanco.setIdCaracteristica(BigDecimal.ONE);
		blanco.setDescripcion("Blanco");
		blanco = new CmdValorCaracteristica().grabar(blanco);

		CaracteristicaVehiculo color = cmd.grabar(caracteristicaVehiculo(vehiculo, 1L,
				blanco.getIdValorCaracteristica().longValue(), null));
		CaracteristicaVehiculo ejes = cmd.grabar(caracteristicaVehiculo(vehiculo, 2L, 0L, "3"));
		assertEquals("3", cmd.consultar(ejes).getValorCaracteristica());

		CaracteristicaVehiculo criterio = new CaracteristicaVehiculo();
		criterio.setIdVehiculo(vehiculo);
		Value valor = new Value();
		valor.setObject(criterio);
		List<?> lista = cmd.listar(valor).getList();
		assertEquals(2, lista.size());
		assertEquals("Blanco", ((CaracteristicaVehiculo) lista.get(0)).getDescripcionValorCaracteristicaVehiculo());
		assertEquals("3", ((CaracteristicaVehiculo) lista.get(1)).getDescripcionValorCaracteristicaVehiculo());

		ejes.setValorCaracteristica("4");
		assertEquals("4", cmd.grabar(ejes).getValorCaracteristica());

		assertEquals("I", cmd.borrar(color).getEstado());

		CaracteristicaVehiculo inexistente = new CaracteristicaVehiculo();
		inexistente.setIdCaracteristicaVehiculo(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Anuló una característica de vehículo que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static CaracteristicaVehiculo caracteristicaVehiculo(long vehiculo, long caracteristica, long valorCatalogo,
			String valor) {
		CaracteristicaVehiculo caracteristicaVehiculo = new CaracteristicaVehiculo();
		caracteristicaVehiculo.setIdVehiculo(vehiculo);
		caracteristicaVehiculo.setIdCaracteristica(caracteristica);
		caracteristicaVehiculo.setIdValorCaracteristica(valorCatalogo);
		caracteristicaVehiculo.setValorCaracteristica(valor);
		return caracteristicaVehiculo;
	}
}
