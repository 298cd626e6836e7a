/*
 * Manages FormaPagoUnidadNegocio records by fetching the IFormaPagoUnidadNegocioDAO registered as
 * "FormaPagoUnidadNegocioDAO" in the given DAOfactory and forwarding each call, factory included.
 * grabar and borrar call consultar first and treat a non-null result as proof the record exists: a
 * delete needs it, and a save becomes an update with it or an insert without it. The two criteria
 * listings wrap any exception in MgrException. consultar, grabar, borrar and listar wrap only
 * factory and DAO exceptions.
 */
package galileo.base.remesas.maestras.manager.formapagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.remesas.maestras.data.formapagounidadnegocio.IFormaPagoUnidadNegocioDAO;
import galileo.base.value.IValue;

/**
* Manager de Forma de Pago por Unidad de Negocio
*/
public class MgrFormaPagoUnidadNegocio implements IMgrFormaPagoUnidadNegocio
{

	@Override
	public void borrar(FormaPagoUnidadNegocio formaPagoUnidadNegocio, DAOfactory dao)
    throws MgrException
	{
		// The delete goes ahead only when the lookup finds the record; a lookup failure already
		// arrives as MgrException.
		if (consultar(formaPagoUnidadNegocio, dao) != null)
		{
			try
			{
				// The name must match the factory's registration; a wrong type makes the cast
				// throw ClassCastException, which is not caught here.
				IFormaPagoUnidadNegocioDAO formaPagoUnidadNegocioDAO = (IFormaPagoUnidadNegocioDAO)dao.getDao("FormaPagoUnidadNegocioDAO");
				formaPagoUnidadNegocioDAO.borrar(formaPagoUnidadNegocio, dao);
			}
			catch (DAOException daoe)
			{
				throw new MgrException(daoe);
			}
			catch (FactoryDAOException fdaoe)
			{
				throw new MgrException(fdaoe);
			}
		}
		else
		{
			// Deleting something that does not exist is treated as an error, not ignored.
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}
	
	@Override
	public FormaPagoUnidadNegocio consultar(FormaPagoUnidadNegocio formaPagoUnidadNegocio, DAOfactory dao)
    throws MgrException
	{
	    try
	    {
	        IFormaPagoUnidadNegocioDAO formaPagoUnidadNegocioDAO = (IFormaPagoUnidadNegocioDAO)dao.getDao("FormaPagoUnidadNegocioDAO");
	        // The DAO result is returned unchanged; null means not found, which borrar and grabar
	        // depend on.
	        return formaPagoUnidadNegocioDAO.consultar(formaPagoUnidadNegocio, dao);
	    }
	    catch (FactoryDAOException fdaoe)
	    {
	        throw new MgrException(fdaoe);
	    }
	    catch (DAOException daoe)
	    {
	        throw new MgrException(daoe);
	    }
	}
	@Override
	public void grabar(FormaPagoUnidadNegocio formaPagoUnidadNegocio, DAOfactory dao)
    throws MgrException
	{
	    // For example, if consultar returns the stored record, actualizar replaces it; if it
	    // returns null, the else branch calls insertar.
	    if (consultar(formaPagoUnidadNegocio, dao) != null)
	    {
	        try
	        {
	        	IFormaPagoUnidadNegocioDAO formaPagoUnidadNegocioDAO = (IFormaPagoUnidadNegocioDAO)dao.getDao("FormaPagoUnidadNegocioDAO");
	            formaPagoUnidadNegocioDAO.actualizar(formaPagoUnidadNegocio, dao);
	        }
	        catch (DAOException daoe)
	        {
	            throw new MgrException(daoe);
	        }
	        catch (FactoryDAOException fdaoe)
	        {
	            throw new MgrException(fdaoe);
	        }
	    }
	    else
	    {
	        try
	        {
	            IFormaPagoUnidadNegocioDAO formaPagoUnidadNegocioDAO = (IFormaPagoUnidadNegocioDAO)dao.getDao("FormaPagoUnidadNegocioDAO");
	            formaPagoUnidadNegocioDAO.insertar(formaPagoUnidadNegocio, dao);
	        }
	        catch (DAOException daoe)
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
	public IValue listarFormaPagoUnNeCriterios(IValue formaPagoUnidadNegocio, DAOfactory dao)
	throws MgrException
	{
	    try
	    {
	    	IFormaPagoUnidadNegocioDAO formaPagoUnidadNegocioDAO = (IFormaPagoUnidadNegocioDAO)dao.getDao("FormaPagoUnidadNegocioDAO");
	        return formaPagoUnidadNegocioDAO.listarFormaPagoUnNeCriterios(formaPagoUnidadNegocio, dao);
	    }
	    catch (FactoryDAOException fdaoe)
	    {
	        throw new MgrException(fdaoe);
	    }
	    catch (DAOException daoe)
	    {
	        throw new MgrException(daoe);
	    }catch (Exception ex) {
	        throw new MgrException(ex);
	    }
	}
	@Override
	public IValue listarFormaPagoUnNeCriteriosPag(IValue formaPagoUnidadNegocio, DAOfactory dao)
	throws MgrException
	{
	    try
	    {
	    	IFormaPagoUnidadNegocioDAO formaPagoUnidadNegocioDAO = (IFormaPagoUnidadNegocioDAO)dao.getDao("FormaPagoUnidadNegocioDAO");
	        // Any paging values ride inside the IValue to the DAO; this method neither reads nor
	        // checks them.
	        return formaPagoUnidadNegocioDAO.listarFormaPagoUnNeCriteriosPag(formaPagoUnidadNegocio, dao);
	    }
	    catch (FactoryDAOException fdaoe)
	    {
	        throw new MgrException(fdaoe);
	    }
	    catch (DAOException daoe)
	    {
	        throw new MgrException(daoe);
	    }catch (Exception ex) {
	        throw new MgrException(ex);
	    }
	}
	@Override
	public IValue listar(IValue formaPagoUnidadNegocio, DAOfactory dao)
    throws MgrException
	{
	    try
	    {
	        IFormaPagoUnidadNegocioDAO formaPagoUnidadNegocioDAO = (IFormaPagoUnidadNegocioDAO)dao.getDao("FormaPagoUnidadNegocioDAO");
	        // Without the catch-all used by the criteria listings, unchecked exceptions from here
	        // reach the caller unwrapped.
	        return formaPagoUnidadNegocioDAO.listar(formaPagoUnidadNegocio, dao);
	    }
	    catch (FactoryDAOException fdaoe)
	    {
	        throw new MgrException(fdaoe);
	    }
	    catch (DAOException daoe)
	    {
	        throw new MgrException(daoe);
	    }
	}
}
