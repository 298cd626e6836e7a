/*
 * Exercises CmdProcesos with a parent process and a child linked through id_padre. It covers the
 * unfiltered listing, listing by description and by parent, the paged listing, an update of
 * visibility and delete by inactivation. A second test checks the error raised for an unknown id.
 */
package galileo.base.remesas.maestras.command.procesos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.remesas.maestras.common.procesos.ProcesosCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdProcesos sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdProcesosTest {

	private final CmdProcesos cmd = new CmdProcesos();

	@Test
	public void grabaListaCambiaYBorraProcesos() throws Exception {
		String sufijo = " " + System.nanoTime();
		Procesos despachos = cmd.grabar(proceso("Despachos" + sufijo, null));
		Procesos recogidas = cmd.grabar(proceso("Recogidas" + sufijo, despachos.getId()));
		// The child's id_padre, read back through consultar, must be the id grabar assigned to the
		// parent.
		assertEquals(despachos.getId(), consultar(recogidas).getId_padre());

		// The unfiltered listing also holds rows from earlier runs, so only a lower bound of 2 can
		// be asserted.
		assertTrue(cmd.listar(new Value()).getList().size() >= 2);

		ProcesosCriterios criterios = new ProcesosCriterios();
		// The leading "%" makes the description a pattern that matches anything ending in this
		// run's suffix.
		criterios.setProc_descripcion("%" + sufijo);
		Value valor = new Value();
		valor.setObject(criterios);
		assertEquals(2, cmd.listarListasXcrit(valor).getList().size());
		// Filtering by the parent's id as a String leaves only the child.
		criterios.setProc_id_padre(despachos.getId().toPlainString());
		assertEquals(1, cmd.listarListasXcrit(valor).getList().size());
		// With the parent filter set to "%", both rows match again. Page 1..1 returns only the
		// first row while getSize reports 2, and the parent is listed first.
		criterios.setProc_id_padre("%");
		valor.setBegin(1);
		valor.setUntil(1);
		IValue pagina = cmd.listarListasXcritPag(valor);
		assertEquals(2, pagina.getSize());
		assertEquals("Despachos" + sufijo, ((Procesos) pagina.getList().get(0)).getDescripcion());

		despachos.setVisibilidad(new BigDecimal(2));
		cmd.grabar(despachos);
		assertEquals(new BigDecimal(2), consultar(despachos).getVisibilidad());

		cmd.borrar(recogidas);
		// borrar marks the row inactive, so consultar still finds it, with estado "I".
		assertEquals("I", consultar(recogidas).getEstado());
	}

	@Test
	public void borrarUnProcesoQueNoExisteAvisa() {
		Procesos inexistente = new Procesos();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un proceso que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Procesos consultar(Procesos proceso) throws CmdException {
		return (Procesos) cmd.consultar(proceso).getObject();
	}

	/**
	 * The abbreviation is the first three characters uppercased, so descripcion must be at least
	 * three characters long or substring throws.
	 */
	private static Procesos proceso(String descripcion, BigDecimal padre) {
		Procesos proceso = new Procesos();
		proceso.setDescripcion(descripcion);
		proceso.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		proceso.setTipo(BigDecimal.ONE);
		proceso.setId_padre(padre);
		proceso.setVisibilidad(BigDecimal.ONE);
		proceso.setUsuario("prueba");
		return proceso;
	}
}
