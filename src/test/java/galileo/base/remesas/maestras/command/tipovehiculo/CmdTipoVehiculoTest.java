/*
 * Runs CmdTipoVehiculo against the Oracle substitute. It saves two vehicle types with fixed
 * abbreviations, lists them through a TipoVehiculo used as a description filter, renames one and
 * deactivates the other. It expects deleting an unknown id to raise CmdException.
 */
package galileo.base.remesas.maestras.command.tipovehiculo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.value.Value;

/**
 * CmdTipoVehiculo sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoVehiculoTest {

	private final CmdTipoVehiculo cmd = new CmdTipoVehiculo();

	@Test
	public void grabaListaCambiaYBorraTiposDeVehiculo() throws Exception {
		String sufijo = " " + System.nanoTime();
		// The abbreviations are fixed, and only the description carries the per-run suffix.
		TipoVehiculo camion = cmd.grabar(tipo("Camión" + sufijo, "CAM"));
		TipoVehiculo furgon = cmd.grabar(tipo("Furgón" + sufijo, "FUR"));
		assertEquals("Camión" + sufijo, consultar(camion).getDescripcion());
		assertEquals("A", furgon.getEstado());

		TipoVehiculo criterio = new TipoVehiculo();
		criterio.setDescripcion("%" + sufijo);
		Value valor = new Value();
		valor.setObject(criterio);
		// The filter's "%" plus the suffix limits the listing to the two types saved above.
		assertEquals(2, cmd.listar(valor).getList().size());

		camion.setDescripcion("Camión sencillo" + sufijo);
		cmd.grabar(camion);
		assertEquals("Camión sencillo" + sufijo, consultar(camion).getDescripcion());

		cmd.borrar(furgon);
		// Deleting deactivates: consultar returns the type with estado "I".
		assertEquals("I", consultar(furgon).getEstado());

		TipoVehiculo inexistente = new TipoVehiculo();
		// This type's id is a long, unlike the BigDecimal ids of the other types.
		inexistente.setIdTipoVehiculo(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de vehículo que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoVehiculo consultar(TipoVehiculo tipo) throws CmdException {
		return (TipoVehiculo) cmd.consultar(tipo).getObject();
	}

	private static TipoVehiculo tipo(String descripcion, String abreviatura) {
		TipoVehiculo tipo = new TipoVehiculo();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(abreviatura);
		tipo.setUsuario("prueba");
		return tipo;
	}
}
