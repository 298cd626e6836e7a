/*
 * Provides delete, save, lookup and list operations for ObjetoNegocio records, each on its own
 * connection. Each method gets a DAOfactory and opens its connection. It then fetches the
 * "MgrObjetoNegocio" bean from the Spring bean factory and delegates to it, passing the factory
 * along. Writes commit on success and roll back on caught failures, and reads never commit. The
 * connection is closed in finally. Both list methods also wrap any other exception in SFException.
 */
package galileo.base.remesas.maestras.facade.objetonegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.remesas.maestras.manager.objetonegocio.IMgrObjetoNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFObjetoNegocio implements ISFObjetoNegocio {

	/**
	 * Borra el ObjetoNegocio.
	 * 
	 * @param objetoNegocio
	 * @return
	 * @throws SFException
	 */
	@Override
	public IValue borrar(ObjetoNegocio objetoNegocio) throws SFException
	{
		// Null until the factory is obtained; the catches and finally skip rollback and close
		// while it is still null.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrObjetoNegocio iMgrObjetoNegocio;
			// Looked up per call; the cast fails if the bean named "MgrObjetoNegocio" does not
			// implement IMgrObjetoNegocio.
			iMgrObjetoNegocio = (IMgrObjetoNegocio) SpringLoad.getBeanFactory().getBean("MgrObjetoNegocio");// Spring
			iMgrObjetoNegocio.borrar(objetoNegocio, dao);
			dao.commit();
			// Reached only when the manager call and commit both succeed; any caught failure
			// before this point is rolled back in the catches below.
			returnValue.setObject(Boolean.TRUE);
		}
		catch(FactoryDAOException fdaoe)
		{
			// Rollback errors are printed and dropped so the original failure is the one rethrown.
			if(dao!=null) try {dao.rollback();} catch (Throwable t){t.printStackTrace();}
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch(MgrException me)
		{
			if(dao!=null) try {dao.rollback();} catch (Throwable t){t.printStackTrace();}
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}
		finally
		{
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// On the success path this replaces TRUE with FALSE, so a close failure after
					// commit is reported as FALSE although the save or delete stands.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Consulta un ObjetoNegocio
	 * 
	 * @param objetoNegocio
	 * @return
	 * @throws SFException
	 */
	@Override
	public IValue consultar(ObjetoNegocio objetoNegocio) throws SFException
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrObjetoNegocio iMgrObjetoNegocio;
			iMgrObjetoNegocio = (IMgrObjetoNegocio) SpringLoad.getBeanFactory().getBean("MgrObjetoNegocio");// Spring
			// Read-only: the manager's lookup result is stored as the value's object, and no
			// commit or rollback is issued.
			returnValue.setObject((Object)iMgrObjetoNegocio.consultar(objetoNegocio, dao));
		}
		catch(FactoryDAOException fdaoe)
		{
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch(MgrException me)
		{
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}
		finally
		{
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Graba un ObjetoNegocio.
	 * 
	 * @param objetoNegocio
	 * @return
	 * @throws SFException
	 */
	@Override
	public IValue grabar(ObjetoNegocio objetoNegocio) throws SFException
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrObjetoNegocio iMgrObjetoNegocio;
			iMgrObjetoNegocio = (IMgrObjetoNegocio) SpringLoad.getBeanFactory().getBean("MgrObjetoNegocio");// Spring
			iMgrObjetoNegocio.grabar(objetoNegocio, dao);
			dao.commit();
			returnValue.setObject(Boolean.TRUE);
		}
		catch(FactoryDAOException fdaoe)
		{
			if(dao!=null) try {dao.rollback();} catch (Throwable t){t.printStackTrace();}
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch(MgrException me)
		{
			if(dao!=null) try {dao.rollback();} catch (Throwable t){t.printStackTrace();}
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}
		finally
		{
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Devuelve un listado de todos los objetonegocio
	 * 
	 * @return
	 * @throws SFException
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
			
			IMgrObjetoNegocio iMgrObjetoNegocio;
			iMgrObjetoNegocio = (IMgrObjetoNegocio) SpringLoad.getBeanFactory().getBean("MgrObjetoNegocio");// Spring
			// The manager's value is returned in place of the local one, so a close failure in
			// finally marks that value FALSE with the close message.
			returnValue = iMgrObjetoNegocio.listar(value, dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch(MgrException me)
		{
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			// The following catch wraps any other Exception, including unchecked ones, but sets no
			// FALSE or message; it does not catch the SFException thrown by the catches above,
			// because sibling catch blocks never handle each other's throws.
			throw new SFException(me);
		} catch (Exception e) {
			// RuntimeException
			throw new SFException(e);
		}
		finally
		{
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Listado xcriterio de all objetonegocio.
	 * @param value
	 * @return
	 * @throws SFException
	 */
	@Override
	public IValue listarObjetoNegocioXcrit(IValue value) throws SFException 
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try 
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrObjetoNegocio iMgrObjetoNegocio;
			iMgrObjetoNegocio = (IMgrObjetoNegocio) SpringLoad.getBeanFactory().getBean("MgrObjetoNegocio");// Spring
			// Returns the manager's value as is; any caught exception, checked or not, leaves this
			// method as SFException.
			returnValue = iMgrObjetoNegocio.listarObjetoNegocioXcrit(value, dao);
		}
		catch(FactoryDAOException fdaoe)
		{
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}
		catch(MgrException me)
		{
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception e) {
			// RuntimeException
			throw new SFException(e);
		}
		finally
		{
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		// Reached only when no exception was thrown; the value may still carry FALSE if closing
		// the connection failed.
		return returnValue;
	}
}
