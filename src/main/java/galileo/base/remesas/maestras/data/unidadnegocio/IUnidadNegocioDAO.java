/*
 * Declares the persistence contract for UnidadNegocio records: insert, delete, update and single
 * lookup each work on one UnidadNegocio, listing returns an IValue, and every method takes the
 * DAOfactory whose connection it uses and reports database failures as DAOException.
 */
package galileo.base.remesas.maestras.data.unidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.value.IValue;

public interface IUnidadNegocioDAO {	
	public void insertar (UnidadNegocio unidadNegocio, DAOfactory dao) throws DAOException;
	public void borrar (UnidadNegocio unidadNegocio, DAOfactory dao) throws DAOException;
	public void actualizar(UnidadNegocio unidadNegocio, DAOfactory dao) throws DAOException;
	public UnidadNegocio consultar(UnidadNegocio unidadNegocio, DAOfactory dao) throws DAOException;
	public IValue listar(IValue unidadNegocio, DAOfactory dao) throws DAOException;
}
