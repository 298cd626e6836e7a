/*
 * Manages Tipoidentificacion records by obtaining an ITipoIdentificacionDAO from the supplied
 * DAOfactory under "TipoIdentificacionDAO" and delegating each operation to it. Deletion and
 * saving both begin with a consultar lookup. A missing record blocks deletion with MgrException,
 * while for saving it decides between insert and update. The three list methods forward their
 * criteria IValue unchanged and return the DAO's result. FactoryDAOException and DAOException are
 * wrapped in MgrException, and the class has no fields, so each call depends only on its
 * arguments.
 */
package galileo.base.remesas.maestras.manager.tipoidentificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.remesas.maestras.data.tipoidentificacion.ITipoIdentificacionDAO;
import galileo.base.value.IValue;

public class MgrTipoIdentificacion implements IMgrTipoIdentificacion {

	@Override
	public void borrar(Tipoidentificacion tipoIdentificacion, DAOfactory daoFactory) throws MgrException {
		
		// A non-null result from consultar means the record exists. Otherwise the else branch
		// rejects the delete with a fixed message and never calls the DAO.
		if(consultar(tipoIdentificacion, daoFactory) != null)
		{
			try{					
			// The DAO is fetched only once the record is known to exist. A factory lookup failure
			// here becomes MgrException through the second catch.
			ITipoIdentificacionDAO 	tipoidentificacionDAO = (ITipoIdentificacionDAO) daoFactory.getDao("TipoIdentificacionDAO");
			tipoidentificacionDAO.borrar(tipoIdentificacion, daoFactory);								
			}
			catch(DAOException daoe)
			{
				throw new MgrException(daoe);
			} 
			catch (FactoryDAOException fdaoe) 
			{
				throw new MgrException(fdaoe);
			}			
		}
		else
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		
	}

	@Override
	public Tipoidentificacion consultar(
			Tipoidentificacion tipoIdentificacion, DAOfactory daoFactory)
			throws MgrException {
		
			try
			{							
				ITipoIdentificacionDAO 	tipoidentificacionDAO = (ITipoIdentificacionDAO) daoFactory.getDao("TipoIdentificacionDAO");
				
				return tipoidentificacionDAO.consultar(tipoIdentificacion, daoFactory);
			}			
			catch(FactoryDAOException fdaoe)
			{
				throw new MgrException(fdaoe);
			}
			catch(DAOException daoe)
			{			
				throw new MgrException(daoe);
			}				
	}

	@Override
	public void grabar(Tipoidentificacion tipoIdentificacion, DAOfactory daoFactory)
			throws MgrException {
		
		// Chooses the write by existence: a record found by consultar is updated, otherwise it is
		// inserted. Each branch fetches the DAO separately and wraps the same two exception types.
		if(consultar(tipoIdentificacion, daoFactory) != null)
		{
			try 
			{			
				ITipoIdentificacionDAO 	 tipoidentificacionDAO = (ITipoIdentificacionDAO) daoFactory.getDao("TipoIdentificacionDAO");
				tipoidentificacionDAO.actualizar(tipoIdentificacion, daoFactory);
			}			
			catch(DAOException daoe)
			{
				throw new MgrException(daoe);
			}
			catch (FactoryDAOException fdaoe) 
			{
				throw new MgrException(fdaoe);
			}
		}
		else {
			try{			
				ITipoIdentificacionDAO tipoidentificacionDAO = (ITipoIdentificacionDAO) daoFactory.getDao("TipoIdentificacionDAO");
				tipoidentificacionDAO.insertar(tipoIdentificacion, daoFactory);				
			}
			catch(DAOException daoe)
			{
				throw new MgrException(daoe);
			} 
			catch (FactoryDAOException fdaoe) 
			{
				throw new MgrException(fdaoe);
			}
		}
	}

	@Override
	public IValue listartipoidentificacionXcrit(IValue criterios,
			DAOfactory daoFactory) throws MgrException {
		
		try
		{			
			ITipoIdentificacionDAO tipoidentificacionDAO = (ITipoIdentificacionDAO) daoFactory.getDao("TipoIdentificacionDAO");
			
			return tipoidentificacionDAO.listartipoidentificacionXcrit(criterios, daoFactory);		
		}	
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}
	
	/**
	 * Forwards to listartipoidentificacionXcritPag on the DAO rather than the plain criteria
	 * query. The criteria object is handed over unchanged and the DAO's IValue is returned as is.
	 */
	public IValue listartipoidentificacionXcritPag(IValue criterios,
			DAOfactory daoFactory) throws MgrException {
		
		try
		{			
			ITipoIdentificacionDAO tipoidentificacionDAO = (ITipoIdentificacionDAO) daoFactory.getDao("TipoIdentificacionDAO");
			
			return tipoidentificacionDAO.listartipoidentificacionXcritPag(criterios, daoFactory);		
		}	
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}
	
	public IValue listar(IValue criterios,
			DAOfactory daoFactory) throws MgrException {
		
		try
		{			
			ITipoIdentificacionDAO tipoidentificacionDAO = (ITipoIdentificacionDAO) daoFactory.getDao("TipoIdentificacionDAO");
			
			return tipoidentificacionDAO.listar(criterios, daoFactory);		
		}	
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}

}
