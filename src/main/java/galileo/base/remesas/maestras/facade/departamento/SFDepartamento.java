/*
 * Implements the ObjDepartamento facade, giving each call its own connection. A method obtains a
 * DAOfactory, opens its connection, fetches the MgrDepartamento bean from the Spring bean factory
 * and passes it that DAOfactory. Only borrar and grabar commit, and they roll back when an error
 * is caught; the other methods only read. The connection is closed in finally whenever a
 * DAOfactory was obtained, and a close failure is recorded on the result instead of being thrown.
 * Caught errors are rethrown wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.departamento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.remesas.maestras.manager.departamento.IMgrDepartamento;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFDepartamento implements ISFDepartamento {

	/**
	 * Unlike grabar, the answer here comes from the manager itself and is returned after the
	 * commit. Besides factory and manager errors, any other Exception also triggers a rollback and
	 * is wrapped.
	 */
	@Override
	public Value borrar(ObjDepartamento dep) throws SFException 
	{
		DAOfactory dao = null;
		Value returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrDepartamento iMgrDepartamento = (IMgrDepartamento)SpringLoad.getBeanFactory().getBean("MgrDepartamento");
			returnValue = iMgrDepartamento.borrar(dep, dao);
			dao.commit();
		} 
		catch (FactoryDAOException fdaoe) 
		{
			// A rollback that fails with FactoryDAOException is only printed, so the error
			// rethrown is still the original one.
			try {
				dao.rollback();
			} catch (FactoryDAOException e) {
				e.printStackTrace();
			}
			throw new SFException(fdaoe);	
		}
		catch (MgrException me) 
		{
			try {
				dao.rollback();
			} catch (FactoryDAOException e) {
				e.printStackTrace();
			}
			throw new SFException(me);
		}
		catch (Exception e) 
		{
			try {
				dao.rollback();
			} catch (FactoryDAOException dae) {
				dae.printStackTrace();
			}
			throw new SFException(e);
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
					// Close failures here are reported as a Mensajes object with user code 1 and a
					// fixed description, not the plain string the other methods set. The object
					// the manager returned is left as it was.
					Mensajes msg = new Mensajes();
					msg.setMens_codigo_usuario(1L);
					msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
					returnValue.setMsg(msg);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Read-only, with no commit. The manager's answer becomes the object of the IValue built here,
	 * and false replaces it only if closing fails.
	 */
	@Override
	public IValue consultar(ObjDepartamento dep) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();;
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrDepartamento iMgrDepartamento = (IMgrDepartamento)SpringLoad.getBeanFactory().getBean("MgrDepartamento");
			returnValue.setObject(iMgrDepartamento.consultar(dep, dao));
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
	 * Saves, commits and answers true. On a factory or manager error it rolls back first, skipping
	 * the rollback when dao is null because getDAOFactory failed, and then rethrows.
	 */
	@Override
	public IValue grabar(ObjDepartamento dep) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrDepartamento iMgrDepartamento = (IMgrDepartamento)SpringLoad.getBeanFactory().getBean("MgrDepartamento");
			iMgrDepartamento.grabar(dep, dao);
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
	 * The manager's IValue replaces the initial one and is returned as is. A close failure
	 * therefore sets false and the message on that returned object.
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
			IMgrDepartamento iMgrDepartamento = (IMgrDepartamento)SpringLoad.getBeanFactory().getBean("MgrDepartamento");
			returnValue =  iMgrDepartamento.listar(non_inuse, dao);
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
	 * A final catch of Exception wraps any other error without touching the result. It must follow
	 * the factory and manager handlers, or the compiler rejects those handlers as unreachable.
	 */
	@Override
	public IValue listarDepartamentosXcrit(IValue cuenta) throws SFException 
	{	
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrDepartamento iMgrDepartamento = (IMgrDepartamento)SpringLoad.getBeanFactory().getBean("MgrDepartamento");
			returnValue =  iMgrDepartamento.listarDepartamentosXcrit(cuenta, dao);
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
		catch (Exception e) 
		{
			throw new SFException(e);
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
	 * Same flow and error handling as listarDepartamentosXcrit, but it delegates to the manager's
	 * listarDepartamentosXcritPag. The argument is passed to the manager unchanged.
	 */
	@Override
	public IValue listarDepartamentosXcritPag(IValue cuenta)throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrDepartamento iMgrDepartamento = (IMgrDepartamento)SpringLoad.getBeanFactory().getBean("MgrDepartamento");
			returnValue =  iMgrDepartamento.listarDepartamentosXcritPag(cuenta, dao);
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
		catch (Exception e) 
		{
			throw new SFException(e);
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
}
