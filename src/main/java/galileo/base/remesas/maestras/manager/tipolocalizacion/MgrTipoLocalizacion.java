/*
 * Manages TipoLocalizacion records by asking the supplied DAOfactory for the ITipoLocalizacionDAO
 * registered as "TipoLocalizacionDAO" and delegating to it. borrar and grabar first call
 * consultar. When it returns null, borrar throws MgrException without touching the DAO, and grabar
 * inserts instead of updating. consultarPorCd, getTipoLocalizacion and the two list methods are
 * pass-throughs that return the DAO's result. FactoryDAOException and DAOException are both
 * rewrapped as MgrException, and the class holds no fields, so each call depends only on its
 * arguments.
 */
package galileo.base.remesas.maestras.manager.tipolocalizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.remesas.maestras.data.tipolocalizacion.ITipoLocalizacionDAO;
import galileo.base.value.IValue;

public class MgrTipoLocalizacion implements IMgrTipoLocalizacion {
	
	/**
	 * Delete goes ahead only for an existing record. The existence lookup and the delete are
	 * separate DAO calls, and each one fetches the DAO from the factory again.
	 */
	public void borrar(TipoLocalizacion tipolocalizacion, DAOfactory daoFactory) throws MgrException {
		
		if(consultar(tipolocalizacion, daoFactory) != null)
		{
			try{					
				ITipoLocalizacionDAO 	tipolocalizacionDAO = (ITipoLocalizacionDAO) daoFactory.getDao("TipoLocalizacionDAO");
				tipolocalizacionDAO.borrar(tipolocalizacion, daoFactory);								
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

	
	/**
	 * The DAO's null return is passed on unchanged, and borrar and grabar read it as "no such
	 * record".
	 */
	public TipoLocalizacion consultar(
			TipoLocalizacion tipolocalizacion, DAOfactory daoFactory)
			throws MgrException {
		
			try
			{							
				ITipoLocalizacionDAO 	tipolocalizacionDAO = (ITipoLocalizacionDAO) daoFactory.getDao("TipoLocalizacionDAO");
				
				return tipolocalizacionDAO.consultar(tipolocalizacion, daoFactory);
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
	 * Uses the same wrapping as consultar but calls the DAO's consultarPorCd. borrar and grabar
	 * never use this lookup to test existence.
	 */
	public TipoLocalizacion consultarPorCd(
			TipoLocalizacion tipolocalizacion, DAOfactory daoFactory)
			throws MgrException {
		
			try
			{							
				ITipoLocalizacionDAO 	tipolocalizacionDAO = (ITipoLocalizacionDAO) daoFactory.getDao("TipoLocalizacionDAO");
				
				return tipolocalizacionDAO.consultarPorCd(tipolocalizacion, daoFactory);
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

	
	public void grabar(TipoLocalizacion tipolocalizacion, DAOfactory daoFactory)
			throws MgrException {
		
		// Example: if consultar finds the record, the DAO's actualizar runs; if it returns null,
		// insertar runs. A failure in the lookup itself ends the call before either write.
		if(consultar(tipolocalizacion, daoFactory) != null)
		{
			try 
			{			
				ITipoLocalizacionDAO 	 tipolocalizacionDAO = (ITipoLocalizacionDAO) daoFactory.getDao("TipoLocalizacionDAO");
				tipolocalizacionDAO.actualizar(tipolocalizacion, daoFactory);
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
				ITipoLocalizacionDAO tipolocalizacionDAO = (ITipoLocalizacionDAO) daoFactory.getDao("TipoLocalizacionDAO");
				tipolocalizacionDAO.insertar(tipolocalizacion, daoFactory);				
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


	
	public IValue listar(IValue tipolocalizacion,
			DAOfactory daoFactory) throws MgrException {
		
		try
		{			
			ITipoLocalizacionDAO tipolocalizacionDAO = (ITipoLocalizacionDAO) daoFactory.getDao("TipoLocalizacionDAO");
			
			return tipolocalizacionDAO.listar(tipolocalizacion, daoFactory);		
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
	 * Returns whatever TipoLocalizacion the DAO's getTipoLocalizacion yields for the given one,
	 * with no existence check of its own.
	 */
	public TipoLocalizacion getTipoLocalizacion(TipoLocalizacion tipolocalizacion, DAOfactory daoFactory) throws MgrException {
		
		try
		{			
			ITipoLocalizacionDAO tipolocalizacionDAO = (ITipoLocalizacionDAO) daoFactory.getDao("TipoLocalizacionDAO");
			
			return tipolocalizacionDAO.getTipoLocalizacion(tipolocalizacion, daoFactory);		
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
	
	
	public IValue listarTipoLocalizacionXcrit(IValue tipolocalizacion,
			DAOfactory daoFactory) throws MgrException {
		
		try
		{
			// The cast assumes the factory maps this key to an ITipoLocalizacionDAO. The criteria
			// IValue reaches the DAO untouched.
			ITipoLocalizacionDAO tipolocalizacionDAO = (ITipoLocalizacionDAO)daoFactory.getDao("TipoLocalizacionDAO");
			return tipolocalizacionDAO.listarTipoLocalizacionXcrit(tipolocalizacion, daoFactory);		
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
