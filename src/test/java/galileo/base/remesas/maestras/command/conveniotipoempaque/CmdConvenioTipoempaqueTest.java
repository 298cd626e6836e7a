/*
 * Checks CmdConvenioTipoempaque, which links tipos de empaque to a convenio. A convenio saved
 * through CmdConvenio and two tipos de empaque inserted by SQL are linked with one grabar call
 * that takes a list. The test then reads the links through the criteria list, the full list and
 * consultar, updates one link and deactivates another. A second test checks the error raised when
 * the id is unknown.
 */
package galileo.base.remesas.maestras.command.conveniotipoempaque;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.convenio.CmdConvenio;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaqueCrite;
import galileo.base.value.Value;

/**
 * CmdConvenioTipoempaque sobre el sustituto de Oracle (stubs/oracle). El convenio lo graba CmdConvenio; los
 * tipos de empaque y su clase los inserta la prueba por la conexión del sustituto.
 */
public class CmdConvenioTipoempaqueTest {

	private final CmdConvenioTipoempaque cmd = new CmdConvenioTipoempaque();

	@Test
	public void grabaListaCambiaYBorraTiposDeEmpaqueDeUnConvenio() throws Exception {
		// The nanoTime suffix makes this run's descriptions unique, so the assertions can match
		// the joined text exactly.
		String sufijo = " " + System.nanoTime();
		Convenio convenio = new Convenio();
		convenio.setDescripcion("Empaques" + sufijo);
		convenio.setTipo_liquidacion(BigDecimal.ONE);
		// grabar returns a Value whose object is the saved Convenio, and its id is the key used
		// for the links.
		BigDecimal conv = ((Convenio) new CmdConvenio().grabar(convenio).getObject()).getId();
		// The BigDecimal that sql returns is used as the new row's key; here it becomes the class
		// of the Caja row.
		BigDecimal rigido = sql("INSERT INTO PUBLIC.CLASE_EMPAQUE (CLEM_DESCRIPCION) VALUES ('Rígido" + sufijo + "')");
		BigDecimal caja = sql("INSERT INTO PUBLIC.TIPO_EMPAQUE (TIEM_DESCRIPCION, TIEM_PESO, CLEM_ID_INT) VALUES ('Caja" + sufijo
				+ "', 2.5, " + rigido + ")");
		// Sobre is inserted without a weight or a class, so only the Caja link has those joined
		// fields.
		BigDecimal sobre = sql("INSERT INTO PUBLIC.TIPO_EMPAQUE (TIEM_DESCRIPCION) VALUES ('Sobre" + sufijo + "')");

		Value grabar = new Value();
		// Both criteria have a null id, so grabar creates two new links in one call.
		grabar.setList(Arrays.asList(crite(null, conv, caja, "prueba"), crite(null, conv, sobre, "prueba")));
		assertNull(cmd.grabar(grabar).getMsg());

		Value criterios = new Value();
		// Only the convenio id is set here; the tipo and usuario are left null, so the list covers
		// every link of this convenio.
		criterios.setObject(crite(null, conv, null, null));
		List<?> lista = cmd.listarConvenioTEmpxCrit(criterios).getList();
		assertEquals(2, lista.size());
		// The test expects Caja first, matching the order in which the links were saved.
		ConvenioTipoEmpaque deCaja = (ConvenioTipoEmpaque) lista.get(0);
		assertEquals("Caja" + sufijo, deCaja.getTiem_descripcion());
		// The weight comes from the joined tipo de empaque; a delta of 0 requires exactly 2.5.
		assertEquals(2.5, deCaja.getPeso(), 0);
		assertEquals("Rígido" + sufijo, deCaja.getClem_descripcion());
		assertEquals("Empaques" + sufijo, deCaja.getConv_descripcion());
		ConvenioTipoEmpaque deSobre = (ConvenioTipoEmpaque) lista.get(1);

		int delConvenio = 0;
		// listar with an empty Value returns links from every run, so only those of this convenio
		// are counted.
		for (Object o : cmd.listar(new Value()).getList()) {
			delConvenio += conv.equals(((ConvenioTipoEmpaque) o).getConv_id_int()) ? 1 : 0;
		}
		assertEquals(2, delConvenio);
		assertEquals(sobre, consultar(deSobre).getTiem_id_int());

		// Passing the existing id makes grabar update that link; the change shows up in usuario.
		grabar.setList(Arrays.asList(crite(deCaja.getId(), conv, caja, "cambio")));
		cmd.grabar(grabar);
		assertEquals("cambio", consultar(deCaja).getUsuario());

		cmd.borrar(deSobre);
		// Unlike the convenio–tipo convenio links, borrar here keeps the row and sets its estado
		// to "I".
		assertEquals("I", consultar(deSobre).getEstado());
	}

	@Test
	public void borrarUnTipoDeEmpaqueDeConvenioQueNoExisteAvisa() {
		ConvenioTipoEmpaque inexistente = new ConvenioTipoEmpaque();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de empaque de convenio que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private ConvenioTipoEmpaque consultar(ConvenioTipoEmpaque convenioTipoEmpaque) throws CmdException {
		return (ConvenioTipoEmpaque) cmd.consultar(convenioTipoEmpaque).getObject();
	}

	/**
	 * A null id marks a new link; the criteria query passes null tiem and usuario.
	 */
	private static ConvenioTipoEmpaqueCrite crite(BigDecimal id, BigDecimal conv, BigDecimal tiem, String usuario) {
		ConvenioTipoEmpaqueCrite crite = new ConvenioTipoEmpaqueCrite();
		crite.setId(id);
		crite.setConv_id_int(conv);
		crite.setTiem_id_int(tiem);
		crite.setUsuario(usuario);
		return crite;
	}
}
