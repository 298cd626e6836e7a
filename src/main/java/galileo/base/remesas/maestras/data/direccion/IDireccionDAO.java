/*
 * Declares the address operations: insert, delete, update, single lookup and three list queries.
 * Each runs on the connection of a passed DAOfactory and reports failure as a DAOException.
 */
package galileo.base.remesas.maestras.data.direccion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.value.IValue;

public interface IDireccionDAO {
	public void insertar(Direccion direccion, DAOfactory dao) throws DAOException;
	public void borrar(Direccion direccion, DAOfactory dao) throws DAOException;
	public void actualizar(Direccion direccion, DAOfactory dao) throws DAOException;
	public Direccion consultar(Direccion direccion, DAOfactory dao) throws DAOException;
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
	public IValue listarDireccionesXcrit(IValue value, DAOfactory dao) throws DAOException;
	public IValue listarDireccionesXcritPag(IValue value, DAOfactory dao) throws DAOException;
}
