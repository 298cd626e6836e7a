/*
 * Handles delete, save, lookup and list operations for Tercero records. Each call opens its own
 * DAOfactory connection, gets the "MgrTercero" manager from the Spring bean factory and hands it
 * that connection. borrar and grabar commit after the manager returns and report true, rolling
 * back on FactoryDAOException or MgrException. consultar and listar issue no commit. Failures of
 * those two types are rethrown as SFException, and the connection is closed in finally whether or
 * not the call succeeded.
 */
package galileo.base.remesas.maestras.facade.tercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.remesas.maestras.manager.tercero.IMgrTercero;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Servicios para el manejo de Tercero
 * */
public class SFTercero implements ISFTercero
	{

	/**
	 * Deletes through the manager and commits. The returned Value holds true only when the delete,
	 * the commit and the connection close all succeed.
	 */
	@Override
	public IValue borrar(Tercero tercero) throws SFException 
		{
		// Starts as null, so rollback and close are skipped if getDAOFactory itself throws.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
			{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTercero iMgrTercero = (IMgrTercero) SpringLoad.getBeanFactory().getBean("MgrTercero");
			iMgrTercero.borrar(tercero, dao);
			dao.commit();
			returnValue.setObject(true);
			}
		catch (FactoryDAOException fdaoe) {
			// Rollback errors are printed and ignored, so the SFException thrown below still wraps
			// the original failure.
			if (dao != null)
				{
				try
					{
					dao.rollback();
					}
				catch (Throwable t)
					{
					t.printStackTrace();
					}
				}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
			} 
		catch (MgrException me) 
			{
			if (dao != null)
				{
				try
					{
					dao.rollback();
					}
				catch (Throwable t)
					{
					t.printStackTrace();
					}
				}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
			}
			finally {
					if (dao != null)
					{
					try
						{
						dao.closeConexion();
						}
					catch (Throwable t)
						{
						// A close failure after a successful commit changes the reported result to
						// false, although the delete stays committed.
						returnValue.setMsg("La conexion no se pudo cerrar.");
						returnValue.setObject(false);
						}
					}
			}
		return returnValue;
		}

	/**
	 * This lookup issues no commit or rollback. The manager's result becomes the object of the new
	 * Value created above.
	 */
	@Override
	public IValue consultar(Tercero tercero) throws SFException 
		{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
			{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTercero iMgrTercero = (IMgrTercero) SpringLoad.getBeanFactory().getBean("MgrTercero");
			returnValue.setObject(iMgrTercero.consultar(tercero, dao));
			}
		catch (FactoryDAOException fdaoe)
			{
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
			} 
		catch (MgrException me) 
			{
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
			}
			finally {
					if (dao != null)
						{
						try
							{
							dao.closeConexion();
							}
						catch (Throwable t)
							{
							returnValue.setMsg("La conexion no se pudo cerrar.");
							returnValue.setObject(false);
							}
						}
					}
		return returnValue;
		}
	
	/**
	 * The manager's save result is not kept. The Value holds true once the commit succeeds, or
	 * false with a message if closing the connection then fails.
	 */
	@Override
	public IValue grabar(Tercero tercero) throws SFException 
			{
			DAOfactory dao = null;
			IValue returnValue = new Value();
			try
				{
				dao = DAOfactory.getDAOFactory();
				dao.beginConexion();
				IMgrTercero iMgrTercero = (IMgrTercero) SpringLoad.getBeanFactory().getBean("MgrTercero");
				iMgrTercero.grabar(tercero, dao);
				// The commit happens only after the manager returns, so a manager exception leaves
				// nothing committed and triggers the rollback below.
				dao.commit();
				returnValue.setObject(true);
				}
			catch (FactoryDAOException fdaoe) {
					if (dao != null)
						{
						try
							{
							dao.rollback();
							}
						catch (Throwable t)
							{
							t.printStackTrace();
							}
						}
				returnValue.setObject(false);
				returnValue.setMsg(fdaoe.getLocalizedMessage());
				throw new SFException(fdaoe);
				} 
			catch (MgrException me) 
				{
				if (dao != null)
					{
					try
						{
						dao.rollback();
						}
					catch (Throwable t)
						{
						t.printStackTrace();
						}
					}
				returnValue.setObject(false);
				returnValue.setMsg(me.getLocalizedMessage());
				throw new SFException(me);
				}
			finally {
					if (dao != null)
						{
						try
							{
							dao.closeConexion();
							}
						catch (Throwable t)
							{
							returnValue.setMsg("La conexion no se pudo cerrar.");
							returnValue.setObject(false);
							}
						}
					}
			return returnValue;
			}

	/**
	 * Returns the manager's own Value for the caller's criteria, replacing the empty one created
	 * here. No commit or rollback is issued.
	 */
	@Override
	public IValue listar(IValue value) throws SFException 
		{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
			{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTercero iMgrTercero = (IMgrTercero) SpringLoad.getBeanFactory().getBean("MgrTercero");
			returnValue = iMgrTercero.listar(value, dao);
			}
		catch (FactoryDAOException fdaoe)
			{
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
			} 
		catch (MgrException me) 
			{
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
			}
		finally {
				if (dao != null)
					{
					try
						{
						dao.closeConexion();
						}
					catch (Throwable t)
						{
						// If closing fails, the message and false are written into the manager's
						// Value, overriding whatever object it carried.
						returnValue.setMsg("La conexion no se pudo cerrar.");
						returnValue.setObject(false);
						}
					}
				}
		return returnValue;
		}

}
