/*
 * Declares the contract for storing and reading ObjetoNegocio records. Insert, delete, update and
 * single lookup take the record plus a DAOfactory that supplies the connection, while the two
 * listing methods exchange results wrapped in IValue. Every failure surfaces as DAOException.
 */
package galileo.base.remesas.maestras.data.objetonegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.value.IValue;

public interface IObjetoNegocioDAO
{
	public void insertar(ObjetoNegocio objetoNegocio, DAOfactory dao)  throws DAOException;
	
	public void borrar(ObjetoNegocio objetoNegocio, DAOfactory dao)  throws DAOException;
	
	public void actualizar(ObjetoNegocio objetoNegocio, DAOfactory dao)  throws DAOException;
	
	public ObjetoNegocio consultar(ObjetoNegocio objetoNegocio, DAOfactory dao)  throws DAOException;
	
    public IValue listar(IValue value, DAOfactory dao) throws DAOException;
    
    public IValue listarObjetoNegocioXcrit(IValue value, DAOfactory dao) throws DAOException;
    
}
