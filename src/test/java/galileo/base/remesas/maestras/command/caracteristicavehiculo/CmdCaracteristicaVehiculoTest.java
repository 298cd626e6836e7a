/*
 * Builds the chain that a vehicle characteristic needs. That chain is a vehicle of a type unique
 * to this run, a characteristic Ejes linked to that type with order 4 and multiple 1, and a
 * catalog value Blanco under characteristic 1. It then stores two characteristics on the vehicle,
 * one by catalog value and one by free text, and checks how consultar and listar report each.
 * Finally it updates the free text and deactivates the catalog-valued one.
 */
package galileo.base.remesas.maestras.command.caracteristicavehiculo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.caracteristica.CmdCaracteristica;
import galileo.base.remesas.maestras.command.caracteristicatipovehiculo.CmdCaracteristicaTipoVehiculo;
import galileo.base.remesas.maestras.command.valorcaracteristica.CmdValorCaracteristica;
import galileo.base.remesas.maestras.command.vehiculo.CmdVehiculo;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.value.Value;

/**
 * CmdCaracteristicaVehiculo sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdCaracteristicaVehiculoTest {

	private final CmdCaracteristicaVehiculo cmd = new CmdCaracteristicaVehiculo();

	@Test
	public void grabaListaCambiaYAnulaCaracteristicasDeUnVehiculo() throws Exception {
		long tipoVehiculo = 900000000L + System.nanoTime() % 100000000L;
		Vehiculo camion = new Vehiculo();
		camion.setIdTipoVehiculo(tipoVehiculo);
		// grabar returns the vehicle with its generated id.
		long vehiculo = new CmdVehiculo().grabar(camion).getIdVehiculo();
		Caracteristica numeroEjes = new Caracteristica();
		numeroEjes.setDescripcion("Ejes " + tipoVehiculo);
		long idEjes = new CmdCaracteristica().grabar(numeroEjes).getIdCaracteristica().longValue();
		CaracteristicaTipoVehiculo ejesDelTipo = new CaracteristicaTipoVehiculo();
		ejesDelTipo.setIdTipoVehiculo(tipoVehiculo);
		ejesDelTipo.setIdCaracteristica(idEjes);
		ejesDelTipo.setOrden(4);
		ejesDelTipo.setMultiple(1);
		new CmdCaracteristicaTipoVehiculo().grabar(ejesDelTipo);
		ValorCaracteristica blanco = new ValorCaracteristica();
		blanco.setIdCaracteristica(BigDecimal.ONE);
		blanco.setDescripcion("Blanco");
		// The returned object is kept so that its generated id can serve as the catalog value.
		blanco = new CmdValorCaracteristica().grabar(blanco);

		// This one is catalog-valued: characteristic 1 with Blanco's id and no free text.
		CaracteristicaVehiculo color = cmd.grabar(caracteristicaVehiculo(vehiculo, 1L,
				blanco.getIdValorCaracteristica().longValue(), null));
		// This one is free text: catalog id 0 and value 3, typed TEXTO.
		CaracteristicaVehiculo ejes = caracteristicaVehiculo(vehiculo, idEjes, 0L, "3");
		ejes.setTipoValorCaracteristica("TEXTO");
		ejes = cmd.grabar(ejes);
		CaracteristicaVehiculo consultada = cmd.consultar(ejes);
		// consultar returns the stored text, vehicle, characteristic and value type unchanged.
		assertEquals("3", consultada.getValorCaracteristica());
		assertEquals(vehiculo, consultada.getIdVehiculo());
		assertEquals(idEjes, consultada.getIdCaracteristica());
		assertEquals("TEXTO", consultada.getTipoValorCaracteristica());

		CaracteristicaVehiculo criterio = new CaracteristicaVehiculo();
		criterio.setIdVehiculo(vehiculo);
		Value valor = new Value();
		valor.setObject(criterio);
		List<?> lista = cmd.listar(valor).getList();
		assertEquals(2, lista.size());
		// Rows are expected with the catalog-valued one first. The value shown is the catalog
		// description for that row and the free text for the other.
		assertEquals("Blanco", ((CaracteristicaVehiculo) lista.get(0)).getDescripcionValorCaracteristicaVehiculo());
		assertEquals("3", ((CaracteristicaVehiculo) lista.get(1)).getDescripcionValorCaracteristicaVehiculo());
		CaracteristicaVehiculo listada = (CaracteristicaVehiculo) lista.get(1);
		assertEquals("Ejes " + tipoVehiculo, listada.getDescripcionCaracteristicaVehiculo());
		// Order and multiple are filled from the link between the type and Ejes saved above.
		assertEquals(1, listada.getMultiple());
		assertEquals(4, listada.getOrden());

		ejes.setValorCaracteristica("4");
		// Saving again with new free text returns the changed value.
		assertEquals("4", cmd.grabar(ejes).getValorCaracteristica());

		// borrar returns the record with state I.
		assertEquals("I", cmd.borrar(color).getEstado());

		CaracteristicaVehiculo inexistente = new CaracteristicaVehiculo();
		// This is a fixed high id that the test never creates.
		inexistente.setIdCaracteristicaVehiculo(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Anuló una característica de vehículo que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	/**
	 * valorCatalogo is the catalog value id, or 0 when valor holds free text, as the two calls
	 * above use it.
	 */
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
