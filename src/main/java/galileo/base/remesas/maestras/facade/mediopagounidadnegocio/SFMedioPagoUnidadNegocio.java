/*
 * Runs each MedioPagoUnidadNegocio operation on its own connection. Each method opens a DAOfactory
 * connection, fetches the MgrMedioPagoUnidadNegocio bean from the Spring bean factory, passes it
 * the argument together with that connection, and closes the connection in finally. borrar and
 * grabar commit when the manager returns normally and roll back on FactoryDAOException or
 * MgrException; the read and list methods neither commit nor roll back. Factory and manager errors
 * are rethrown wrapped in SFException, so a caller receives an IValue only when no such error
 * occurs.
 */
package galileo.base.remesas.maestras.facade.mediopagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.remesas.maestras.manager.mediopagounidadnegocio.IMgrMedioPagoUnidadNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFMedioPagoUnidadNegocio implements ISFMedioPagoUnidadNegocio {
	
	/** Borra un medio de pago por unidad de negocio */
	public IValue borrar(MedioPagoUnidadNegocio mediopagounidadneogoio) throws SFException {
		DAOfactory dao = null;
		// Built before the connection opens so the finally block always has an object to record a
		// close failure in.
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			// The manager call and the later commit or rollback all run on the connection begun
			// here, so it must be begun before the manager gets dao.
			dao.beginConexion();

			// The bean is looked up by name on every call; a wrong name or type fails with a
			// runtime exception that neither catch block below handles.
			IMgrMedioPagoUnidadNegocio iMgrMedioPagoUnidadNegocio  = (IMgrMedioPagoUnidadNegocio)
						SpringLoad.getBeanFactory().getBean("MgrMedioPagoUnidadNegocio");
			iMgrMedioPagoUnidadNegocio.borrar(mediopagounidadneogoio, dao);
			// Reached only when the manager's borrar returned without throwing; the result object
			// true marks success.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// dao is still null when getDAOFactory itself threw, so there is no connection to roll
			// back.
			if(dao!=null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					// A failed rollback is only printed, so the original exception is the one that
					// still propagates.
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			// The caller gets SFException with the original error as its cause, whether the
			// failure came from the factory or from the manager.
			throw new SFException(fdaoe);
		}catch(MgrException me){
			if(dao!=null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
			// Runs on success and on the rethrow alike; a close failure is swallowed and sets the
			// result to false with a message, even after a commit, so false alone does not prove
			// the delete was not committed.
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/** Consulta un medio de pago por unidad de negocio */
	public IValue consultar(MedioPagoUnidadNegocio mediopagounidadneogoio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMedioPagoUnidadNegocio iMgrMedioPagoUnidadNegocio  = (IMgrMedioPagoUnidadNegocio)
						SpringLoad.getBeanFactory().getBean("MgrMedioPagoUnidadNegocio");
			// The manager's result is wrapped inside this new Value, whereas the list methods
			// return the manager's IValue itself.
			returnValue.setObject(iMgrMedioPagoUnidadNegocio.consultar(mediopagounidadneogoio, dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/** Graba un medio de pago por unidad de negocio */
	public IValue grabar(MedioPagoUnidadNegocio medioPagoUnidadNegocio)throws  SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMedioPagoUnidadNegocio iMgrMedioPagoUnidadNegocio  = (IMgrMedioPagoUnidadNegocio)
						SpringLoad.getBeanFactory().getBean("MgrMedioPagoUnidadNegocio");
			iMgrMedioPagoUnidadNegocio.grabar(medioPagoUnidadNegocio, dao);
			// As in borrar, commit follows only a normal return from the manager's grabar, and a
			// later close failure can still turn the result to false.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if(dao!=null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}catch(MgrException me){
			if(dao!=null){
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/** Lista los medios de pago por unidad de negocio */
	public IValue listar(IValue value)throws  SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();


			IMgrMedioPagoUnidadNegocio iMgrMedioPagoUnidadNegocio  = (IMgrMedioPagoUnidadNegocio)
						SpringLoad.getBeanFactory().getBean("MgrMedioPagoUnidadNegocio");
			// returnValue is replaced by the manager's own IValue, so a close failure in finally
			// marks that object, not the empty one built above.
			returnValue = iMgrMedioPagoUnidadNegocio.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Same connection handling as listar, delegating to the manager's criteria listing with value
	 * passed as given.
	 */
	public IValue listarMedioPagoUnNeCriterios(IValue value)throws  SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();


			IMgrMedioPagoUnidadNegocio iMgrMedioPagoUnidadNegocio  = (IMgrMedioPagoUnidadNegocio)
						SpringLoad.getBeanFactory().getBean("MgrMedioPagoUnidadNegocio");
			returnValue = iMgrMedioPagoUnidadNegocio.listarMedioPagoUnNeCriterios(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Paged counterpart of listarMedioPagoUnNeCriterios; the manager receives the same value
	 * object and the same open connection.
	 */
	public IValue listarMedioPagoUnNeCriteriosPag(IValue value)throws  SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();


			IMgrMedioPagoUnidadNegocio iMgrMedioPagoUnidadNegocio  = (IMgrMedioPagoUnidadNegocio)
						SpringLoad.getBeanFactory().getBean("MgrMedioPagoUnidadNegocio");
			returnValue = iMgrMedioPagoUnidadNegocio.listarMedioPagoUnNeCriteriosPag(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}catch(MgrException me){
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}finally{
			if(dao!=null){
				try{
					dao.closeConexion();
				}catch(Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
}
