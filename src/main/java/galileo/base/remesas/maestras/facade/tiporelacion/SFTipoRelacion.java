/*
 * Implements ISFTipoRelacion as a thin transactional wrapper over the manager bean registered as
 * "MgrTipoRelacion". Each method gets a DAOfactory, opens a connection, fetches the manager,
 * passes it the call's argument together with that factory, and closes the connection in finally.
 * borrar and grabar commit only when the manager returns and roll back when the factory or manager
 * fails; the lookup and list methods neither commit nor roll back. FactoryDAOException and
 * MgrException are rethrown wrapped in SFException, so a caller sees either an exception or an
 * IValue, never both.
 */
package galileo.base.remesas.maestras.facade.tiporelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.remesas.maestras.manager.tiporelacion.IMgrTipoRelacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoRelacion implements ISFTipoRelacion {

	/**
	 * Returns an IValue holding true once the delete is committed; if the connection then cannot
	 * be closed, the same value is switched to false with a message even though the change is
	 * already committed.
	 */
	public IValue borrar(TipoRelacion tipoRelacion) throws SFException
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();				
		try 
		{
			// If getDAOFactory itself throws, dao stays null, so the rollback and close below are
			// skipped; if beginConexion fails, dao is set and both still run.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();									
			// The manager is looked up by name on every call and cast; a bean of another type
			// under this name would fail here with ClassCastException, which neither catch
			// handles.
			IMgrTipoRelacion iMgrTipoRelacion = (IMgrTipoRelacion) SpringLoad.getBeanFactory().getBean("MgrTipoRelacion");	
			iMgrTipoRelacion.borrar(tipoRelacion, dao);
			// Commit runs only after the manager returns normally, so a delete that throws is
			// never committed.
			dao.commit();
			returnValue.setObject(true);			
		} 
		catch(FactoryDAOException fdaoe) 
		{
			// Rollback errors are printed and swallowed so that the SFException wraps the original
			// failure rather than the rollback's.
			if (dao != null) { try { dao.rollback(); } catch (Throwable t) { t.printStackTrace(); }}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage()); 
			throw new SFException(fdaoe);
		} 
		catch(MgrException me) 
		{
			// Only these two exception types trigger a rollback; any other exception leaves the
			// try without one, though finally still closes the connection.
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
	 * Whatever the manager returns, including null, becomes the IValue's object; a close failure
	 * overwrites it with false and a message.
	 */
	public IValue consultar(TipoRelacion tiporelacion) throws SFException
	{
		DAOfactory dao=null;
		IValue value = new Value();
		try
		{		
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();				
			IMgrTipoRelacion iMgrTipoRelacion = (IMgrTipoRelacion) SpringLoad.getBeanFactory().getBean("MgrTipoRelacion");		
			value.setObject(iMgrTipoRelacion.consultar(tiporelacion, dao));								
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
	 * Same connect, commit or rollback, and close sequence as borrar, with the manager's grabar in
	 * place of the delete.
	 */
	public IValue grabar(TipoRelacion tipoRelacion) throws SFException
	{
		DAOfactory dao=null;
		IValue returnValue = new Value();
		try
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();				
			IMgrTipoRelacion iMgrTipoRelacion = (IMgrTipoRelacion) SpringLoad.getBeanFactory().getBean("MgrTipoRelacion");		
			iMgrTipoRelacion.grabar(tipoRelacion,dao);						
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
	 * The manager's IValue replaces the one created here and is what the caller receives, so a
	 * failed close writes false and the message into that manager-built object.
	 */
	public IValue listar(IValue parm) throws SFException
	{
		DAOfactory dao=null;
		IValue returnValue = new Value();
		try 
		{		
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();	
			IMgrTipoRelacion iMgrTipoRelacion = (IMgrTipoRelacion) SpringLoad.getBeanFactory().getBean("MgrTipoRelacion");						
			returnValue = iMgrTipoRelacion.listar(parm, dao);	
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
	 * Same flow as listar, but a close failure only prints the stack trace and sets false, leaving
	 * any message in the manager's result unchanged.
	 */
	public IValue listarTipoRelacionXcrit (IValue parm) throws SFException 
	{
		DAOfactory dao = null;
		IValue rslt=new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoRelacion iMgrTipoRelacion= (IMgrTipoRelacion) SpringLoad.getBeanFactory().getBean("MgrTipoRelacion");
			rslt = iMgrTipoRelacion.listarTipoRelacionXcrit(parm, dao);
		} 
		catch (FactoryDAOException fdaoe) 
		{
			rslt.setObject(false);
			throw new SFException(fdaoe);
		} 
		catch (MgrException me) 
		{
			rslt.setObject(false);
			throw new SFException(me);
		}finally 
		{
			if (dao!=null) {
				try 
				{ 
					dao.closeConexion();
				} 
				catch (Throwable t) 
				{ 
					t.printStackTrace();
					rslt.setObject(false);
				}
			} 
		}
		return rslt;
	}
	
	/**
	 * Identical to listarTipoRelacionXcrit except that it delegates to the manager's
	 * listarTipoRelacionXcritPag; parm is passed through untouched.
	 */
	public IValue listarTipoRelacionXcritPag (IValue parm) throws SFException 
	{
		DAOfactory dao = null;
		IValue rslt=new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoRelacion iMgrTipoRelacion= (IMgrTipoRelacion) SpringLoad.getBeanFactory().getBean("MgrTipoRelacion");
			rslt = iMgrTipoRelacion.listarTipoRelacionXcritPag(parm, dao);
		} 
		catch (FactoryDAOException fdaoe) 
		{
			rslt.setObject(false);
			throw new SFException(fdaoe);
		} 
		catch (MgrException me) 
		{
			rslt.setObject(false);
			throw new SFException(me);
		}finally 
		{
			if (dao!=null) {
				try 
				{ 
					dao.closeConexion();
				} 
				catch (Throwable t) 
				{ 
					t.printStackTrace();
					rslt.setObject(false);
				}
			} 
		}
		return rslt;
	}
}
