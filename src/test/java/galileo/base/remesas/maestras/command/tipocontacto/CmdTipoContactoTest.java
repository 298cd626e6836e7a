/*
 * Exercises CmdTipoContacto: it saves two contact types, each with a regular expression, and reads
 * one back to check the expression. Both are then listed and paged through the criteria-based
 * methods. One is renamed, the other logically deleted, and deleting an unknown id must fail with
 * "El registro no existe".
 */
package galileo.base.remesas.maestras.command.tipocontacto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.remesas.maestras.common.tipocontacto.TipocontactoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * CmdTipoContacto sobre el sustituto de Oracle (stubs/oracle).
 */
public class CmdTipoContactoTest {

	private final CmdTipoContacto cmd = new CmdTipoContacto();

	@Test
	public void grabaListaCambiaYBorraTiposDeContacto() throws Exception {
		String sufijo = " " + System.nanoTime();
		Tipocontacto correo = cmd.grabar(tipo("Correo" + sufijo, ".+@.+"));
		Tipocontacto telefono = cmd.grabar(tipo("Teléfono" + sufijo, "[0-9]+"));
		assertEquals(".+@.+", consultar(correo).getExpresion_regular());

		TipocontactoCriterios criterios = new TipocontactoCriterios();
		// The criterion goes in tico_descripcion with a leading "%", so only the two rows of this
		// run match.
		criterios.setTico_descripcion("%" + sufijo);
		assertEquals(2, cmd.listartipocontactoXcrit(valor(criterios)).getList().size());

		Value pagina = valor(criterios);
		pagina.setBegin(2);
		pagina.setUntil(2);
		IValue segunda = cmd.listartipocontactoXcritPag(pagina);
		assertEquals(2, segunda.getSize());
		// The page starting and ending at row 2 yields "Teléfono" first. "Correo" sorts before it,
		// so by description the phone type is the second row.
		assertEquals("Teléfono" + sufijo, ((Tipocontacto) segunda.getList().get(0)).getDescripcion());

		correo.setDescripcion("Correo electrónico" + sufijo);
		cmd.grabar(correo);
		assertEquals("Correo electrónico" + sufijo, consultar(correo).getDescripcion());

		cmd.borrar(telefono);
		// Deletion sets the state to "I" and keeps the row readable through consultar.
		assertEquals("I", consultar(telefono).getEstado());

		Tipocontacto inexistente = new Tipocontacto();
		inexistente.setId_int(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró un tipo de contacto que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private Tipocontacto consultar(Tipocontacto tipo) throws CmdException {
		return (Tipocontacto) cmd.consultar(tipo).getObject();
	}

	private static Tipocontacto tipo(String descripcion, String expresion) {
		Tipocontacto tipo = new Tipocontacto();
		tipo.setDescripcion(descripcion);
		// The abbreviation is the first three characters in upper case. For example, "Correo ..."
		// gives "COR" and "Teléfono ..." gives "TEL".
		tipo.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		tipo.setExpresion_regular(expresion);
		tipo.setUsuario("prueba");
		return tipo;
	}

	private static Value valor(Object objeto) {
		Value valor = new Value();
		valor.setObject(objeto);
		return valor;
	}
}
