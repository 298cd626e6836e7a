/*
 * Exercises CmdCiudadList over a country and a department created through their own commands. It
 * covers saving, reading, listing by department, the municipality list, criteria and paged
 * listings, destinations reached from an origin by a route, the list of origins, renaming and
 * logical deletion. borrar reports its outcome in a Mensajes object instead of throwing. The code
 * is 0 on success, and 1 with La ciudad no existe for an unknown id.
 */
package galileo.base.remesas.maestras.command.ciudad;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.command.departamento.CmdDepartamento;
import galileo.base.remesas.maestras.command.pais.CmdPais;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.CiudadDestino;
import galileo.componentes.maestras.dto.CiudadResumen;

/**
 * CmdCiudadList sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdCiudadListTest {

	private final CmdCiudadList cmd = new CmdCiudadList();

	@Test
	public void grabaListaCambiaYBorraCiudades() throws Exception {
		String sufijo = " " + System.nanoTime();
		PaisCriteriosP pais = new PaisCriteriosP();
		pais.setPais_descripcion("Colombia" + sufijo);
		pais.setPais_abreviatura("COL");
		BigDecimal idPais = new CmdPais().grabar(pais).getPais_id_int();
		ObjDepartamento valle = new ObjDepartamento();
		valle.setDescripcion("Valle" + sufijo);
		valle.setPais_id(idPais);
		BigDecimal idDepa = new CmdDepartamento().grabar(valle).getId();

		CiudadCriterios buga = ciudad("Buga" + sufijo, idDepa);
		CiudadCriterios cali = ciudad("Cali" + sufijo, idDepa);
		// grabar fills the generated id and state A into the criteria object passed in, and later
		// steps read them from it.
		cmd.grabar(buga);
		cmd.grabar(cali);
		assertEquals("A", cali.getCiud_estado());
		assertEquals("Cali" + sufijo, consultar(cali).getDescripcion());

		ObjCiudad delValle = new ObjCiudad();
		delValle.setPais_id(idPais);
		delValle.setDepartamento_id(idDepa);
		assertEquals(2, cmd.listar(valor(delValle)).getList().size());
		// Making Cali the parent of Buga changes the municipality list to just Cali.
		sql("UPDATE PUBLIC.CIUDADES SET CIUD_ID_INT_PADRE = " + cali.getCiud_id_int() + " WHERE CIUD_ID_INT = " + buga.getCiud_id_int());
		List<?> municipios = cmd.listar_municipios(valor(delValle)).getList();
		assertEquals(1, municipios.size());
		assertEquals(cali.getCiud_id_int(), ((ObjCiudad) municipios.get(0)).getCiud_id());

		CiudadCriterios criterios = new CiudadCriterios();
		criterios.setDepa_id_int(idDepa);
		List<?> lista = cmd.listarCiudadesXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// Criteria rows are expected with Buga first, and their description has the form
		// city(department- abbreviation).
		assertEquals("Buga" + sufijo + "(Valle" + sufijo + "- COL)", ((ObjCiudad) lista.get(0)).getDescripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		// Rows 2 to 2 of two return Cali, while getSize reports 2.
		IValue segunda = cmd.listarCiudadesXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals(cali.getCiud_id_int(), ((ObjCiudad) segunda.getList().get(0)).getCiud_id());
		// This overload takes the criteria and a row range. Row 1 is Buga, whose parent is now
		// Cali.
		ObjCiudad primera = (ObjCiudad) cmd.listarCiudadesXcritPag(criterios, 1, 1).getList().get(0);
		assertEquals(cali.getCiud_id_int(), primera.getCiud_id_int_padre());

		// Inserts an active route from Cali to Buga, which the destination and origin listings
		// read.
		sql("INSERT INTO PUBLIC.RUTAS (RUTA_ID_GEOGRAFIA_ORIGEN, RUTA_ID_GEOGRAFIA_DESTINO, RUTA_ESTADO) VALUES ("
				+ cali.getCiud_id_int() + ", " + buga.getCiud_id_int() + ", 'A')");
		List<?> destinos = cmd.listarCiudadDestinoXOrigen(cali.getCiud_id_int()).getList();
		assertEquals(1, destinos.size());
		// The destination summary uses a spaced dash: city(department - abbreviation).
		assertEquals("Buga" + sufijo + "(Valle" + sufijo + " - COL)", ((CiudadResumen) destinos.get(0)).getCiud_dsconcatenada());
		boolean caliEsOrigen = false;
		for (Object origen : cmd.listarCiudadOrigen().getList()) {
			// Other origins may be listed too, so the loop only asks whether Cali is among them.
			caliEsOrigen |= ((CiudadDestino) origen).getIdentificador().equals(cali.getCiud_id_int());
		}
		assertTrue(caliEsOrigen);

		cali.setCiud_descripcion("Santiago de Cali" + sufijo);
		cmd.grabar(cali);
		assertEquals("Santiago de Cali" + sufijo, consultar(cali).getDescripcion());

		ObjCiudad borrada = new ObjCiudad();
		borrada.setCiud_id(buga.getCiud_id_int());
		borrada.setUsuario("prueba");
		// Code 0 in the returned message means the delete succeeded, and the row stays with state
		// I.
		assertEquals(0, ((Mensajes) cmd.borrar(borrada).getMsg()).getMens_codigo_usuario());
		assertEquals("I", consultar(buga).getEstado());
	}

	@Test
	public void borrarUnaCiudadQueNoExisteAvisa() throws Exception {
		ObjCiudad inexistente = new ObjCiudad();
		inexistente.setCiud_id(new BigDecimal(987654321));
		Mensajes msg = (Mensajes) cmd.borrar(inexistente).getMsg();
		assertEquals(1, msg.getMens_codigo_usuario());
		assertEquals("La ciudad no existe", msg.getMens_descrip_usuario());
	}

	private ObjCiudad consultar(CiudadCriterios ciudad) throws Exception {
		return (ObjCiudad) cmd.consultar(ciudad).getObject();
	}

	private static CiudadCriterios ciudad(String nombre, BigDecimal departamento) {
		CiudadCriterios ciudad = new CiudadCriterios();
		ciudad.setCiud_descripcion(nombre);
		// The abbreviation and the code are both the first three letters upper-cased; for example,
		// Cali gives CAL.
		ciudad.setCiud_abreviatura(nombre.substring(0, 3).toUpperCase());
		ciudad.setCiud_codigo(nombre.substring(0, 3).toUpperCase());
		ciudad.setDepa_id_int(departamento);
		ciudad.setCiud_usuario("prueba");
		return ciudad;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
