/*
 * Exposes delete, save, lookup and list operations for subproducts. Each call opens its own
 * DAOfactory connection, fetches the "MgrSubproducto" manager from the Spring bean factory and
 * passes that connection to it. borrar and grabar commit after the manager returns and roll back
 * when it or the factory throws; the read methods issue no commit or rollback. Each method closes
 * its connection in a finally block and rethrows FactoryDAOException and MgrException as
 * SFException. The class has no fields, so separate calls share neither state nor a transaction.
 */
package galileo.base.remesas.maestras.facade.subproducto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.remesas.maestras.manager.subproducto.IMgrSubproducto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Servicios para el manejo de SubProducto
 * */
public class SFSubproducto implements ISFSubproducto
	{

	/**
	 * Returns a Value holding true once the manager's delete has been committed. The connection is
	 * begun before the manager runs, so the delete and the commit use the same connection.
	 */
	@Override
	public IValue borrar(Subproducto subproducto) throws SFException 
		{
		// Left null until the factory returns, so the catch and finally blocks can tell whether
		// there is a connection to roll back or close.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
			{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrSubproducto iMgrsubproducto = (IMgrSubproducto) SpringLoad.getBeanFactory().getBean("MgrSubproducto");
			iMgrsubproducto.borrar(subproducto, dao);
			// The commit comes only after the manager returns; if the manager throws, control
			// jumps to a catch block and nothing is committed.
			dao.commit();
			returnValue.setObject(true);
			}
		catch (FactoryDAOException fdaoe) {
			// Rollback is attempted only when a factory was obtained. A failure during rollback is
			// printed and swallowed, so the original exception is still the one wrapped and
			// thrown.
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
					// This block runs on both the success and failure paths. On success, a close
					// failure overwrites the result with false and a message, so a delete that was
					// already committed can still be reported as false.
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
	 * This lookup is read-only and issues no commit or rollback. The manager's result is wrapped
	 * as the object of the new Value created here.
	 */
	@Override
	public IValue consultar(Subproducto subproducto) throws SFException 
		{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
			{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrSubproducto iMgrsubproducto = (IMgrSubproducto) SpringLoad.getBeanFactory().getBean("MgrSubproducto");
			returnValue.setObject(iMgrsubproducto.consultar(subproducto, dao));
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
	 * Unlike borrar, this returns the Value produced by the manager's save, so its contents are
	 * whatever the manager puts in it. It replaces the local Value only after the save returns.
	 */
	@Override
	public IValue grabar(Subproducto subproducto) throws SFException 
			{
			DAOfactory dao = null;
			IValue returnValue = new Value();
			try
				{
				dao = DAOfactory.getDAOFactory();
				dao.beginConexion();
				IMgrSubproducto iMgrsubproducto = (IMgrSubproducto) SpringLoad.getBeanFactory().getBean("MgrSubproducto");
				returnValue = iMgrsubproducto.grabar(subproducto, dao);
				dao.commit();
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
				// If the exception came before the manager returned, returnValue is still the
				// empty Value created above.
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
							// A close failure here writes into the manager's Value and marks it
							// false, even though the commit already happened.
							returnValue.setMsg("La conexion no se pudo cerrar.");
							returnValue.setObject(false);
							}
						}
					}
			return returnValue;
			}

	/**
	 * Passes the caller's IValue straight to the manager and returns the manager's Value in place
	 * of the empty one. No commit or rollback is issued.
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
			IMgrSubproducto iMgrsubproducto = (IMgrSubproducto) SpringLoad.getBeanFactory().getBean("MgrSubproducto");
			returnValue = iMgrsubproducto.listar(value, dao);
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
	 * Follows the same pattern as listar, delegating the caller's IValue to the manager's criteria
	 * search and returning its Value.
	 */
	@Override
	public IValue listarSubProductosxCrit(IValue value) throws SFException 
		{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
			{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrSubproducto iMgrsubproducto = (IMgrSubproducto) SpringLoad.getBeanFactory().getBean("MgrSubproducto");
			returnValue = iMgrsubproducto.listarSubProductosxCrit(value, dao);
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
		 * Returns the concrete Value from the manager for the given unit. Unlike the other
		 * methods, it also catches any other Exception, so unchecked errors from the bean lookup
		 * or the manager also surface as SFException.
		 */
		@Override
		public Value listartiposervicio(String strUnidad) throws SFException 
			{
			DAOfactory dao = null;
			Value returnValue = new Value();
		
			try
				{
				dao = DAOfactory.getDAOFactory();
				dao.beginConexion();
				IMgrSubproducto mgrSubproducto = (IMgrSubproducto) SpringLoad.getBeanFactory().getBean("MgrSubproducto");
				
				returnValue = mgrSubproducto.listartiposervicio(strUnidad, dao);
		
				}
			catch (FactoryDAOException fdaoe)
				{
				throw new SFException(fdaoe);
				} 
			catch (MgrException me) 
				{
				throw new SFException(me);
				}
			catch (Exception ex)
				{
				throw new SFException(ex);
				}
			finally
				{
				if (dao!=null)
					{
					try
						{
						dao.closeConexion();
						}
					catch (Throwable t)
						{
						// On a close failure, the message is recorded as a Mensajes object with
						// system code 1 rather than a plain string, and the result object is left
						// unchanged.
						Mensajes msg = new Mensajes();
						msg.setMens_codigo_sistema(1L);
						msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
						returnValue.setMsg(msg);
						}
					}
				}
			return returnValue;
			}

}
