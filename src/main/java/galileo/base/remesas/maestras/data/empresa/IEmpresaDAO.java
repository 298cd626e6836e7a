/*
 * Declares the company data operations that EmpresaDAO implements. Inserting, deleting, updating
 * and looking up a single record take an Empresa, while the list queries exchange an IValue; every
 * operation receives the DAOfactory that supplies the connection.
 */
package galileo.base.remesas.maestras.data.empresa;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.value.IValue;

public interface IEmpresaDAO 
{
    public void insertar(Empresa empresa, DAOfactory dao) throws DAOException;
    public void borrar(Empresa empresa, DAOfactory dao) throws DAOException;
    public void actualizar(Empresa empresa, DAOfactory dao) throws DAOException;
    public Empresa consultar(Empresa empresa, DAOfactory dao) throws DAOException;
    public IValue listar(IValue value, DAOfactory dao) throws DAOException;
    public IValue listarEmpresasCriterios(IValue value, DAOfactory dao) throws DAOException;
    public IValue listarEmpresasCriteriosPag(IValue value, DAOfactory dao) throws DAOException;
}
