/*
 * Defines the data-access contract for CuentaCliente records: create, delete, update and single
 * lookup, plus two list queries that return an IValue. Each method gets its connection from a
 * DAOfactory and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.cuentaclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.value.IValue;

public interface ICuentaClientesDAO {

    void insertar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException;

    void borrar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException;

    void actualizar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException;

    CuentaCliente consultar(CuentaCliente cuentaCliente, DAOfactory dao) throws DAOException;

    IValue listar(IValue value, DAOfactory dao) throws DAOException;

    IValue listarCuentaClienteXcrit(IValue value, DAOfactory dao) throws DAOException;
}
