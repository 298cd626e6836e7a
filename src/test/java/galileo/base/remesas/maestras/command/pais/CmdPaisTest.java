/*
 * Tests the country command together with CmdMonedas, which creates a currency for one of the
 * countries. Two countries are created, and Belice is saved again with that new currency. Both are
 * listed by suffix and by criteria and paged, and one gets coordinates written by SQL.
 * listarPaises must then report those coordinates. The test also renames a country and deletes
 * one. Unlike the other commands here, borrar reports through a Mensajes code instead of throwing,
 * and listarx still returns the inactive country.
 */
package galileo.base.remesas.maestras.command.pais;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.command.monedas.CmdMonedas;
import galileo.base.remesas.maestras.common.monedas.Monedas;
import galileo.base.remesas.maestras.common.pais.Pais;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.Listapaiscentro;
import galileo.componentes.maestras.dto.PaisesPresencia;

/**
 * CmdPais sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdPaisTest {

	private final CmdPais cmd = new CmdPais();

	@Test
	public void grabaListaCambiaYBorraPaises() throws Exception {
		String sufijo = " " + System.nanoTime();
		PaisCriteriosP andorra = cmd.grabar(pais("Andorra" + sufijo));
		PaisCriteriosP belice = cmd.grabar(pais("Belice" + sufijo));
		Monedas dolar = new Monedas();
		dolar.setMone_nombre("Dólar beliceño" + sufijo);
		// Belice is first saved with the helper's currency 7. It is then given the new currency's
		// id and saved again, so the paged row later shows that currency's name.
		belice.setMone_id_int(new CmdMonedas().grabar(dolar).getMone_id_int());
		cmd.grabar(belice);
		assertEquals("A", andorra.getPais_estado());
		assertEquals("Andorra" + sufijo, consultar(andorra).getPais_descripcion());

		int conSufijo = 0;
		for (Object p : cmd.listar(new Value()).getList()) {
			conSufijo += ((Pais) p).getDescripcion().endsWith(sufijo) ? 1 : 0;
		}
		assertEquals(2, conSufijo);

		PaisCriteriosP criterios = new PaisCriteriosP();
		criterios.setPais_descripcion("%" + sufijo);
		List<?> lista = cmd.listarPaisesXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// Belice, created second, is expected at index 1 of the criteria listing.
		assertEquals(belice.getPais_id_int(), ((Pais) lista.get(1)).getIdPais());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// Begin 2 and until 2 return only Belice. Its "BEL" code and currency name must come back,
		// while getSize is expected to report 2.
		IValue segunda = cmd.listarPaisesXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("BEL", ((PaisCriteriosP) segunda.getList().get(0)).getPais_codigo());
		assertEquals("Dólar beliceño" + sufijo, ((PaisCriteriosP) segunda.getList().get(0)).getMone_descripcion());

		// Latitude and longitude are written directly because the pais helper never sets them.
		sql("UPDATE PUBLIC.PAISES SET LATITUD = 42.5, LONGITUD = 1.5 WHERE PAIS_ID_INT = " + andorra.getPais_id_int());
		PaisesPresencia presencia = null;
		// listarPaises returns a Listapaiscentro whose country list is scanned for Andorra's id.
		// If Andorra is missing, presencia stays null and the latitude check fails.
		for (Object p : ((Listapaiscentro) cmd.listarPaises("0").getObject()).getListpais()) {
			if (((PaisesPresencia) p).getPais_id_int().equals(andorra.getPais_id_int())) {
				presencia = (PaisesPresencia) p;
			}
		}
		assertEquals(42.5, presencia.getLatitud(), 0.0001);

		// Andorra is reloaded before editing, so grabar receives the full stored record rather
		// than the object returned at creation.
		andorra = consultar(andorra);
		andorra.setPais_descripcion("Principado de Andorra" + sufijo);
		cmd.grabar(andorra);
		assertEquals("Principado de Andorra" + sufijo, consultar(andorra).getPais_descripcion());
		// Renaming leaves the code and currency as the helper set them, "AND" and 7.
		assertEquals("AND 7", consultar(andorra).getPais_codigo() + " " + consultar(andorra).getMone_id_int());

		// A successful delete is signalled by user message code 0, and the row remains with estado
		// "I".
		assertEquals(0, ((Mensajes) cmd.borrar(belice).getMsg()).getMens_codigo_usuario());
		assertEquals("I", consultar(belice).getPais_estado());
		String listados = "";
		// listarx includes inactive countries; it builds description plus estado for this run's
		// rows, and expects Belice first as "I" and Andorra second as "A".
		for (Object p : cmd.listarx(new Value()).getList()) {
			listados += ((Pais) p).getDescripcion().endsWith(sufijo) ? ((Pais) p).getDescripcion() + ((Pais) p).getEstado() + ";" : "";
		}
		assertEquals("Belice" + sufijo + "I;Principado de Andorra" + sufijo + "A;", listados);
	}

	@Test
	public void borrarUnPaisQueNoExisteAvisa() throws Exception {
		PaisCriteriosP inexistente = new PaisCriteriosP();
		inexistente.setPais_id_int(new BigDecimal(987654321));
		// An unknown id is not an exception here: borrar returns message code 1 with the text "El
		// país no existe".
		Mensajes msg = (Mensajes) cmd.borrar(inexistente).getMsg();
		assertEquals(1, msg.getMens_codigo_usuario());
		assertEquals("El país no existe", msg.getMens_descrip_usuario());
	}

	private PaisCriteriosP consultar(PaisCriteriosP pais) throws Exception {
		return (PaisCriteriosP) cmd.consultar(pais).getObject();
	}

	/**
	 * The code and abbreviation are both the first three letters upper-cased, and every country
	 * starts with currency id 7.
	 */
	private static PaisCriteriosP pais(String nombre) {
		PaisCriteriosP pais = new PaisCriteriosP();
		pais.setPais_descripcion(nombre);
		pais.setPais_abreviatura(nombre.substring(0, 3).toUpperCase());
		pais.setPais_codigo(nombre.substring(0, 3).toUpperCase());
		pais.setPais_usuario("prueba");
		pais.setMone_id_int(new BigDecimal(7));
		return pais;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
