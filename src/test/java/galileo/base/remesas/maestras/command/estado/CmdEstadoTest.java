/*
 * Checks CmdEstado on states of a business object with abbreviation 'VEHICULO'. Two states are
 * saved. The test counts them through every listing the command offers, pages through the criteria
 * query, renames one state and deactivates the other. Because the listings by abbreviation and of
 * vehicle states also return rows from earlier runs, those results are counted through
 * deEstaPrueba by this run's suffix.
 */
package galileo.base.remesas.maestras.command.estado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.objetonegocio.CmdObjetoNegocio;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.remesas.maestras.common.estado.EstadosCriterios;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdEstado sobre el sustituto de Oracle (stubs/oracle): los estados de un objeto de negocio de vehículos
 * (abreviatura 'VEHICULO') que graba CmdObjetoNegocio.
 */
public class CmdEstadoTest {

	private final CmdEstado cmd = new CmdEstado();

	@Test
	public void grabaListaCambiaYBorraEstados() throws Exception {
		String sufijo = " " + System.nanoTime();
		ObjetoNegocio vehiculos = new ObjetoNegocio();
		vehiculos.setDescripcion("Vehículos" + sufijo);
		vehiculos.setAbreviatura("VEHICULO");
		// The saved object, with its id, replaces the local one and is used as the owner of the
		// states.
		vehiculos = new CmdObjetoNegocio().grabar(vehiculos);

		Estado disponible = cmd.grabar(estado("Disponible" + sufijo, vehiculos.getId()));
		Estado taller = cmd.grabar(estado("En taller" + sufijo, vehiculos.getId()));
		assertEquals("A", disponible.getEstado());
		assertEquals("En taller" + sufijo, ((Estado) cmd.consultar(taller).getObject()).getDescripcion());

		// A state with a null description serves as the filter by business object.
		assertEquals(2, cmd.listar(valor(estado(null, vehiculos.getId()))).getList().size());
		// The listing by abbreviation is given the business object itself.
		assertEquals(2, deEstaPrueba(cmd.listarPorAbrev(valor(vehiculos)), sufijo));
		// This listing takes no filter; after one state is deactivated it counts 1, so it returns
		// only active states.
		assertEquals(2, deEstaPrueba(cmd.listarEstadosVehiculo(new Value()), sufijo));
		EstadosCriterios criterios = new EstadosCriterios();
		criterios.setObne_id_int(vehiculos.getId().toString());
		assertEquals(2, cmd.listarEstadosXcrit(valor(criterios)).getList().size());
		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarEstadosXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(taller.getId(), ((Estado) segunda.getList().get(0)).getId());

		// The state is read back first, so grabar receives its stored fields along with the new
		// description.
		disponible = (Estado) cmd.consultar(disponible).getObject();
		disponible.setDescripcion("Libre" + sufijo);
		cmd.grabar(disponible);
		assertEquals("Libre" + sufijo, ((Estado) cmd.consultar(disponible).getObject()).getDescripcion());
		// Updating the description leaves the business object link unchanged.
		assertEquals(vehiculos.getId(), ((Estado) cmd.consultar(disponible).getObject()).getObjetoNegocioId());
		cmd.borrar(taller);
		assertEquals("I", ((Estado) cmd.consultar(taller).getObject()).getEstado());
		assertEquals(1, deEstaPrueba(cmd.listarEstadosVehiculo(new Value()), sufijo));

		Estado inexistente = new Estado();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un estado que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	/**
	 * Counts the entries whose description ends with this run's suffix.
	 */
	private static long deEstaPrueba(IValue valor, String sufijo) {
		return ((List<?>) valor.getList()).stream().filter(e -> ((Estado) e).getDescripcion().endsWith(sufijo)).count();
	}

	private static Estado estado(String descripcion, BigDecimal objetoNegocio) {
		Estado estado = new Estado();
		estado.setDescripcion(descripcion);
		// All states share the abbreviation "EST"; the tests never filter by it.
		estado.setAbreviatura("EST");
		estado.setUsuario("prueba");
		estado.setObjetoNegocioId(objetoNegocio);
		return estado;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
