/*
 * Runs CmdTipoenvio end to end against the Oracle substitute. It saves two shipment types, reads
 * them back, filters and pages them by criteria, renames one and deactivates the other, then
 * expects deleting an unknown id to raise CmdException. Each description ends in a per-run suffix,
 * so criteria listings see only the rows this run created.
 */
package galileo.base.remesas.maestras.command.tipoenvio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.remesas.maestras.common.tipoenvio.TipoenvioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoenvio sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoenvioTest {

	private final CmdTipoenvio cmd = new CmdTipoenvio();

	@Test
	public void grabaListaCambiaYBorraTiposDeEnvio() throws Exception {
		// The nanoTime suffix keeps descriptions unique from run to run on the shared database.
		String sufijo = " " + System.nanoTime();
		// grabar returns an IValue whose object is the saved type, with its id and estado filled
		// in.
		Tipoenvio aereo = (Tipoenvio) cmd.grabar(tipo("Aéreo" + sufijo)).getObject();
		Tipoenvio terrestre = (Tipoenvio) cmd.grabar(tipo("Terrestre" + sufijo)).getObject();
		assertEquals("A", aereo.getEstado());
		assertEquals("Terrestre" + sufijo, consultar(terrestre).getDescripcion());

		TipoenvioCriterios criterios = new TipoenvioCriterios();
		// A leading % with the suffix matches every description ending in this run's suffix, e.g.
		// "Aéreo 123" and "Terrestre 123".
		criterios.setTien_descripcion("%" + sufijo);
		criterios.setTien_estado("A");
		List<?> lista = cmd.listarTipoenviosxCrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// The listing keeps save order, so the second type saved comes second.
		assertEquals(terrestre.getId(), ((Tipoenvio) lista.get(1)).getId());

		Value pagina = valor(criterios);
		// Begin and until both 2 ask for the second row alone.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarTipoenviosxCritPag(pagina);
		// getSize reports the total of 2 matches even though this page holds only the second row.
		assertEquals(2, segunda.getSize());
		assertEquals("Terrestre" + sufijo, ((Tipoenvio) segunda.getList().get(0)).getDescripcion());

		aereo.setDescripcion("Aéreo nacional" + sufijo);
		cmd.grabar(aereo);
		assertEquals("Aéreo nacional" + sufijo, consultar(aereo).getDescripcion());

		cmd.borrar(terrestre);
		// Deleting only marks the row inactive: consultar still finds it, with estado "I".
		assertEquals("I", consultar(terrestre).getEstado());

		Tipoenvio inexistente = new Tipoenvio();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de envío que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Tipoenvio consultar(Tipoenvio tipo) throws CmdException {
		return (Tipoenvio) cmd.consultar(tipo).getObject();
	}

	private static Tipoenvio tipo(String descripcion) {
		Tipoenvio tipo = new Tipoenvio();
		tipo.setDescripcion(descripcion);
		// The abbreviation is the first three letters in upper case, e.g. "Terrestre …" gives
		// "TER".
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setUsuario("prueba");
		return tipo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
