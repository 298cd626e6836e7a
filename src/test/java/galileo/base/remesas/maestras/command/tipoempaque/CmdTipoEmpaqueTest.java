/*
 * Exercises CmdTipoEmpaque with two packaging types that share a nanoTime description suffix and a
 * nanoTime-based class id. It checks the saved weight and state, lists by class id, and lists and
 * pages by criteria. It then renames one type and checks that its validity strings come back
 * unchanged. Finally it logically deletes the other type and expects deleting an unknown id to
 * fail.
 */
package galileo.base.remesas.maestras.command.tipoempaque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaqueCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoEmpaque sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoEmpaqueTest {

	private final CmdTipoEmpaque cmd = new CmdTipoEmpaque();

	@Test
	public void grabaListaCambiaYBorraTiposDeEmpaque() throws Exception {
		String sufijo = " " + System.nanoTime();
		// This class id groups just the two rows of this run, so listing by clem_id must return
		// exactly 2.
		BigDecimal clase = new BigDecimal(System.nanoTime() % 1000000000000L);
		TipoEmpaque caja = cmd.grabar(tipo("Caja" + sufijo, clase));
		TipoEmpaque sobre = cmd.grabar(tipo("Sobre" + sufijo, clase));
		assertEquals("Caja" + sufijo, caja.getDescripcion());
		// The 0.001 tolerance absorbs floating-point rounding of the stored weight 2.5.
		assertEquals(2.5, caja.getPeso_real(), 0.001);
		assertEquals("A", sobre.getEstado());

		TipoEmpaque porClase = new TipoEmpaque();
		porClase.setClem_id(clase);
		List<?> deClase = cmd.listar(valor(porClase)).getList();
		assertEquals(2, deClase.size());
		// The validity start is expected back in the same text form the helper set.
		assertEquals("01/01/2024", ((TipoEmpaque) deClase.get(0)).getInicio_vigencia());

		TipoEmpaqueCriterios criterios = new TipoEmpaqueCriterios();
		criterios.setTiem_descripcion("%" + sufijo);
		// "7" matches the class value 7 set by the helper. Together with the "%" suffix filter
		// both rows match, and sobre is expected second.
		criterios.setTiem_clase("7");
		List<?> lista = cmd.listarTipoEmpaqueXCrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		assertEquals(sobre.getId(), ((TipoEmpaque) lista.get(1)).getId());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarTipoEmpaqueXCritPag(pagina);
		assertEquals(2, segunda.getSize());
		// Begin and until both 2 select only the second filtered row, "Sobre"; getSize still
		// reports 2.
		assertEquals("Sobre" + sufijo, ((TipoEmpaque) segunda.getList().get(0)).getDescripcion());

		caja.setDescripcion("Caja grande" + sufijo);
		TipoEmpaque grande = cmd.grabar(caja);
		assertEquals("Caja grande" + sufijo, grande.getDescripcion());
		// Saving a change must return both validity strings exactly as they were set, joined here
		// with one space for a single comparison.
		assertEquals("01/01/2024 31/12/2030", grande.getInicio_vigencia() + " " + grande.getFin_vigencia());

		cmd.borrar(sobre);
		assertEquals("I", ((TipoEmpaque) cmd.consultar(sobre).getObject()).getEstado());

		TipoEmpaque inexistente = new TipoEmpaque();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de empaque que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static TipoEmpaque tipo(String descripcion, BigDecimal clase) {
		TipoEmpaque tipo = new TipoEmpaque();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setTipo_peso("PR");
		tipo.setRango_inicio(1);
		tipo.setRango_final(10);
		tipo.setPeso_real(2.5);
		tipo.setClem_id(clase);
		// The class set here is the value the criteria filter "7" selects. clem_id is a separate
		// field, used for the class listing.
		tipo.setClase(new BigDecimal(7));
		tipo.setInicio_vigencia("01/01/2024");
		tipo.setFin_vigencia("31/12/2030");
		tipo.setUsuario("prueba");
		return tipo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
