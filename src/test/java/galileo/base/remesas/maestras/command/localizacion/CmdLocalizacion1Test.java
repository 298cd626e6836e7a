/*
 * Tests CmdLocalizacion1 against a small geography built with direct SQL inserts: a country, a
 * department, two cities joined by a route, a barrio, an address and two localization types with
 * the abbreviations 'CEDI' and 'MUELLE'. Two localizations are saved at the same address, one of
 * each type. Each listing method is then checked against them: by type, by description pattern,
 * paged, by city, distribution centres, muelles, addresses, centres by department, destinations by
 * origin and countries. The test ends with an update and a logical delete. A second test expects
 * deleting an unknown id to throw a CmdException.
 */
package galileo.base.remesas.maestras.command.localizacion;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.remesas.maestras.common.departamento.Departamento;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.remesas.maestras.common.dto.localizacion.Listapaiscentro;
import galileo.base.remesas.maestras.common.dto.localizacion.PaisesPresencia;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.remesas.maestras.common.localizacion.LocalizacionCriterios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.remesas.maestras.common.muelle.Muelle;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdLocalizacion1 sobre el sustituto de Oracle (stubs/oracle). La geografía, la dirección, los tipos de
 * localización ('CEDI' y 'MUELLE') y la ruta se insertan directamente.
 */
public class CmdLocalizacion1Test {

	private final CmdLocalizacion1 cmd = new CmdLocalizacion1();

