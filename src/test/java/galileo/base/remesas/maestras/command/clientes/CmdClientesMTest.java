/*
 * Checks the clients command in two parts. First, it writes third-party and client rows with raw
 * SQL through SqlSustituto.sql and confirms the command's list contains both. Second, it saves,
 * reads, filters, edits and soft-deletes two document types. It ends with the error expected for
 * an unknown id.
 */
package galileo.base.remesas.maestras.command.clientes;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.clientes.Clientes;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.common.tipodocumento.TipodocumentoCriterios;
import galileo.base.value.Value;

/**
 * CmdClientesM sobre el sustituto de Oracle (stubs/oracle): lista los clientes (que ningún comando graba: la
 * prueba los inserta) y graba, consulta, lista y borra tipos de documento.
 */
public class CmdClientesMTest {

	private final CmdClientesM cmd = new CmdClientesM();

	@Test
	public void listaClientesYGrabaListaCambiaYBorraTiposDeDocumento() throws Exception {
		// nanoTime modulo 1000000000 keeps at most nine digits, so a value such as 123456789
		// yields the two identifications "8123456789" and "9123456789".
		String sufijo = String.valueOf(System.nanoTime() % 1000000000L);
		for (String identificacion : new String[] { "8" + sufijo, "9" + sufijo }) {
			sql("INSERT INTO PUBLIC.TERCEROS (TERC_ID, TERC_NATURALEZA) VALUES ('" + identificacion + "', 'N')");
			// MAX(TERC_ID_INT) picks the third party just inserted, which holds only if its
			// generated id is the highest, so each TERCEROS insert must come right before its
			// CLIENTES insert.
			sql("INSERT INTO PUBLIC.CLIENTES (TERC_ID_INT, UNNE_ID_INT, CLIE_ESTADO)"
					+ " VALUES ((SELECT MAX(TERC_ID_INT) FROM PUBLIC.TERCEROS), 1, 'A')");
		}
		List<String> clientes = new ArrayList<String>();
		for (Object cliente : cmd.listar(new Value()).getList()) {
			// The test expects getTerc_descripcion to carry the TERC_ID value that was inserted,
			// since no other name is stored.
			clientes.add(((Clientes) cliente).getTerc_descripcion());
		}
		assertTrue(clientes.contains("8" + sufijo) && clientes.contains("9" + sufijo));

		TipoDocumento pedido = cmd.grabar(tipo("Pedido " + sufijo));
		TipoDocumento guia = cmd.grabar(tipo("Guía " + sufijo));
		assertEquals("Pedido " + sufijo, ((TipoDocumento) cmd.consultar(pedido).getObject()).getDescripcion());

		TipodocumentoCriterios criterios = new TipodocumentoCriterios();
		criterios.setTidc_descripcion("%" + sufijo);
		Value valor = new Value();
		valor.setObject(criterios);
		// The "%" + sufijo pattern is expected to match only this run's two types, "Pedido ..."
		// and "Guía ...".
		assertEquals(2, cmd.listarTipodocumentoXcrit(valor).getList().size());

		pedido.setDescripcion("Pedido urgente " + sufijo);
		assertEquals("Pedido urgente " + sufijo, cmd.grabar(pedido).getDescripcion());

		cmd.borrar(guia);
		// Deletion is soft: the type stays readable with estado "I".
		assertEquals("I", ((TipoDocumento) cmd.consultar(guia).getObject()).getEstado());

		TipoDocumento inexistente = new TipoDocumento();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de documento que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static TipoDocumento tipo(String descripcion) {
		TipoDocumento tipo = new TipoDocumento();
		tipo.setDescripcion(descripcion);
		// "Pedido ..." and "Guía ..." give the abbreviations "PED" and "GUÍ".
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setUsuario("prueba");
		return tipo;
	}
}
