package galileo.base.remesas.maestras.command.mediopagounidadnegocio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocioCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdMediopagounidadnegocio sobre el sustituto de Oracle (stubs/oracle). La unidad de negocio y los medios
 * de pago que relaciona se insertan por la conexión del sustituto.
 */
public class CmdMediopagounidadnegocioTest {

	private final CmdMediopagounidadnegocio cmd = new CmdMediopagounidadnegocio();

	@Test
	public void grabaListaCambiaYBorraMediosDePagoDeUnaUnidad() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal unidad = insertar("UNIDAD_NEGOCIOS", "UNNE", "Mensajería" + sufijo);
		BigDecimal cheque = insertar("MEDIO_PAGOS", "MEPA", "Cheque" + sufijo);
		BigDecimal giro = insertar("MEDIO_PAGOS", "MEPA", "Giro" + sufijo);
		cmd.grabar(relacion(unidad, cheque));
		cmd.grabar(relacion(unidad, giro));

		MedioPagoUnidadNegocioCriterios criterios = new MedioPagoUnidadNegocioCriterios();
		criterios.setUnne_id_int(unidad.toPlainString());
		List<?> lista = cmd.listarMedioPagoUnNeCriterios(valor(criterios)).getList();
		assertEquals(2, lista.size());
		MedioPagoUnidadNegocio primera = (MedioPagoUnidadNegocio) lista.get(0);
		MedioPagoUnidadNegocio segunda = (MedioPagoUnidadNegocio) lista.get(1);
		assertEquals("Cheque" + sufijo, primera.getMepa_descripcion());
		assertEquals("Mensajería" + sufijo, segunda.getUnne_descripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue pag = cmd.listarMedioPagoUnNeCriteriosPag(pagina);
		assertEquals(2, pag.getSize());
		assertEquals(giro, ((MedioPagoUnidadNegocio) pag.getList().get(0)).getMepa_id());

		int propias = 0;
		for (Object o : cmd.listar(new Value()).getList()) {
			propias += unidad.equals(((MedioPagoUnidadNegocio) o).getUnne_id()) ? 1 : 0;
		}
		assertEquals(2, propias);

		primera.setMepa_id(giro);
		primera.setUsuario("prueba");
		assertEquals(giro, cmd.grabar(primera).getMepa_id());

		segunda.setUsuario("prueba");
		cmd.borrar(segunda);
		assertEquals("I", ((MedioPagoUnidadNegocio) cmd.consultar(segunda).getObject()).getEstado());

		MedioPagoUnidadNegocio inexistente = new MedioPagoUnidadNegocio();
		inexistente.setMpun_id(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una relación que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static MedioPagoUnidadNegocio relacion(BigDecimal unidad, BigDecimal medio) {
		MedioPagoUnidadNegocio relacion = new MedioPagoUnidadNegocio();
		relacion.setUnne_id(unidad);
		relacion.setMepa_id(medio);
		relacion.setUsuario("prueba");
		return relacion;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}

	private static BigDecimal insertar(String tabla, String prefijo, String descripcion) throws Exception {
		try (Connection con = DriverManager.getConnection(System.getProperty("conexion.url"));
				Statement st = con.createStatement()) {
			st.executeUpdate("INSERT INTO PUBLIC." + tabla + " (" + prefijo + "_DESCRIPCION, " + prefijo
					+ "_ESTADO) VALUES ('" + descripcion + "', 'A')");
			ResultSet rs = st.executeQuery("SELECT MAX(" + prefijo + "_ID_INT) FROM PUBLIC." + tabla);
			rs.next();
			con.commit();
			return rs.getBigDecimal(1);
		}
	}
}
