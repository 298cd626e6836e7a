/*
 * Implements city management by obtaining the DAO registered as "CiudadListDAO" from the
 * DAOfactory in every method and forwarding the call to it. Only grabar adds logic, using
 * consultar to pick between update and insert. Most methods also catch any other Exception, so
 * even runtime errors from the DAO reach callers as MgrException; consultar and grabar do not, and
 * let unchecked exceptions through.
 */
package galileo.base.remesas.maestras.manager.ciudad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.remesas.maestras.data.ciudad.ICiudadDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public class MgrCiudad implements IMgrCiudad {

	
	/**
	 * Returns the Value from the DAO's borrar unchanged; unlike the other managers, no existence
	 * check runs first.
	 */
	public Value borrar(ObjCiudad object, DAOfactory dao) throws MgrException 
	{
		try
		{
			Value result 						= null;

			// Every method here fetches the DAO under the "CiudadListDAO" key, so changing what
			// that key is registered to changes all city operations at once.
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			result 								= ciudadDAO.borrar(object,dao);

			return result;
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
		catch( Exception ex ){ throw new MgrException(ex); }
	}

	/**
	 * Returns the DAO's result as is; a null here is what grabar reads as "no such city".
	 */
	public ObjCiudad consultar(CiudadCriterios ciudad,DAOfactory dao) throws MgrException 
	{
		try {
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			return  ciudadDAO.consultar(ciudad,dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}	
	}

	
	public void grabar(CiudadCriterios ciudad,DAOfactory dao) throws MgrException {
		// Any non-null lookup result triggers an update; unlike the vehicle characteristic
		// manager, no id is checked.
		if(this.consultar(ciudad,dao) != null){
			ICiudadDAO ciudadDAO;
			try {
				ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
				ciudadDAO.actualizar(ciudad,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			// La ciudad no existe, se inserta
			ICiudadDAO ciudadDAO;
			try {
				ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
				ciudadDAO.insertar(ciudad,dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			} 
		}
	}

	
	public IValue listar(IValue param, DAOfactory dao) throws MgrException 
	{
		try
		{
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			return  ciudadDAO.listar(param,dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
		catch( Exception ex ){ throw new MgrException(ex); }
	}
	
	public IValue listarCiudadesXcrit(IValue param, DAOfactory dao) throws MgrException 
	{
		try
		{
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			return  ciudadDAO.listarCiudadesXcrit(param,dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
		catch( Exception ex ){ throw new MgrException(ex); }
	}
	
	/**
	 * Passes the BigDecimal straight to the DAO without a null check.
	 */
	public IValue listarCiudadDestinoXOrigen(BigDecimal l_i_ciudad, DAOfactory dao) throws MgrException 
	{
		try
		{
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			return  ciudadDAO.listarCiudadDestinoXOrigen(l_i_ciudad,dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
		catch( Exception ex ){ throw new MgrException(ex); }
	}
	
	/**
	 * Needs no filter; only the factory is passed on.
	 */
	public IValue listarCiudadOrigen(DAOfactory dao) throws MgrException 
	{
		try
		{
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			return  ciudadDAO.listarCiudadOrigen(dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
		catch( Exception ex ){ throw new MgrException(ex); }
	}
	
	public IValue listarCiudadesXcritPag(IValue param, DAOfactory dao) throws MgrException 
	{
		try
		{
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			return  ciudadDAO.listarCiudadesXcritPag(param,dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
		catch( Exception ex ){ throw new MgrException(ex); }
	}

	/**
	 * Follows the same delegate-and-wrap pattern as listar, against the DAO's listar_municipios
	 * query.
	 */
	public IValue listar_municipios(IValue param, DAOfactory dao) throws MgrException 
	{
		try
		{
			ICiudadDAO ciudadDAO = (ICiudadDAO) dao.getDao("CiudadListDAO");
			return  ciudadDAO.listar_municipios(param,dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			throw new MgrException(fdaoe);
		}
		catch(DAOException daoe)
		{
			throw new MgrException(daoe);
		}
		catch( Exception ex ){ throw new MgrException(ex); }
	}
	
}
