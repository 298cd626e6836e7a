/*
 * Contract for agreement–client data access: the single-record insert, delete, update and lookup
 * take a ConvenioClientes, while both list operations exchange IValue wrappers. Each method takes
 * the DAOfactory that supplies the connection and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.convenioclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.value.IValue;

public interface IConvenioClientesDAO {
    
    public void insertar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException;

    public void borrar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException;

    public void actualizar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException;

    public ConvenioClientes consultar(ConvenioClientes convenioClientes, DAOfactory dao) throws DAOException;

    public IValue listar(IValue value, DAOfactory dao) throws DAOException;
    
    public IValue listarConvenioClienteCrite_prc(IValue value, DAOfactory dao) throws DAOException;
}
