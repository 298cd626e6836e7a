/*
 * Tests the relationship-reason command. Two reasons are created and read back by consultar. They
 * are then counted in the full listing and searched by criteria: by description pattern plus
 * estado, by id alone, and by pattern plus abbreviation. After paging, one reason is updated and
 * the other soft-deleted; the estado filter then excludes the deleted one, and an unknown id must
 * raise CmdException.
 */
package galileo.base.remesas.maestras.command.motivorelacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacionCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdMotivoRelacion sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdMotivoRelacionTest {

	private final CmdMotivoRelacion cmd = new CmdMotivoRelacion();

	@Test
	public void grabaListaCambiaYBorraMotivosDeRelacion() throws Exception {
		String sufijo = " " + System.nanoTime();
		MotivoRelacion comercial = cmd.grabar(motivo("Comercial" + sufijo));
		MotivoRelacion familiar = cmd.grabar(motivo("Familiar" + sufijo));
		assertEquals("A", comercial.getEstado());
		assertEquals("Familiar" + sufijo, ((MotivoRelacion) cmd.consultar(familiar).getObject()).getDescripcion());

		// The full listing holds other runs' rows too, so only descriptions ending in the suffix
		// are counted.
		long todos = ((List<?>) cmd.listar(new Value()).getList()).stream()
				.filter(m -> ((MotivoRelacion) m).getDescripcion().endsWith(sufijo)).count();
		assertEquals(2, todos);

		MotivoRelacionCriterios criterios = new MotivoRelacionCriterios();
		criterios.setMore_descripcion("%" + sufijo);
		// With estado "A" both new rows match for now. The same criteria are reused after the
		// delete to show that the inactive row drops out.
		criterios.setMore_estado("A");
		assertEquals(2, cmd.listarMotivoRelacionXcrit(valor(criterios)).getList().size());
		MotivoRelacionCriterios porId = new MotivoRelacionCriterios();
		// The id is given to the criteria as text and must find exactly one row. That row has a
		// non-null stractivacion, which the motivo helper never sets.
		porId.setMore_id_int(comercial.getId().toString());
		List<?> hallados = cmd.listarMotivoRelacionXcrit(valor(porId)).getList();
		assertEquals(1, hallados.size());
		assertEquals("Comercial" + sufijo, ((MotivoRelacion) hallados.get(0)).getDescripcion());
		assertNotNull(((MotivoRelacion) hallados.get(0)).getStractivacion());
		MotivoRelacionCriterios porAbreviatura = new MotivoRelacionCriterios();
		porAbreviatura.setMore_descripcion("%" + sufijo);
		// "FAM" is what the motivo helper derives from "Familiar …". Combined with the suffix
		// pattern, it isolates the Familiar row.
		porAbreviatura.setMore_abreviatura("FAM");
		hallados = cmd.listarMotivoRelacionXcrit(valor(porAbreviatura)).getList();
		assertEquals(1, hallados.size());
		assertEquals(familiar.getId(), ((MotivoRelacion) hallados.get(0)).getId());
		Value pagina = valor(criterios);
		// Begin 2 and until 2 return only the second active match, Familiar, while getSize is
		// expected to be 2.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarMotivoRelacionXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Familiar" + sufijo, ((MotivoRelacion) segunda.getList().get(0)).getDescripcion());

		comercial.setAbreviatura("COMER");
		assertEquals("COMER", cmd.grabar(comercial).getAbreviatura());
		cmd.borrar(familiar);
		assertEquals("I", ((MotivoRelacion) cmd.consultar(familiar).getObject()).getEstado());
		// After the soft delete only Comercial is still active, so the estado "A" criteria now
		// yield one row.
		assertEquals(1, cmd.listarMotivoRelacionXcrit(valor(criterios)).getList().size());

		MotivoRelacion inexistente = new MotivoRelacion();
		// This id is assumed to have no row.
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un motivo de relación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static MotivoRelacion motivo(String descripcion) {
		MotivoRelacion motivo = new MotivoRelacion();
		motivo.setDescripcion(descripcion);
		// The abbreviation is the first three letters upper-cased, so "Comercial …" gives "COM".
		motivo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		motivo.setUsuario("prueba");
		return motivo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
