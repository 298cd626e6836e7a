/*
 * Exercises CmdTipoCertificado with two certificate types whose descriptions share a nanoTime
 * suffix. It reads one back, counts this run's rows in the unfiltered list, changes an
 * abbreviation, logically deletes the other type, and expects deleting an unknown id to fail with
 * "El registro no existe".
 */
package galileo.base.remesas.maestras.command.tipocertificado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.value.Value;

/**
 * CmdTipoCertificado sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoCertificadoTest {

	private final CmdTipoCertificado cmd = new CmdTipoCertificado();

	@Test
	public void grabaListaCambiaYBorraTiposDeCertificado() throws Exception {
		String sufijo = " " + System.nanoTime();
		TipoCertificado soat = cmd.grabar(tipo("SOAT" + sufijo, "SOAT"));
		// The abbreviations carry no suffix and may repeat across runs; only the descriptions tell
		// this run's rows apart.
		TipoCertificado tecnico = cmd.grabar(tipo("Revisión técnico-mecánica" + sufijo, "RTM"));
		assertEquals("SOAT" + sufijo, consultar(soat).getDescripcion());

		int propios = 0;
		for (Object tipo : (List<?>) cmd.listar(new Value()).getList()) {
			// Counting by suffix instead of list size keeps rows from other runs from breaking the
			// expected count of 2.
			propios += ((TipoCertificado) tipo).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, propios);

		soat.setAbreviatura("SOA");
		cmd.grabar(soat);
		assertEquals("SOA", consultar(soat).getAbreviatura());

		cmd.borrar(tecnico);
		// Deletion keeps the row and sets its state to "I", so consultar still returns it.
		assertEquals("I", consultar(tecnico).getEstado());

		TipoCertificado inexistente = new TipoCertificado();
		inexistente.setIdTipoCertificado(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de certificado que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private TipoCertificado consultar(TipoCertificado tipo) throws CmdException {
		return (TipoCertificado) cmd.consultar(tipo).getObject();
	}

	private static TipoCertificado tipo(String descripcion, String abreviatura) {
		TipoCertificado tipo = new TipoCertificado();
		tipo.setDescripcion(descripcion);
		tipo.setAbreviatura(abreviatura);
		tipo.setUsuario("prueba");
		return tipo;
	}
}
