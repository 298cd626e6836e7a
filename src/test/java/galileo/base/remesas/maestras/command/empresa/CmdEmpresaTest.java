/*
 * Checks CmdEmpresa on companies tied to a business unit and a city inserted by SQL. Two companies
 * are saved under consecutive tercero ids. The test lists them by unit, by a razón social pattern
 * and by page, updates one, deactivates the other, and expects an error for an unknown id.
 */
package galileo.base.remesas.maestras.command.empresa;

import static galileo.base.remesas.maestras.command.SqlSustituto.sql;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.remesas.maestras.common.empresa.EmpresaCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdEmpresa sobre el sustituto de Oracle (stubs/oracle). La unidad de negocio y la ciudad de las empresas
 * se insertan por la conexión del sustituto; el id de cada empresa es el de su tercero.
 */
public class CmdEmpresaTest {

	private final CmdEmpresa cmd = new CmdEmpresa();

	@Test
	public void grabaListaCambiaYBorraEmpresas() throws Exception {
		String sufijo = " " + System.nanoTime();
		BigDecimal unidad = sql("INSERT INTO PUBLIC.UNIDAD_NEGOCIOS (UNNE_DESCRIPCION) VALUES ('Mensajería" + sufijo + "')");
		BigDecimal ciudad = sql("INSERT INTO PUBLIC.CIUDADES (CIUD_DESCRIPCION) VALUES ('Cali" + sufijo + "')");
		// The remainder keeps the id below 10^12, and boreal uses the next value, so the two
		// companies never share a key.
		BigDecimal tercero = new BigDecimal(System.nanoTime() % 1000000000000L);
		Empresa andina = cmd.grabar(empresa(tercero, "Andina" + sufijo, unidad, ciudad));
		Empresa boreal = cmd.grabar(empresa(tercero.add(BigDecimal.ONE), "Boreal" + sufijo, unidad, ciudad));
		assertEquals("Andina" + sufijo, andina.getRazonSocial());
		assertEquals("A", boreal.getEstado());

		Empresa porUnidad = new Empresa();
		porUnidad.setIdUnidadNegocio(unidad);
		// listar filters by business unit, and the unit is new to this run, so exactly two
		// companies match.
		assertEquals(2, cmd.listar(valor(porUnidad)).getList().size());

		EmpresaCriterios criterios = new EmpresaCriterios();
		// The leading % selects the razón social values that end with this run's suffix.
		criterios.setEmpr_razon_social("%" + sufijo);
		List<?> lista = cmd.listarEmpresasCriterios(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// Index 1 is Boreal, and its row carries the joined city name.
		assertEquals("Cali" + sufijo, ((Empresa) lista.get(1)).getCiud_descripcion());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		// begin 2 and until 2 return only Boreal; getSize still reports both matches.
		pagina.setUntil(2);
		IValue segunda = cmd.listarEmpresasCriteriosPag(pagina);
		assertEquals(2, segunda.getSize());
		assertEquals("Mensajería" + sufijo, ((Empresa) segunda.getList().get(0)).getUnne_descripcion());
		assertEquals(boreal.getIdTercero(), ((Empresa) segunda.getList().get(0)).getIdTercero());

		andina.setRazonSocial("Andina de Envíos" + sufijo);
		// grabar on an existing company returns the updated record.
		assertEquals("Andina de Envíos" + sufijo, cmd.grabar(andina).getRazonSocial());

		cmd.borrar(boreal);
		assertEquals("I", ((Empresa) cmd.consultar(boreal).getObject()).getEstado());

		Empresa inexistente = new Empresa();
		// Companies are keyed by tercero id, so the unknown key is set there.
		inexistente.setIdTercero(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una empresa que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private static Empresa empresa(BigDecimal tercero, String razonSocial, BigDecimal unidad, BigDecimal ciudad) {
		Empresa empresa = new Empresa();
		empresa.setIdTercero(tercero);
		empresa.setRazonSocial(razonSocial);
		empresa.setMarcaComercial(razonSocial.toUpperCase());
		empresa.setIdUnidadNegocio(unidad);
		empresa.setIdCiudad(ciudad);
		empresa.setUsuario("prueba");
		return empresa;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
