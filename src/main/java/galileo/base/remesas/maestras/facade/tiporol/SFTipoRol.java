/*
 * Implements ISFTipoRol by delegating to the manager bean named "MgrTipoRol", opening a fresh
 * DAOfactory connection for each call and closing it in finally. borrar and grabar commit after
 * the manager succeeds and roll back on a FactoryDAOException or MgrException; consultar, listar
 * and listarPag only read. Both handled exception types are rethrown as SFException, and a
 * connection that fails to close turns the returned IValue to false with a fixed message.
 */
package galileo.base.remesas.maestras.facade.tiporol;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.remesas.maestras.manager.tiporol.IMgrTipoRol;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoRol implements ISFTipoRol {

	/**
	 * Yields true after a committed delete; a later close failure still flips it to false although
	 * the delete has already been committed.
	 */
	public IValue borrar(TipoRol tipo) throws SFException
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();				
		try 
		{
			// A failure inside getDAOFactory leaves dao null, so the rollback and close guards
			// skip it.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();									
			IMgrTipoRol iMgrTipoRol = (IMgrTipoRol) SpringLoad.getBeanFactory().getBean("MgrTipoRol");	
			iMgrTipoRol.borrar(tipo, dao);
			// Reached only if the manager call did not throw, which keeps a failed delete
			// uncommitted.
			dao.commit();
			returnValue.setObject(true);			
		} 
		catch(FactoryDAOException fdaoe) 
		{
			// Rollback failures are printed and ignored, so the SFException carries the manager or
			// factory error instead of the rollback one.
			if (dao != null) { try { dao.rollback(); } catch (Throwable t) { t.printStackTrace(); }}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage()); 
			throw new SFException(fdaoe);
		} 
		catch(MgrException me) 
		{
			// Exceptions other than these two propagate with no rollback; finally still closes the
			// connection.
			if (dao != null) { try { dao.rollback(); } catch (Throwable t) { t.printStackTrace(); }}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage()); 
			throw new SFException(me);
		} 
		finally 
		{
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch(Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar."); 
					returnValue.setObject(false);
				}
			}		
		}																					
		return returnValue;
	}
	
	/**
	 * The manager's result is stored as the IValue's object without a commit; on a close failure
	 * it is replaced by false plus the connection message.
	 */
	public IValue consultar(TipoRol tipo) throws SFException
	{
		DAOfactory dao=null;
		IValue value = new Value();
		try
		{		
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();				
			IMgrTipoRol iMgrTipoRol = (IMgrTipoRol) SpringLoad.getBeanFactory().getBean("MgrTipoRol");		
			value.setObject(iMgrTipoRol.consultar(tipo, dao));								
		}
		catch(FactoryDAOException fdaoe)
		{
			value.setObject(false);
			value.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch(MgrException me)
		{
			value.setObject(false);
			value.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}		
		finally 
		{
			if (dao!=null) 
			{
				try 
				{
					dao.closeConexion();
				} 
				catch(Throwable t)
				{
					value.setMsg("La conexion no se pudo cerrar.");
					value.setObject(false);
				}
			}
		}
		return value;
		
	}
		
	/**
	 * Mirrors borrar step for step but calls the manager's grabar before the commit.
	 */
	public IValue grabar(TipoRol tipo) throws SFException
	{
		DAOfactory dao=null;
		IValue returnValue = new Value();
		try
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();				
			IMgrTipoRol iMgrTipoRol = (IMgrTipoRol) SpringLoad.getBeanFactory().getBean("MgrTipoRol");		
			iMgrTipoRol.grabar(tipo,dao);						
			dao.commit();
			returnValue.setObject(true);
		}
		catch(FactoryDAOException fdaoe)
		{
			if (dao!=null) {try {dao.rollback();}catch (Throwable t){t.printStackTrace();}}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch(MgrException me)
		{
			if (dao!=null) {try {dao.rollback();}catch (Throwable t){t.printStackTrace();}}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}		
		finally 
		{
			if (dao!=null) {
				try {
					dao.closeConexion();
				} 
				catch(Throwable t)
				{
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
		
	}

	/**
	 * The caller gets the manager's own IValue, not the one created here, so a close failure marks
	 * that object false and sets its message.
	 */
	public IValue listar(IValue parm) throws SFException
	{
		DAOfactory dao=null;
		IValue returnValue = new Value();
		try 
		{		
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrTipoRol iMgrTipoRol = (IMgrTipoRol) SpringLoad.getBeanFactory().getBean("MgrTipoRol");						
			returnValue = iMgrTipoRol.listar(parm, dao);	
		} 
		catch(FactoryDAOException fdaoe) 
		{
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} 
		catch(MgrException me) 
		{
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} 
		finally 
		{
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar."); 
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;	
	}
	
	/**
	 * Same flow as listar, delegating to the manager's listarPag with parm unchanged.
	 */
	public IValue listarPag(IValue parm) throws SFException
	{
		DAOfactory dao=null;
		IValue returnValue = new Value();
		try 
		{		
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrTipoRol iMgrTipoRol = (IMgrTipoRol) SpringLoad.getBeanFactory().getBean("MgrTipoRol");						
			returnValue = iMgrTipoRol.listarPag(parm, dao);	
		} 
		catch(FactoryDAOException fdaoe) 
		{
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} 
		catch(MgrException me) 
		{
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} 
		finally 
		{
			if (dao!=null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar."); 
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;	
	}	

}