	@Test
	public void grabaListaCambiaYBorraLocalizaciones() throws Exception {
		String sufijo = " " + System.nanoTime();
		// sql returns the generated id of the inserted row. Each id is concatenated into the
		// following statements, so the inserts must run in this order, parents before children.
		BigDecimal pais = sql("INSERT INTO PUBLIC.PAISES (PAIS_DESCRIPCION, PAIS_ESTADO, LATITUD, LONGITUD) VALUES ('Colombia"
				+ sufijo + "', 'A', 4.6, -74.08)");
		BigDecimal depa = sql("INSERT INTO PUBLIC.DEPARTAMENTOS (DEPA_DESCRIPCION, PAIS_ID_INT) VALUES ('Valle" + sufijo + "', " + pais + ")");
		BigDecimal cali = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION, DEPA_ID_INT) VALUES ('Cali" + sufijo + "', " + depa + ")");
		BigDecimal buga = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION, DEPA_ID_INT) VALUES ('Buga" + sufijo + "', " + depa + ")");
		// The route goes from Cali to Buga. listarCDistriDesSegunOri later expects Buga as the
		// only destination for Cali.
		sql("INSERT INTO PUBLIC.RUTAS (RUTA_ID_GEOGRAFIA_ORIGEN, RUTA_ID_GEOGRAFIA_DESTINO, RUTA_ESTADO) VALUES (" + cali + ", " + buga + ", 'A')");
		BigDecimal barrio = sql("INSERT INTO PUBLIC.BARRIOS (BARR_NOMBRE, CIUD_ID_INT) VALUES ('Acopi" + sufijo + "', " + cali + ")");
		BigDecimal dire = sql("INSERT INTO PUBLIC.DIRECCIONES (DIRE_DESCRIPCION, CIUD_ID_INT, BARR_ID_INT, DIRE_ESTADO) VALUES ('Calle 10"
				+ sufijo + "', " + cali + ", " + barrio + ", 'A')");
		// The type is named by its abbreviation 'CEDI'. The test expects only the localization of
		// this type in the distribution-centre listings, and only the 'MUELLE' one in
		// listarMuelles.
		BigDecimal cedi = sql("INSERT INTO PUBLIC.TIPO_LOCALIZACION (TILO_DESCRIPCION, TILO_ABREVIATURA, TILO_ESTADO) VALUES ('Centro"
				+ sufijo + "', 'CEDI', 'A')");
		BigDecimal muelle = sql("INSERT INTO PUBLIC.TIPO_LOCALIZACION (TILO_DESCRIPCION, TILO_ABREVIATURA, TILO_ESTADO) VALUES ('Muelle"
				+ sufijo + "', 'MUELLE', 'A')");

		// grabar returns the saved localization with its id filled in. Later queries and the
		// update use this returned object.
		Localizacion centro = cmd.grabar(localizacion("Cedi Cali" + sufijo, dire, cedi));
		Localizacion anden = cmd.grabar(localizacion("Muelle Cali" + sufijo, dire, muelle));
		assertEquals("Cedi Cali" + sufijo, consultar(centro).getDescripcion());

		Localizacion porTipo = new Localizacion();
		porTipo.setIdTipoLocalizacion(cedi);
		// Filtering by the CEDI type id alone is expected to give the centre as the first row.
		assertEquals(centro.getIdLocalizacion(), ((Localizacion) cmd.listar(valor(porTipo)).getList().get(0)).getIdLocalizacion());

		LocalizacionCriterios criterios = new LocalizacionCriterios();
		criterios.setLoca_descripcion("%" + sufijo);
		List<?> lista = cmd.listarLocalizacionxCrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// The criteria rows carry the joined type description and address description. The first
		// row is the centre, the first one saved.
		assertEquals("Centro" + sufijo, ((Localizacion) lista.get(0)).getTilo_descripcion());
		assertEquals("Calle 10" + sufijo, ((Localizacion) lista.get(0)).getDire_descripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// With begin and until both 2, the second localization, "Muelle Cali", is expected.
		// getSize gives the total of 2.
		IValue segunda = cmd.listLocalizacionxCritpag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Muelle Cali" + sufijo, ((Localizacion) segunda.getList().get(0)).getDescripcion());

		Obj_Localizacion_Criterios porCiudad = new Obj_Localizacion_Criterios();
		porCiudad.setCiud_id_int(cali);
		pagina = valor(porCiudad);
		pagina.setBegin(1);
		// With begin and until both 1, the first row of the city's localizations comes back. Both
		// are counted in getSize because they share the Cali address, and the row carries the
		// barrio name joined through that address.
		pagina.setUntil(1);
		IValue primera = cmd.listarPag(pagina);
		assertEquals(2, primera.getSize());
		assertEquals("Acopi" + sufijo, ((Obj_Localizacion_Criterios) primera.getList().get(0)).getBarr_nombre());

		// Both centre listings take an empty Value and return rows from every run. Only this run's
		// rows are kept, and exactly one, the CEDI localization, is expected in each.
		assertEquals(1, conSufijo(cmd.listarCentrosDistribucion(new Value()).getList(), sufijo).size());
		assertEquals(1, conSufijo(cmd.listarCentrosDisCiudad(new Value()).getList(), sufijo).size());

		Muelle muelles = new Muelle();
		// The muelle filter matches descriptions by pattern. The single row found carries the
		// joined city and country descriptions.
		muelles.setDescripcion("%" + sufijo);
		lista = cmd.listarMuelles(valor(muelles)).getList();
		assertEquals(1, lista.size());
		assertEquals("Cali" + sufijo, ((Muelle) lista.get(0)).getDescripcionCiudad());
		assertEquals("Colombia" + sufijo, ((Muelle) lista.get(0)).getDescripcionPais());

		Direccion enCali = new Direccion();
		enCali.setCiudadId(cali);
		// Only one address exists in this run's new city, so the first address row is expected to
		// be the one inserted above.
		assertEquals(dire, ((Direccion) cmd.listarDirecciones(valor(enCali)).getList().get(0)).getId());

		Departamento valle = new Departamento();
		valle.setId(depa);
		// By department, one row is expected, and its descripcion holds the city name "Cali", not
		// the localization's description.
		lista = cmd.listarCentrosDistribucionporDept(valor(valle)).getList();
		assertEquals(1, lista.size());
		assertEquals("Cali" + sufijo, ((Localizacion) lista.get(0)).getDescripcion());
		ObjCiudad origen = new ObjCiudad();
		origen.setCiud_id(cali);
		lista = cmd.listarCDistriDesSegunOri(valor(origen)).getList();
		assertEquals(1, lista.size());
		assertEquals("Buga" + sufijo, ((Localizacion) lista.get(0)).getDescripcion());

		// listarPaises takes the country id as a plain-digit string and returns a Listapaiscentro.
		// Its country list is searched for this run's "Colombia" description.
		List<?> paises = ((Listapaiscentro) cmd.listarPaises(pais.toPlainString()).getObject()).getListpais();
		assertTrue(paises.stream().anyMatch(p -> ("Colombia" + sufijo).equals(((PaisesPresencia) p).getDescripcion())));

		centro.setDescripcion("Cedi Cali Norte" + sufijo);
		// grabar on the object returned by the first save, which already holds its id, is expected
		// to update the description.
		cmd.grabar(centro);
		assertEquals("Cedi Cali Norte" + sufijo, consultar(centro).getDescripcion());

		cmd.borrar(anden);
		// Deleting is logical: the muelle can still be read, with estado "I".
		assertEquals("I", consultar(anden).getEstado());
	}

	@Test
	public void borrarUnaLocalizacionQueNoExisteAvisa() {
		Localizacion inexistente = new Localizacion();
		inexistente.setIdLocalizacion(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una localización que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Localizacion consultar(Localizacion localizacion) throws CmdException {
		return (Localizacion) cmd.consultar(localizacion).getObject();
	}

	private static Localizacion localizacion(String descripcion, BigDecimal direccion, BigDecimal tipo) {
		Localizacion localizacion = new Localizacion();
		localizacion.setDescripcion(descripcion);
		// The abbreviation is the first four letters in upper case. For example, "Cedi Cali …"
		// gives "CEDI" and "Muelle Cali …" gives "MUEL". A description shorter than four
		// characters would make substring throw.
		localizacion.setAbreviatura(descripcion.substring(0, 4).toUpperCase());
		localizacion.setIdDireccion(direccion);
		localizacion.setIdTipoLocalizacion(tipo);
		localizacion.setUsuario("prueba");
		return localizacion;
	}

	/** Las localizaciones de la lista cuya descripción termina con el sufijo de la prueba. */
	private static List<Localizacion> conSufijo(List<?> lista, String sufijo) {
		List<Localizacion> propias = new ArrayList<Localizacion>();
		for (Object objeto : lista) {
			// Every element is cast to Localizacion, and the kept elements stay in list order.
			if (((Localizacion) objeto).getDescripcion().endsWith(sufijo)) {
				propias.add((Localizacion) objeto);
			}
		}
		return propias;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
