/*
 * Exposes delete, save, lookup and criteria search for AliasDirecciones as calls that each open
 * their own DAOfactory connection, fetch the "MgrAliasDirecciones" bean from the Spring bean
 * factory and hand that connection to it. Writes commit after the manager returns and roll back
 * when the factory or manager throws, while reads only open and close. Factory and manager
 * failures are rethrown wrapped in SFException, and the connection is closed in a finally block
 * whatever the outcome, so the calls share no state.
 */
package galileo.base.remesas.maestras.facade.aliasdirecciones;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.remesas.maestras.manager.aliasdirecciones.IMgrAliasDirecciones;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFAliasDirecciones implements ISFAliasDirecciones {
	/**
	 * Deletes inside one transaction: begin, manager delete, commit, then true as the result
	 * object; a failure from the factory or the manager leads to a rollback and an SFException
	 * instead of a return.
	 */
	public IValue borrar(AliasDirecciones aliasdirecciones)	throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();		
		Mensajes msg = new Mensajes();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			// The manager is looked up by bean name on every call rather than held in a field.
			IMgrAliasDirecciones iMgrAliasDirecciones = (IMgrAliasDirecciones) SpringLoad.getBeanFactory().getBean("MgrAliasDirecciones");
			iMgrAliasDirecciones.borrar(aliasdirecciones, dao);
			
			// Commit runs only after the manager delete returned without error, so a MgrException
			// thrown midway skips it and ends in the rollback below.
			dao.commit();
			
			returnValue.setObject(true);
		}
		catch (FactoryDAOException fdaoe) {
			// A rollback error is only printed, so the SFException thrown afterwards still carries
			// the original factory exception as its cause.
			if ( dao != null ) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			msg.setMens_codigo_sistema(1L);
			msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
			returnValue.setMsg(msg);
			throw new SFException(fdaoe);	
		}
		catch (MgrException me) {
			if (dao != null) {
				try { dao.rollback();} 
				catch (Throwable t) {t.printStackTrace();}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());	
			throw new SFException(me);
		}
		finally {
			// Closing runs on success and failure alike; a close failure is not rethrown but turns
			// the result object to false and adds a message, even after a successful commit.
			if ( dao != null ) { 
				try {dao.closeConexion();} 
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Read-only lookup with no commit or rollback; whatever the manager's consultar returns
	 * becomes the object of a fresh Value.
	 */
	public IValue consultar(AliasDirecciones aliasdirecciones) throws SFException {
			DAOfactory dao = null;
			IValue returnValue = new Value();
			try {
				dao = DAOfactory.getDAOFactory();
				dao.beginConexion();
				
				IMgrAliasDirecciones iMgrAliasDirecciones = (IMgrAliasDirecciones) SpringLoad.getBeanFactory().getBean("MgrAliasDirecciones");
				returnValue.setObject(iMgrAliasDirecciones.consultar(aliasdirecciones, dao));
			}
			catch (FactoryDAOException fdaoe) {
				returnValue.setObject(false);
				returnValue.setMsg(fdaoe.getLocalizedMessage());	
				throw new SFException(fdaoe);
			}
			catch (MgrException me) {
				returnValue.setObject(false);
				returnValue.setMsg(me.getLocalizedMessage());	
				throw new SFException(me);
			}
			finally {
				if ( dao != null ) { 
					try {dao.closeConexion();} 
					catch (Throwable t) {
						returnValue.setMsg("La conexion no se pudo cerrar.");
						returnValue.setObject(false);
					}
				}
			}
			return returnValue;
	}

	/**
	 * Same transaction steps as borrar, with the manager's grabar in place of its delete and true
	 * as the result after commit.
	 */
	public IValue grabar(AliasDirecciones aliasdirecciones) throws SFException {
			DAOfactory dao = null;
			IValue returnValue = new Value();
			try {
				dao = DAOfactory.getDAOFactory();
				dao.beginConexion();
				
				IMgrAliasDirecciones iMgrAliasDirecciones = (IMgrAliasDirecciones) SpringLoad.getBeanFactory().getBean("MgrAliasDirecciones");
				iMgrAliasDirecciones.grabar(aliasdirecciones, dao);
				
				dao.commit();
				
				returnValue.setObject(true);
			}
			catch (FactoryDAOException fdaoe) {
				if ( dao != null ) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
				returnValue.setObject(false);
				returnValue.setMsg(fdaoe.getLocalizedMessage());	
				throw new SFException(fdaoe);
			}
			catch (MgrException me) {
				if (dao != null) { 
					try {dao.rollback();} 
					catch (Throwable t) {t.printStackTrace();}	
				}
				returnValue.setObject(false);
				returnValue.setMsg(me.getLocalizedMessage());	
				throw new SFException(me);
			}
			finally {
				if ( dao != null ) { 
					try {dao.closeConexion();} 
					catch (Throwable t) {
						returnValue.setMsg("La conexion no se pudo cerrar.");
						returnValue.setObject(false);
					}
				}
			}
			return returnValue;
		}

	/**
	 * Read-only search: the criteria in pValue go unchanged to the manager.
	 */
	public IValue listarAliasDireccionesXcrit(IValue pValue)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrAliasDirecciones iMgrAliasDirecciones = (IMgrAliasDirecciones) SpringLoad.getBeanFactory().getBean("MgrAliasDirecciones");
			// The manager's own IValue replaces the local one, so the object and messages it sets
			// reach the caller as they are.
			returnValue = iMgrAliasDirecciones.listarAliasDireccionesXcrit(pValue, dao);
			
		}
		catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);	
			throw new SFException(fdaoe);
		}
		catch (MgrException me) {
			returnValue.setObject(false);	
			throw new SFException(me);
		}
		finally {
			if ( dao != null ) { 
				// On a close failure the stack trace is printed and the manager's returned value
				// is marked false, without adding a message.
				try {dao.closeConexion();} 
				catch (Throwable t) {
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
}
