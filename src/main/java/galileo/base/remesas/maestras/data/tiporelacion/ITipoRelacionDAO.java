/*
 * Declares the persistence operations for relation-type records: create, delete, update, lookup by
 * id, and three list variants. Every operation receives a DAOfactory that supplies the connection
 * and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.tiporelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.value.IValue;

/***************************************************************************
 * DAO TIPO DE RELACION
 **************************************************************************/
public interface ITipoRelacionDAO {

	/**
	 * Implementations may fill in the generated id on the passed object.
	 */
	public void insertar(TipoRelacion objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException;
	
	public void borrar(TipoRelacion objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException;
	
	public void actualizar(TipoRelacion objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException;
	
	public TipoRelacion consultar(TipoRelacion objTipoRelacion,
		DAOfactory objDAOFactory) throws DAOException;
	
	public IValue listar(IValue objTipoRelacion, DAOfactory objDAOFactory)
		throws DAOException;
	
	public IValue listarTipoRelacionXcrit(IValue objTipoRelacion,DAOfactory objDAOFactory) 
	throws DAOException;	
	
	/**
	 * The IValue carries criteria and row bounds; the result also carries a total count.
	 */
	public IValue listarTipoRelacionXcritPag(IValue value, DAOfactory objDAOFactory) 
	throws DAOException;

}
