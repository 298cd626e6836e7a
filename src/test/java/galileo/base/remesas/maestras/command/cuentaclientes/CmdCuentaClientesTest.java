/*
 * Checks CmdCuentaClientes on accounts that belong to a tercero saved through CmdTercero. Two
 * accounts are saved. The test then reads them through consultar, the full list and the criteria
 * list by tercero, updates one account, deactivates the other, and expects an error when the id is
 * unknown.
 */
package galileo.base.remesas.maestras.command.cuentaclientes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;

import org.junit.Test;

import galileo.base.exception.CmdException;
import galileo.base.remesas.maestras.command.tercero.CmdTercero;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaClienteCriterios;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.value.Value;

/**
 * CmdCuentaClientes sobre el sustituto de Oracle (stubs/oracle). Las cuentas son de un tercero que graba CmdTercero.
 */
public class CmdCuentaClientesTest {

	private final CmdCuentaClientes cmd = new CmdCuentaClientes();

	@Test
	public void grabaListaCambiaYBorraCuentasDeClientes() throws Exception {
		Tercero tercero = new Tercero();
		// A nanoTime-based id keeps this tercero apart from those of other runs.
		tercero.setId(String.valueOf(System.nanoTime() % 1000000000L));
		tercero.setNaturaleza("J");
		tercero.setUsuario("prueba");
		BigDecimal cliente = new CmdTercero().grabar(tercero).getIdTercero();

		// grabar returns the stored account, and that object is passed back to consultar, grabar
		// and borrar.
		CuentaCliente corriente = cmd.grabar(cuenta(cliente, "Corriente", "C-1"));
		CuentaCliente credito = cmd.grabar(cuenta(cliente, "Crédito", "C-2"));
		assertEquals("C-1", consultar(corriente).getCodigo());

		int delCliente = 0;
		// The full list includes accounts from other runs, so only those of this tercero are
		// counted.
		for (Object cuenta : cmd.listar(new Value()).getList()) {
			delCliente += cliente.equals(((CuentaCliente) cuenta).getTerc_id()) ? 1 : 0;
		}
		assertEquals(2, delCliente);

		CuentaClienteCriterios criterios = new CuentaClienteCriterios();
		// The criteria take the tercero id as a plain string.
		criterios.setTerc_id_int(cliente.toPlainString());
		Value valor = new Value();
		valor.setObject(criterios);
		// Index 1 is Crédito because the criteria list keeps the order in which the accounts were
		// saved.
		assertEquals("Crédito", ((CuentaCliente) cmd.listarCuentaClienteXcrit(valor).getList().get(1)).getDescripcion());

		corriente.setDescripcion("Corriente empresarial");
		// Saving an account object that already has an id updates that account.
		cmd.grabar(corriente);
		assertEquals("Corriente empresarial", consultar(corriente).getDescripcion());

		cmd.borrar(credito);
		// borrar keeps the row and sets its estado to "I".
		assertEquals("I", consultar(credito).getEstado());

		CuentaCliente inexistente = new CuentaCliente();
		inexistente.setId(new BigDecimal(987654321));
		try {
			cmd.borrar(inexistente);
			fail("Borró una cuenta que no existe");
		} catch (CmdException ce) {
			assertTrue(ce.getMessage(), ce.getMessage().contains("El registro no existe"));
		}
	}

	private CuentaCliente consultar(CuentaCliente cuenta) throws CmdException {
		return (CuentaCliente) cmd.consultar(cuenta).getObject();
	}

	private static CuentaCliente cuenta(BigDecimal cliente, String descripcion, String codigo) {
		CuentaCliente cuenta = new CuentaCliente();
		cuenta.setTerc_id(cliente);
		cuenta.setDescripcion(descripcion);
		// The abbreviation is the first three characters in upper case, for example "Crédito"
		// gives "CRÉ"; a description must have at least three characters.
		cuenta.setAbreviatura(descripcion.substring(0, 3).toUpperCase());
		cuenta.setCodigo(codigo);
		cuenta.setUsuario("prueba");
		return cuenta;
	}
}
