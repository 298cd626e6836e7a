/*
 * Implements the CuentaCliente facade by running each call to the manager bean on its own
 * connection. A method obtains a DAOfactory, opens its connection, fetches the bean named
 * MgrCuentaClientes from the Spring bean factory and hands it that same DAOfactory. The delete and
 * save methods commit on success and roll back on a factory or manager error; the lookup and list
 * methods never commit. Whenever a DAOfactory was obtained, the connection is closed in finally.
 * Factory and manager errors reach the caller wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.cuentaclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.remesas.maestras.manager.cuentaclientes.IMgrCuentaClientes;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFCuentaClientes implements ISFCuentaClientes 
{

	/**
	 * Deletes through the manager, commits and answers true. The object becomes false only when
	 * closing the connection fails afterwards, and by then the delete is already committed.
	 */
	@Override
	public IValue borrar(CuentaCliente cuentaClientes) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			// The connection is opened before the manager runs because the manager is handed this
			// DAOfactory to do its work.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrCuentaClientes iMgrCuentaClientes = (IMgrCuentaClientes)SpringLoad.getBeanFactory().getBean("MgrCuentaClientes");
			iMgrCuentaClientes.borrar(cuentaClientes, dao);
			dao.commit();
			returnValue.setObject(true);
		} 
		catch (FactoryDAOException fdaoe) 
		{
			// dao is null here only if getDAOFactory itself threw, so there is nothing to roll
			// back. A failed rollback is only printed, so the original error is still the one
			// rethrown.
			if (dao != null )
				try { dao.rollback();} catch (Throwable t){ t.printStackTrace();}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);	
		}
		catch (MgrException me) 
		{
			if (dao != null )
				try { dao.rollback();} catch (Throwable t){ t.printStackTrace();}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}
		finally 
		{
			// A close failure is not rethrown; it only overwrites the result with false and a
			// fixed message. When an exception is already propagating, this result is never
			// returned.
			if (dao != null) 
			{
				try
				{
					dao.closeConexion();
				}
				catch (Throwable t) 
				{
					returnValue.setMsg( "La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Read-only lookup with no commit or rollback. The manager's answer is stored as the object of
	 * the IValue built here, not returned as is.
	 */
	@Override
	public IValue consultar(CuentaCliente cuentaCliente) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrCuentaClientes iMgrCuentaClientes = (IMgrCuentaClientes)SpringLoad.getBeanFactory().getBean("MgrCuentaClientes");
			returnValue.setObject(iMgrCuentaClientes.consultar(cuentaCliente, dao));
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
		finally 
		{
			if (dao != null) 
			{
				try
				{
					dao.closeConexion();
				}
				catch (Throwable t) 
				{
					returnValue.setMsg( "La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Same sequence as borrar: save, commit, answer true. Any factory or manager error rolls back
	 * before it is rethrown.
	 */
	@Override
	public IValue grabar(CuentaCliente cuentaClientes) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrCuentaClientes iMgrCuentaClientes = (IMgrCuentaClientes)SpringLoad.getBeanFactory().getBean("MgrCuentaClientes");
			iMgrCuentaClientes.grabar(cuentaClientes, dao);
			dao.commit();
			returnValue.setObject(true);
		} 
		catch (FactoryDAOException fdaoe) 
		{
			if (dao != null )
				try { dao.rollback();} catch (Throwable t){ t.printStackTrace();}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);	
		}
		catch (MgrException me) 
		{
			if (dao != null )
				try { dao.rollback();} catch (Throwable t){ t.printStackTrace();}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}
		finally 
		{
			if (dao != null) 
			{
				try
				{
					dao.closeConexion();
				}
				catch (Throwable t) 
				{
					returnValue.setMsg( "La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Returns the manager's own IValue in place of the one built at the start, so a close failure
	 * marks that returned object. non_inuse is passed straight to the manager.
	 */
	@Override
	public IValue listar(IValue non_inuse) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrCuentaClientes iMgrCuentaClientes = (IMgrCuentaClientes)SpringLoad.getBeanFactory().getBean("MgrCuentaClientes");
			returnValue =  iMgrCuentaClientes.listar(non_inuse, dao);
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
		finally 
		{
			if (dao != null) 
			{
				try
				{
					dao.closeConexion();
				}
				catch (Throwable t) 
				{
					returnValue.setMsg( "La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Same flow as listar but with the criteria call. On a close failure it prints the stack trace
	 * and sets false without setting any message, unlike the other methods here.
	 */
	@Override
	public IValue listarCuentaClienteXcrit(IValue cuentaCliente) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrCuentaClientes iMgrCuentaClientes = (IMgrCuentaClientes)SpringLoad.getBeanFactory().getBean("MgrCuentaClientes");
			returnValue =  iMgrCuentaClientes.listarCuentaClienteXcrit(cuentaCliente, dao);
		} 
		catch (FactoryDAOException fdaoe) 
		{
			returnValue.setObject(false);
			throw new SFException(fdaoe);	
		}
		catch (MgrException me) 
		{
			returnValue.setObject(false);
			throw new SFException(me);
		}
		finally 
		{
			if (dao != null) 
			{
				try
				{
					dao.closeConexion();
				}
				catch (Throwable t) 
				{
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
}
