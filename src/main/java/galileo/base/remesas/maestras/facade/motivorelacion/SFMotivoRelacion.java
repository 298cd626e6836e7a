/*
 * Provides delete, save, lookup and list operations for MotivoRelacion records, each on its own
 * connection. Every method gets a DAOfactory, opens its connection, fetches the
 * "MgrMotivoRelacion" bean from the Spring bean factory and passes that bean the entity or
 * criteria together with the factory. The two write methods commit on success and roll back when a
 * caught exception occurs. The read methods never commit or roll back. Every path closes the
 * connection in finally, and caught failures are rethrown wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.motivorelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.remesas.maestras.manager.motivorelacion.IMgrMotivoRelacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFMotivoRelacion implements ISFMotivoRelacion {

	/**
	 * Borra el MotivoRelacion.
	 * 
	 * @param motivoRelacion
	 * @return
	 * @throws SFException
	 */
	@Override
	public IValue borrar(MotivoRelacion motivoRelacion) throws SFException
	{
		// Starts as null so the catch and finally blocks can tell whether a factory was obtained;
		// if getDAOFactory throws, no rollback or close is attempted.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
		{
			// The connection must be open before the manager call, because the manager receives
			// this factory as its second argument.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrMotivoRelacion iMgrMotivoRelacion;
			// The bean is looked up on every call rather than kept in a field; the cast fails if
			// the bean named "MgrMotivoRelacion" does not implement IMgrMotivoRelacion.
			iMgrMotivoRelacion = (IMgrMotivoRelacion) SpringLoad.getBeanFactory().getBean("MgrMotivoRelacion");// Spring
			iMgrMotivoRelacion.borrar(motivoRelacion, dao);
			dao.commit();
			// TRUE is set only after the manager and commit both return normally; if either throws
			// a caught exception, the catches below roll back instead.
			returnValue.setObject(Boolean.TRUE);
		}
		catch(FactoryDAOException fdaoe)
		{
			// A rollback error is printed and swallowed, so the original exception is still the
			// one wrapped and thrown next.
			if(dao!=null) try {dao.rollback();} catch (Throwable t){t.printStackTrace();}
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			// Wraps the cause so callers handle a single checked type; finally still closes the
			// connection before the exception leaves.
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
			// Runs on every exit, including after a rethrow; unchecked exceptions, which no catch
			// here handles, pass through unwrapped after this block.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// On the success path this overwrites TRUE, so a caller can receive FALSE with
					// this message although the delete was already committed.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Consulta un MotivoRelacion
	 * 
	 * @param motivoRelacion
	 * @return
	 * @throws SFException
	 */
	@Override
	public IValue consultar(MotivoRelacion motivoRelacion) throws SFException
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrMotivoRelacion iMgrMotivoRelacion;
			iMgrMotivoRelacion = (IMgrMotivoRelacion) SpringLoad.getBeanFactory().getBean("MgrMotivoRelacion");// Spring
			// The manager's result, whatever type it is, becomes the object of a fresh Value; no
			// commit or rollback happens on any path.
			returnValue.setObject((Object)iMgrMotivoRelacion.consultar(motivoRelacion, dao));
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
	 * Graba un MotivoRelacion.
	 * 
	 * @param motivoRelacion
	 * @return
	 * @throws SFException
	 */
	@Override
	public IValue grabar(MotivoRelacion motivoRelacion) throws SFException
	{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try
		{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrMotivoRelacion iMgrMotivoRelacion;
			iMgrMotivoRelacion = (IMgrMotivoRelacion) SpringLoad.getBeanFactory().getBean("MgrMotivoRelacion");// Spring
			iMgrMotivoRelacion.grabar(motivoRelacion, dao);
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
	 * Devuelve un listado de todos los motivoRelacion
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
			
			IMgrMotivoRelacion iMgrMotivoRelacion;
			iMgrMotivoRelacion = (IMgrMotivoRelacion) SpringLoad.getBeanFactory().getBean("MgrMotivoRelacion");// Spring
			// Replaces the local Value with the manager's own, so a close failure recorded in
			// finally is written onto the manager's returned value.
			returnValue = iMgrMotivoRelacion.listar(value, dao);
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

	@Override
	public IValue listarMotivoRelacionXcrit(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMotivoRelacion iMgrMotivoRelacion;
			iMgrMotivoRelacion = (IMgrMotivoRelacion) SpringLoad.getBeanFactory().getBean("MgrMotivoRelacion");// Spring
			// Same replacement as in listar, but these catches set no message, and a close failure
			// is only printed and flagged FALSE.
			returnValue = iMgrMotivoRelacion.listarMotivoRelacionXcrit(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(Boolean.FALSE);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(Boolean.FALSE);
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue listarMotivoRelacionXcritPag(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMotivoRelacion iMgrMotivoRelacion;
			iMgrMotivoRelacion = (IMgrMotivoRelacion) SpringLoad.getBeanFactory().getBean("MgrMotivoRelacion");// Spring
			// The criteria value is passed through unchanged and the manager's value is returned
			// as is; error and close handling match listarMotivoRelacionXcrit.
			returnValue = iMgrMotivoRelacion.listarMotivoRelacionXcritPag(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(Boolean.FALSE);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(Boolean.FALSE);
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}
}
