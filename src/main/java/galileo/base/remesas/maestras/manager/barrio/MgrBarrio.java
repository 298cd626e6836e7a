/*
 * Manages barrio records by fetching the DAO registered as "BarrioDAO" from the DAOfactory passed
 * in and running every call on that same factory. borrar and grabar both call consultar first: a
 * missing record blocks a delete, and on save it decides between update and insert. The three
 * listing methods pass straight through to the matching DAO methods. Factory and DAO exceptions
 * are rethrown as MgrException, and nothing here commits or rolls back.
 */
package galileo.base.remesas.maestras.manager.barrio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.common.barrio.ObjBarrio;
import galileo.base.remesas.maestras.data.barrio.IBarrioDAO;
import galileo.base.value.IValue;

public class MgrBarrio implements IMgrBarrio {

	@Override
	public void borrar(BarrioCriterios _barrio, DAOfactory _dao)
			throws MgrException {
		// A null ObjBarrio from consultar means the record is absent, and that case throws a
		// MgrException with a fixed message rather than calling the DAO delete.
		if (consultar(_barrio,_dao) != null)
		{
			try
			{
				IBarrioDAO barrioDAO = (IBarrioDAO) _dao.getDao("BarrioDAO");
				barrioDAO.borrar(_barrio,_dao);
				return;
			}
			catch (DAOException daoe)
			{
				throw new MgrException(daoe);
			}
			catch (FactoryDAOException fdaoe)
			{
				throw new MgrException (fdaoe);
			}
		}
		else
		{
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
		
	}

	@Override
	public ObjBarrio consultar(BarrioCriterios _barrio, DAOfactory _dao)
			throws MgrException {
		try
		{
			IBarrioDAO barrioDAO = (IBarrioDAO) _dao.getDao("BarrioDAO");
			return barrioDAO.consultar(_barrio,_dao);
		}
		catch (FactoryDAOException fdaoe)
		{
			throw new MgrException (fdaoe);
		}
		catch (DAOException daoe)
		{
			throw new MgrException(daoe);
		}
	}

	@Override
	public BarrioCriterios grabar(BarrioCriterios _barrio, DAOfactory _dao)
			throws MgrException {
		// In either branch, the BarrioCriterios returned is the one produced by the DAO's
		// actualizar or insertar, not necessarily the argument that was passed in.
		if ( consultar(_barrio,_dao) != null)
		{
			try 
			{
				IBarrioDAO barrioDAO = (IBarrioDAO) _dao.getDao("BarrioDAO");
				return barrioDAO.actualizar(_barrio,_dao);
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
				IBarrioDAO barrioDAO = (IBarrioDAO) _dao.getDao("BarrioDAO");
				return barrioDAO.insertar(_barrio,_dao);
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

	/**
	 * Forwards the _sin IValue unchanged; this manager adds no filtering of its own.
	 */
	@Override
	public IValue listar(IValue _sin, DAOfactory _dao) throws MgrException {
		try
		{
			IBarrioDAO barrioDAO = (IBarrioDAO) _dao.getDao("BarrioDAO");
			return barrioDAO.listar(_sin, _dao);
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
	public IValue listarBarriosXcrit(IValue _value, DAOfactory _dao)
			throws MgrException {
		try
		{
			IBarrioDAO barrioDAO = (IBarrioDAO) _dao.getDao("BarrioDAO");
			return barrioDAO.listarBarriosXcrit(_value, _dao);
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

	/**
	 * Works the same pass-through way as listarBarriosXcrit, but reaches the DAO's
	 * listarBarriosXcritPag instead.
	 */
	@Override
	public IValue listarBarriosXcritPag(IValue _value, DAOfactory _dao)
			throws MgrException {
		try
		{
			IBarrioDAO barrioDAO = (IBarrioDAO) _dao.getDao("BarrioDAO");
			return barrioDAO.listarBarriosXcritPag(_value, _dao);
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
