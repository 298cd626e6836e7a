/*
 * Tests CmdTerceroVehiculo against rows the test inserts itself with sql: two third parties, two
 * value-list types, and a person for the first third party. The value returned by each insert is
 * used as that row's generated key. The test saves two links of the same third party to one
 * vehicle and checks the joined type, identification and name. It then lists by vehicle, looks up
 * third parties by identification, reassigns one link to the other third party, logically deletes
 * the second link, and expects deleting an unknown id to fail.
 */
package galileo.base.remesas.maestras.command.tercerovehiculo;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.persona.CmdPersona;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.value.Value;

/**
 * CmdTerceroVehiculo sobre el sustituto de Oracle (stubs/oracle). El tercero y los tipos de tercero de un
 * vehículo (LISTA_VALORES) los inserta la prueba: sus comandos no son de este trabajo.
 */
public class CmdTerceroVehiculoTest {

	private final CmdTerceroVehiculo cmd = new CmdTerceroVehiculo();

	@Test
	public void grabaListaCambiaYBorraTercerosDeVehiculos() throws Exception {
		// unico stays below 100000000, so the vehicle id falls between 900000000 and 999999999.
		// For example, unico 12345678 gives vehicle 912345678.
		long unico = System.nanoTime() % 100000000L;
		long vehiculo = 900000000L + unico;
		long tercero = sql("INSERT INTO PUBLIC.TERCEROS (TERC_ID, TERC_ESTADO) VALUES ('CC" + unico + "', 'A')").longValue();
		long otroTercero = sql("INSERT INTO PUBLIC.TERCEROS (TERC_ID, TERC_ESTADO) VALUES ('NIT" + unico + "', 'A')").longValue();
		long propietario = sql("INSERT INTO PUBLIC.LISTA_VALORES (LIVA_DESCRIPCION) VALUES ('Propietario')").longValue();
		long conductor = sql("INSERT INTO PUBLIC.LISTA_VALORES (LIVA_DESCRIPCION) VALUES ('Conductor')").longValue();
		Persona carla = new Persona();
		carla.setIdTercero(BigDecimal.valueOf(tercero));
		carla.setNombre1("Carla");
		carla.setApellido1("Cano");
		// The person has to be saved before the links. The expected description "Carla Cano" is
		// built from this person's first name and first surname, and it comes back directly from
		// grabar.
		new CmdPersona().grabar(carla);

		TerceroVehiculo duenio = cmd.grabar(terceroVehiculo(tercero, vehiculo, propietario));
		TerceroVehiculo chofer = cmd.grabar(terceroVehiculo(tercero, vehiculo, conductor));
		assertEquals("Propietario", consultar(duenio).getDescripcionTipoTerceroVehiculo());
		assertEquals("CC" + unico, duenio.getIdentificacionTercero());
		assertEquals("Carla Cano", duenio.getDescripcionTerceroVehiculo());

		TerceroVehiculo criterio = new TerceroVehiculo();
		criterio.setIdVehiculo(vehiculo);
		Value valor = new Value();
		valor.setObject(criterio);
		assertEquals(2, cmd.listar(valor).getList().size());
		// Listing is called twice here. The first element must already carry the joined person
		// name, not just the ids.
		assertEquals("Carla Cano", ((TerceroVehiculo) cmd.listar(valor).getList().get(0)).getDescripcionTerceroVehiculo());

		TerceroVehiculo porIdentificacion = new TerceroVehiculo();
		porIdentificacion.setIdentificacionTercero("NIT" + unico);
		// No person is saved for the NIT third party, yet the lookup still resolves its id from
		// the identification alone.
		assertEquals(otroTercero, ((TerceroVehiculo) cmd.consultarTerceroNombre(porIdentificacion).getObject()).getIdTercero());
		porIdentificacion.setIdentificacionTercero("CC" + unico);
		TerceroVehiculo porNombre = (TerceroVehiculo) cmd.consultarTerceroNombre(porIdentificacion).getObject();
		assertEquals("Carla Cano", porNombre.getDescripcionTerceroVehiculo());

		duenio.setIdTercero(otroTercero);
		cmd.grabar(duenio);
		assertEquals("NIT" + unico, consultar(duenio).getIdentificacionTercero());
		// After the link is reassigned to the NIT third party, which has no person, the
		// description is expected to equal the identification itself.
		assertEquals("NIT" + unico, consultar(duenio).getDescripcionTerceroVehiculo());

		cmd.borrar(chofer);
		// Deletion sets the link's state to "I" instead of removing the row.
		assertEquals("I", consultar(chofer).getEstado());

		TerceroVehiculo inexistente = new TerceroVehiculo();
		inexistente.setIdTerceroVehiculo(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Borró un tercero de vehículo que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TerceroVehiculo consultar(TerceroVehiculo terceroVehiculo) throws CmdException {
		return (TerceroVehiculo) cmd.consultar(terceroVehiculo).getObject();
	}

	private static TerceroVehiculo terceroVehiculo(long tercero, long vehiculo, long tipo) {
		TerceroVehiculo terceroVehiculo = new TerceroVehiculo();
		terceroVehiculo.setIdTercero(tercero);
		terceroVehiculo.setIdVehiculo(vehiculo);
		terceroVehiculo.setIdTipoTerceroVehiculo(tipo);
		terceroVehiculo.setUsuario("prueba");
		return terceroVehiculo;
	}
}
