/*
 * Contract for department data access: create, delete, update and lookup of a single
 * ObjDepartamento, plus country-wide and criteria-based listings returned through IValue. Each
 * method runs on the connection of the given DAOfactory.
 */
package galileo.base.remesas.maestras.data.departamento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IDepartamentoDAO {
	
	public void insertar(ObjDepartamento departamento, DAOfactory DaoFactory) throws DAOException;
	/**
	 * In DepartamentoDAO, a nonzero database code comes back inside the returned Value rather than
	 * as an exception.
	 */
	public Value borrar(ObjDepartamento departamento, DAOfactory DaoFactory) throws DAOException;
	public void actualizar(ObjDepartamento departamento, DAOfactory DaoFactory) throws DAOException;
	public ObjDepartamento consultar(ObjDepartamento departamento, DAOfactory DaoFactory) throws DAOException;
	public IValue listar(IValue value, DAOfactory DaoFactory) throws DAOException;
	
	public IValue listarDepartamentosXcrit (IValue value, DAOfactory dao) throws DAOException;
	public IValue listarDepartamentosXcritPag (IValue value, DAOfactory dao) throws DAOException;
	
}
