/*
 * Passes customer-account requests to the service bean registered as "SFCuentaClientes", which is
 * fetched from the SpringLoad bean factory on every call rather than kept in a field. Each method
 * makes one facade call and returns its result. An SFException is printed and rethrown wrapped in
 * a CmdException, while unchecked exceptions reach the caller unwrapped. Saving is followed by a
 * fresh lookup, so callers receive the record as read back rather than the object they passed in.
 */
package galileo.base.remesas.maestras.command.cuentaclientes;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.remesas.maestras.facade.cuentaclientes.ISFCuentaClientes;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdCuentaClientes {

	public CmdCuentaClientes() {
		super();
	}

	public CuentaCliente grabar(CuentaCliente cuentaCliente)
			throws CmdException {
		try {
			ISFCuentaClientes facade = (ISFCuentaClientes) SpringLoad
					.getBeanFactory().getBean("SFCuentaClientes");
			facade.grabar(cuentaCliente);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// The save has already happened at this point, so a failing lookup still raises a
		// CmdException. The returned entity is whatever object the lookup's IValue holds, so
		// values set by the service during the save reach the caller.
		cuentaCliente = (CuentaCliente) consultar(cuentaCliente).getObject();
		return cuentaCliente;
	}
	
	public IValue listar(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFCuentaClientes facade = (ISFCuentaClientes) SpringLoad
					.getBeanFactory().getBean("SFCuentaClientes");
			ivalue = facade.listar(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public IValue consultar(CuentaCliente cuentaCliente) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFCuentaClientes facade = (ISFCuentaClientes) SpringLoad
					.getBeanFactory().getBean("SFCuentaClientes");
			ivalue = facade.consultar(cuentaCliente);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public void borrar(CuentaCliente cuentaCliente) throws CmdException {
		try {
			ISFCuentaClientes facade = (ISFCuentaClientes) SpringLoad
					.getBeanFactory().getBean("SFCuentaClientes");
			facade.borrar(cuentaCliente);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public IValue listarCuentaClienteXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFCuentaClientes facade = (ISFCuentaClientes) SpringLoad
					.getBeanFactory().getBean("SFCuentaClientes");
			ivalue = facade.listarCuentaClienteXcrit(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
}
