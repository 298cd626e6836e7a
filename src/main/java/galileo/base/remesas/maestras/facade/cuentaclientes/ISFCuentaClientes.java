/*
 * Service-facade contract for CuentaCliente records: delete, save, look up one, list all and list
 * by criteria. Each method answers with an IValue and signals failure as SFException.
 */
package galileo.base.remesas.maestras.facade.cuentaclientes;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.value.IValue;

public interface ISFCuentaClientes 
{
	public IValue borrar(CuentaCliente cuentaClientes) throws SFException;
	
	public IValue grabar(CuentaCliente cuentaClientes) throws SFException;
	
	public IValue listar(IValue non_inuse) throws SFException;
		
	public IValue consultar(CuentaCliente cuentaCliente) throws SFException;
	
	public IValue listarCuentaClienteXcrit(IValue cuenta) throws SFException;
}
