/*
 * Declares the operations for client master data: create, delete, update, single lookup, list,
 * list by criteria and lookup by identification. Every operation gets its connection from the
 * DAOfactory argument and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.clientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.clientes.Clientes;
import galileo.base.value.IValue;

public interface IClientesDAO {

    public void insertar( Clientes clientes, DAOfactory fabrica ) throws DAOException;

    public void borrar(Clientes clientes, DAOfactory fabrica ) throws DAOException;

    public void actualizar(Clientes clientes, DAOfactory fabrica ) throws DAOException;

    /**
     * The Clientes argument carries the key to look up, and a new object is returned.
     */
    public Clientes consultar(Clientes clientes, DAOfactory fabrica ) throws DAOException;

    public IValue listar(IValue informacion, DAOfactory fabrica)
            throws DAOException;

    public IValue listarClientesXcrit(IValue t, DAOfactory fabrica)
            throws DAOException;
    
    
    /**
     * Results are returned in the list of the returned IValue.
     */
    public IValue consultarXIdentificacion(String identificacion, DAOfactory fabrica)
            throws DAOException;
}
