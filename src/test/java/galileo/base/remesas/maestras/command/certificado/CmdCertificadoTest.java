/*
 * Saves certificates of two types made for this run on one vehicle, plus one certificate on the
 * next vehicle id. It then checks start-date handling, listing by vehicle, listing by type
 * abbreviation, an update and a logical delete through CmdCertificado. An unknown id must be
 * refused on delete.
 */
package galileo.base.remesas.maestras.command.certificado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.tipocertificado.CmdTipoCertificado;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.value.Value;

/**
 * CmdCertificado sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdCertificadoTest {

	private final CmdCertificado cmd = new CmdCertificado();

	@Test
	public void grabaListaCambiaYBorraCertificados() throws Exception {
		// One remainder feeds both the vehicle id and the type abbreviations. For example,
		// 56789012 gives vehicle 956789012 and types S56789012 and T56789012.
		long unico = System.nanoTime() % 100000000L;
		long vehiculo = 900000000L + unico;
		TipoCertificado soat = tipo("S" + unico);
		TipoCertificado tecnico = tipo("T" + unico);

		Certificado poliza = cmd.grabar(certificado(vehiculo, soat, "POL-1", "01/02/2025"));
		Certificado revision = cmd.grabar(certificado(vehiculo, tecnico, "RTM-7", null));
		assertEquals("01/02/2025", consultar(poliza).getInicioVigencia());
		// This certificate goes on the next vehicle so it stays out of the two-row listing below.
		// Its empty start date is read back as null.
		Certificado sinInicio = cmd.grabar(certificado(vehiculo + 1, tecnico, "RTM-8", ""));
		assertNull(consultar(sinInicio).getInicioVigencia());

		Certificado criterio = new Certificado();
		criterio.setIdVehiculo(vehiculo);
		List<?> lista = cmd.listar(valor(criterio)).getList();
		// Only this vehicle's two certificates are listed, with the type S certificate first and
		// its type description joined in.
		assertEquals(2, lista.size());
		assertEquals("Tipo S" + unico, ((Certificado) lista.get(0)).getDescripcionTipoCertificado());

		criterio.setAbreviaturaTipoCertificado("T" + unico);
		// The filter is by vehicle and abbreviation, so only RTM-7 matches; RTM-8 has the same
		// type but another vehicle.
		lista = cmd.listarPorAbreviatura(valor(criterio)).getList();
		assertEquals(1, lista.size());
		assertEquals("RTM-7", ((Certificado) lista.get(0)).getNumeroCertificado());

		poliza.setObservaciones("Renovada");
		cmd.grabar(poliza);
		// A second grabar on the saved certificate updates its observations.
		assertEquals("Renovada", consultar(poliza).getObservaciones());

		cmd.borrar(revision);
		// The deleted certificate stays readable with state I.
		assertEquals("I", consultar(revision).getEstado());

		Certificado inexistente = new Certificado();
		inexistente.setIdCertificado(987654321L);
		try {
			cmd.borrar(inexistente);
			fail("Borró un certificado que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Certificado consultar(Certificado certificado) throws CmdException {
		return (Certificado) cmd.consultar(certificado).getObject();
	}

	private static TipoCertificado tipo(String abreviatura) throws CmdException {
		TipoCertificado tipo = new TipoCertificado();
		tipo.setDescripcion("Tipo " + abreviatura);
		tipo.setAbreviatura(abreviatura);
		tipo.setUsuario("prueba");
		// Returns the saved type so that its generated id can be set on certificates.
		return new CmdTipoCertificado().grabar(tipo);
	}

	private static Certificado certificado(long vehiculo, TipoCertificado tipo, String numero, String inicio) {
		Certificado certificado = new Certificado();
		certificado.setIdVehiculo(vehiculo);
		certificado.setIdTipoCertificado(tipo.getIdTipoCertificado());
		certificado.setNumeroCertificado(numero);
		certificado.setInicioVigencia(inicio);
		certificado.setIdTercero(7L);
		certificado.setUsuario("prueba");
		return certificado;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
