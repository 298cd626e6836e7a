/*
 * Manages Estado records by fetching the IEstadoDAO registered under "EstadoDAO" in the given
 * DAOfactory and forwarding each call to it, passing the same factory on. grabar and borrar first
 * call consultar, and a non-null result is the existence test: it picks update or insert, and it
 * must hold before a delete. Factory and DAO errors come back as MgrException with the cause
 * attached. The listing methods also wrap any other exception, while consultar, grabar and borrar
 * let unchecked ones through.
 */
package galileo.base.remesas.maestras.manager.estado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.remesas.maestras.data.estado.IEstadoDAO;
import galileo.base.value.IValue;

public class MgrEstado implements IMgrEstado
{
	@Override
	public void borrar(Estado estado, DAOfactory dao)
    throws MgrException
	{
        // The lookup runs before the DAO is fetched for the delete, so an error there already
        // arrives as MgrException and nothing is deleted.
        if (consultar(estado, dao) != null)
        {
            try
            {
                // The name must match what the factory registers; a returned object that is not an
                // IEstadoDAO makes the cast throw ClassCastException, which this method does not
                // catch.
                IEstadoDAO estadoDAO = (IEstadoDAO)dao.getDao("EstadoDAO");
                estadoDAO.borrar(estado, dao);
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
            // Deleting a record the lookup cannot find is an error, not a silent no-op.
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }

	@Override
	public Estado consultar(Estado estado, DAOfactory dao)
    throws MgrException
	{
        try
        {
            IEstadoDAO estadoDAO = (IEstadoDAO)dao.getDao("EstadoDAO");
            // The DAO result is returned unchanged; null is read as "not found" by borrar and
            // grabar.
            return estadoDAO.consultar(estado, dao);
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
    public void grabar(Estado estado, DAOfactory dao)
    throws MgrException
	{
        // Upsert: for example, if consultar returns the stored record, actualizar overwrites it;
        // if it returns null, the else branch calls insertar instead.
        if (consultar(estado, dao) != null)
        {
            try
            {
                IEstadoDAO estadoDAO = (IEstadoDAO)dao.getDao("EstadoDAO");
                estadoDAO.actualizar(estado, dao);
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
                IEstadoDAO estadoDAO = (IEstadoDAO)dao.getDao("EstadoDAO");
                estadoDAO.insertar(estado, dao);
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
	public IValue listar(IValue value, DAOfactory dao)
    throws MgrException
	{
        try
        {
            IEstadoDAO estadoDAO = (IEstadoDAO)dao.getDao("EstadoDAO");
            return estadoDAO.listar(value, dao);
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

	/** Listar Estados por abreviatura. **/
	@Override
	public IValue listarPorAbrev(IValue value, DAOfactory dao)
	throws MgrException
	{
		try {
			IEstadoDAO estadoDAO = (IEstadoDAO) dao.getDao("EstadoDAO");
			// Filtering by abbreviation is left entirely to the DAO; this layer only adds
			// exception wrapping.
			return estadoDAO.listarPorAbrev(value, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (Exception ex) {
			throw new MgrException(ex);
		}
	}

	/*****
	 * Listar Estados usando Criterios.
	 *****/
	@Override
	public IValue listarEstadosXcrit(IValue estado, DAOfactory dao)
	throws MgrException
	{
		try {
			IEstadoDAO estDAO = (IEstadoDAO) dao.getDao("EstadoDAO");
			return estDAO.listarEstadosXcrit(estado, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (Exception ex) {
			throw new MgrException(ex);
		}
	}

	/*****
	 * Listado Paginado de Estados usando Criterios.
	 *****/
	@Override
	public IValue listarEstadosXcritPag(IValue estado, DAOfactory dao)
	throws MgrException
	{
		try {
			IEstadoDAO estDAO = (IEstadoDAO) dao.getDao("EstadoDAO");
			// Any paging values travel inside the IValue to the DAO; nothing here reads or checks
			// them.
			return estDAO.listarEstadosXcritPag(estado, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (Exception ex) {
			throw new MgrException(ex);
		}
	}

	/*****
	 * Listado de Estados para un Vehiculo.
	 *****/
	@Override
	public IValue listarEstadosVehiculo(IValue estado, DAOfactory dao)
	throws MgrException
	{
		try {
			IEstadoDAO estDAO = (IEstadoDAO) dao.getDao("EstadoDAO");
			// The IValue is passed to the DAO as given and its result is returned unchanged.
			return estDAO.listarEstadosVehiculo(estado, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (Exception ex) {
			throw new MgrException(ex);
		}
	}
}
