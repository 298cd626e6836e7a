/*
 * Checks CmdVehiculo in one ordered scenario. Two vehicles of a type taken from the clock are
 * saved and counted in the full list, then filtered by type and by model through
 * listarPorCriterios. One is repowered and read back, the other is deleted and read back, and
 * deleting an unknown id must fail. The consultar helper unwraps the Value the command returns,
 * and valor wraps a criteria object the same way.
 */
package galileo.base.remesas.maestras.command.vehiculo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.value.Value;

/**
 * CmdVehiculo sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdVehiculoTest {

	private final CmdVehiculo cmd = new CmdVehiculo();

	@Test
	public void grabaListaCambiaYBorraVehiculos() throws Exception {
		// unico has at most eight digits and tipo lies from 900000000 to 999999999, e.g. unico
		// 12345678 gives plates A12345678 and B12345678 and tipo 912345678.
		long unico = System.nanoTime() % 100000000L;
		long tipo = 900000000L + unico;
		Vehiculo tractomula = cmd.grabar(vehiculo("A" + unico, tipo, 2015));
		Vehiculo turbo = cmd.grabar(vehiculo("B" + unico, tipo, 2020));
		// Capacity is a double, so it is compared with a tolerance of 0.001.
		assertEquals(34.5, consultar(tractomula).getCapacidad(), 0.001);

		int propios = 0;
		for (Object vehiculo : (List<?>) cmd.listar(new Value()).getList()) {
			propios += ((Vehiculo) vehiculo).getIdTipoVehiculo() == tipo ? 1 : 0;
		}
		assertEquals(2, propios);

		Vehiculo criterio = new Vehiculo();
		criterio.setIdTipoVehiculo(tipo);
		// With only the type filled in, both vehicles match. Adding model 2020 narrows the result
		// to the second vehicle, plate B.
		assertEquals(2, cmd.listarPorCriterios(valor(criterio)).getList().size());
		criterio.setModelo(2020);
		List<?> lista = cmd.listarPorCriterios(valor(criterio)).getList();
		assertEquals(1, lista.size());
		assertEquals("B" + unico, ((Vehiculo) lista.get(0)).getPlaca());

		tractomula.setDescripcion("Tractomula repotenciada");
		tractomula.setModeloRepotenciado(2024);
		cmd.grabar(tractomula);
		// The repowered model must be stored by grabar on an existing vehicle, not only kept in
		// the local object.
		assertEquals(2024, consultar(tractomula).getModeloRepotenciado());

		cmd.borrar(turbo);
		// Deletion is expected to leave the row readable with estado I.
		assertEquals("I", consultar(turbo).getEstado());

		Vehiculo inexistente = new Vehiculo();
		inexistente.setIdVehiculo(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Borró un vehículo que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Vehiculo consultar(Vehiculo vehiculo) throws CmdException {
		return (Vehiculo) cmd.consultar(vehiculo).getObject();
	}

	private static Vehiculo vehiculo(String placa, long tipo, long modelo) {
		Vehiculo vehiculo = new Vehiculo();
		vehiculo.setPlaca(placa);
		vehiculo.setDescripcion("Vehículo " + placa);
		vehiculo.setIdTipoVehiculo(tipo);
		vehiculo.setModelo(modelo);
		vehiculo.setCapacidad(34.5);
		vehiculo.setUsuario("prueba");
		return vehiculo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
