/*
 * Runs CmdTipoTercero against the Oracle substitute. It saves three third-party types, one of them
 * without an abbreviation, then lists and pages them by description and renames and deactivates
 * two of them. It also seeds a value list directly through SQL that listarTipoTerceroVehiculo is
 * expected to return, and expects deleting an unknown id to raise CmdException.
 */
package galileo.base.remesas.maestras.command.tipotercero;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoTercero sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoTerceroTest {

	private final CmdTipoTercero cmd = new CmdTipoTercero();

	@Test
	public void grabaListaCambiaYBorraTiposDeTercero() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoTercero cliente = cmd.grabar(tipo("Cliente" + sufijo));
		TipoTercero proveedor = cmd.grabar(tipo("Proveedor" + sufijo));
		assertEquals("Cliente" + sufijo, consultar(cliente).getDescripcion());
		assertEquals("A", cliente.getEstado());
		TipoTercero sinAbreviatura = tipo("Transportador" + sufijo);
		// With a null abbreviation grabar must still save the row, which the count of 3 below
		// relies on.
		sinAbreviatura.setAbreviatura(null);
		cmd.grabar(sinAbreviatura);

		// The three matches are "Cliente", "Proveedor" and "Transportador", all with this run's
		// suffix.
		assertEquals(3, cmd.listar(valor(criterio(sufijo))).getList().size());

		Value pagina = valor(criterio(sufijo));
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarPag(pagina);
		// The total is 3, while the page itself starts at the second row, "Proveedor".
		assertEquals(3, segunda.getSize());
		assertEquals("Proveedor" + sufijo, ((TipoTercero) segunda.getList().get(0)).getDescripcion());

		// Adds a list with abbreviation TITE_VEHICULO. The two values below attach to it.
		sql("INSERT INTO PUBLIC.LISTAS (LIST_DESCRIPCION, LIST_ABREVIATURA, LIST_ESTADO)"
				+ " VALUES ('Tipos de tercero de vehículo', 'TITE_VEHICULO', 'A')");
		for (String nombre : new String[] { "Propietario" + sufijo, "Conductor" + sufijo }) {
			// MAX(LIST_ID_INT) ties each value to the newest list, the one inserted just above.
			sql("INSERT INTO PUBLIC.LISTA_VALORES (LIST_ID_INT, LIVA_DESCRIPCION, LIVA_ESTADO)"
					+ " VALUES ((SELECT MAX(LIST_ID_INT) FROM PUBLIC.LISTAS), '" + nombre + "', 'A')");
		}
		List<String> vehiculo = new ArrayList<String>();
		// The vehicle listing must include both values just inserted, "Propietario" and
		// "Conductor".
		for (Object tipo : cmd.listarTipoTerceroVehiculo(new Value()).getList()) {
			vehiculo.add(((TipoTercero) tipo).getDescripcion());
		}
		assertTrue(vehiculo.toString(), vehiculo.contains("Propietario" + sufijo) && vehiculo.contains("Conductor" + sufijo));

		cliente.setDescripcion("Cliente corporativo" + sufijo);
		cmd.grabar(cliente);
		assertEquals("Cliente corporativo" + sufijo, consultar(cliente).getDescripcion());

		cmd.borrar(proveedor);
		assertEquals("I", consultar(proveedor).getEstado());

		TipoTercero inexistente = new TipoTercero();
		// This type's key is set through setIdTipoTercero.
		inexistente.setIdTipoTercero(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de tercero que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoTercero consultar(TipoTercero tipo) throws CmdException {
		return (TipoTercero) cmd.consultar(tipo).getObject();
	}

	private static TipoTercero tipo(String descripcion) {
		TipoTercero tipo = new TipoTercero();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setUsuario("prueba");
		return tipo;
	}

	/**
	 * Builds a filter that matches every description ending in this run's suffix.
	 */
	private static TipoTercero criterio(String sufijo) {
		TipoTercero criterio = new TipoTercero();
		criterio.setDescripcion("%" + sufijo);
		return criterio;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
