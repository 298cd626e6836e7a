/*
 * Contract for managing cuenta-cliente records: delete, save, look up and two IValue-based
 * listings. Saving returns nothing, so callers learn of a failure only through MgrException.
 */
package galileo.base.remesas.maestras.manager.cuentaclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.value.IValue;

public interface IMgrCuentaClientes {
    
    void borrar(CuentaCliente cuentaClientes, DAOfactory daOfactory) throws MgrException;
    
    void grabar(CuentaCliente cuentaClientes, DAOfactory daOfactory)throws MgrException;
    
    IValue listar(IValue iValue, DAOfactory daOfactory)throws MgrException;
    
    CuentaCliente consultar(CuentaCliente cuentaClientes, DAOfactory daOfactory) throws MgrException;
    
    IValue listarCuentaClienteXcrit(IValue iValue, DAOfactory daOfactory)throws MgrException; 
    
}
