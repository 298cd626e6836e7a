/*
 * Declares the insert, delete, update, single-lookup and list operations for geographic
 * classification types; each takes the DAOfactory whose connection it runs on and signals any
 * failure as DAOException.
 */
package galileo.base.remesas.maestras.data.tipoclasificaciongeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.value.IValue;

public interface ITipoClasificacionGeografiaDAO
{
	public void insertar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao) throws DAOException;
	public void borrar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao) throws DAOException;
	public void actualizar(TipoClasificacionGeografia tipoClasificacionGeografia, DAOfactory dao) throws DAOException;
	/**
	 * In TipoClasificacionGeografiaDAO, this returns null when no row matches.
	 */
	public TipoClasificacionGeografia consultar(TipoClasificacionGeografia tipoClasificacionGeografia,
			DAOfactory dao) throws DAOException;
	public IValue listar(IValue iValue, DAOfactory dao) throws DAOException;
}
