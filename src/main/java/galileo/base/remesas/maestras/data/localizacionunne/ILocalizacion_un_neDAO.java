/*
 * Declares the data-access contract for Localizacion_un_ne records: insert, delete, update, single
 * lookup and three list queries. Each runs on the connection of the given DAOfactory and reports
 * failures as DAOException. Localizacion_un_neDAO below implements it with Oracle stored-procedure
 * calls, and the list results come back wrapped in an IValue.
 */
package galileo.base.remesas.maestras.data.localizacionunne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.value.IValue;

public interface ILocalizacion_un_neDAO {

	public void insertar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory ) throws DAOException;
	 
	public void borrar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory ) throws DAOException;
	                           
	public void actualizar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory ) throws DAOException;
	 
	public Localizacion_un_ne consultar( Localizacion_un_ne localizacion_un_ne, DAOfactory oDAOFactory ) throws DAOException;
	    
	public IValue listar(IValue tipoiValue, DAOfactory oDAOFactory) throws DAOException ;
	
	public IValue listarLocalizacUnNeCriterios(IValue localizacUnNeValue, DAOfactory oDAOFactory) throws DAOException ;
	
	public IValue listarLocalizacUnNeCriteriosPag(IValue localizacUnNeValue, DAOfactory oDAOFactory) throws DAOException ;
}
