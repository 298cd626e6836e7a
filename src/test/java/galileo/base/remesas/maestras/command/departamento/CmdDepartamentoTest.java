/*
 * Checks CmdDepartamento on departments of a country saved through CmdPais. The test lists the
 * departments with both overloads of listar, with the criteria query and with its paged form. It
 * then updates one department and deactivates another. Unlike most commands here, borrar reports
 * the outcome through a Mensajes code and does not throw.
 */
package galileo.base.remesas.maestras.command.departamento;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Test;

import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.command.pais.CmdPais;
import galileo.base.remesas.maestras.common.departamento.Departamento;
import galileo.base.remesas.maestras.common.departamento.DepartamentoCriterios;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdDepartamento sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdDepartamentoTest {

	private final CmdDepartamento cmd = new CmdDepartamento();

	@Test
	public void grabaListaCambiaYBorraDepartamentos() throws Exception {
		String sufijo = " " + System.nanoTime();
		PaisCriteriosP pais = new PaisCriteriosP();
		pais.setPais_descripcion("Colombia" + sufijo);
		// The country's id scopes every later query to this run's departments.
		BigDecimal idPais = new CmdPais().grabar(pais).getPais_id_int();

		ObjDepartamento antioquia = cmd.grabar(departamento("Antioquia" + sufijo, idPais));
		ObjDepartamento boyaca = cmd.grabar(departamento("Boyacá" + sufijo, idPais));
		assertEquals("A", antioquia.getEstado());
		assertEquals(idPais, consultar(antioquia).getPais_id());

		ObjDepartamento porPais = new ObjDepartamento();
		porPais.setPais_id(idPais);
		// listar accepts either a Value wrapping the filter or a Departamento given directly; both
		// filter by country.
		assertEquals(2, cmd.listar(valor(porPais)).getList().size());
		Departamento delPais = new Departamento();
		delPais.setPais_id(idPais);
		List<?> lista = cmd.listar(delPais).getList();
		// Index 1 is Boyacá because the list keeps the order in which the departments were saved.
		assertEquals("Boyacá" + sufijo, ((ObjDepartamento) lista.get(1)).getDescripcion());

		DepartamentoCriterios criterios = new DepartamentoCriterios();
		criterios.setPais_id_int(idPais);
		lista = cmd.listarDepartamentosXcrit(valor(criterios)).getList();
		assertEquals(2, lista.size());
		// "ANT" comes from the helper, which takes the first three letters of "Antioquia".
		assertEquals("ANT", ((Departamento) lista.get(0)).getCodigo());

		Value pagina = valor(criterios);
		// begin 2 and until 2 ask for the second matching row only; getSize still reports the full
		// count of 2.
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listarDepartamentosXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		Departamento ultimo = (Departamento) segunda.getList().get(0);
		assertEquals(boyaca.getId(), ultimo.getId());
		// The paged row carries the joined country description.
		assertEquals("Colombia" + sufijo, ultimo.getPais_descripcion());

		// The department is read back first, so grabar receives the stored fields, code included,
		// along with the new description.
		antioquia = consultar(antioquia);
		antioquia.setDescripcion("Antioquia Grande" + sufijo);
		cmd.grabar(antioquia);
		assertEquals("Antioquia Grande" + sufijo, consultar(antioquia).getDescripcion());
		assertEquals("ANT", consultar(antioquia).getCodigo());

		// Mensaje code 0 means the department was deactivated.
		assertEquals(0, ((Mensajes) cmd.borrar(boyaca).getMsg()).getMens_codigo_usuario());
		assertEquals("I", consultar(boyaca).getEstado());
	}

	@Test
	public void borrarUnDepartamentoQueNoExisteAvisa() throws Exception {
		ObjDepartamento inexistente = new ObjDepartamento();
		inexistente.setId(new BigDecimal(987654321));
		Mensajes msg = (Mensajes) cmd.borrar(inexistente).getMsg();
		// For an unknown id, borrar returns code 1 with a message instead of throwing.
		assertEquals(1, msg.getMens_codigo_usuario());
		assertEquals("El departamento no existe", msg.getMens_descrip_usuario());
	}

	private ObjDepartamento consultar(ObjDepartamento departamento) throws Exception {
		return (ObjDepartamento) cmd.consultar(departamento).getObject();
	}

	private static ObjDepartamento departamento(String nombre, BigDecimal pais) {
		ObjDepartamento departamento = new ObjDepartamento();
		departamento.setDescripcion(nombre);
		// Abbreviation and code both use the first three letters in upper case, so names need at
		// least three characters.
		departamento.setAbreviatura(nombre.substring(0, 3).toUpperCase());
		departamento.setCodigo(nombre.substring(0, 3).toUpperCase());
		departamento.setPais_id(pais);
		departamento.setUsuario("prueba");
		return departamento;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
