/*
 * Implements ISFTipoCaracteristica as a transactional shell around the manager bean named
 * MgrTipoCaracteristica. Each method opens its own DAOfactory connection and fetches the manager
 * from the Spring bean factory. It passes the manager that same dao, so the manager's work runs on
 * this connection, and closes the connection in finally whenever one was obtained. The writes,
 * borrar and grabar, commit on success and roll back on FactoryDAOException or MgrException; the
 * reads never commit. Nothing is kept in fields, so calls share no state.
 */
package galileo.base.remesas.maestras.facade.tipocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.remesas.maestras.manager.tipocaracteristica.IMgrTipoCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoCaracteristica implements ISFTipoCaracteristica {

	/**
	 * Deletes through the manager, commits, and returns an IValue holding true. The commit comes
	 * only after the manager call returns, so a MgrException leaves nothing committed and the
	 * catch rolls the connection back.
	 */
	public IValue borrar(TipoCaracteristica tipoCaracteristicaIn) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			// The manager is looked up by bean name and cast on every call rather than cached, so
			// a changed Spring definition takes effect without touching this class.
			IMgrTipoCaracteristica iMgrTipoCaracteristica = (IMgrTipoCaracteristica) SpringLoad.getBeanFactory().getBean("MgrTipoCaracteristica"); 
			iMgrTipoCaracteristica.borrar(tipoCaracteristicaIn, dao);
			dao.commit();
			returnValue.setObject(true);
			
		} catch (FactoryDAOException fdaoe) {
			// dao is still null when getDAOFactory itself threw, so there is no connection to roll
			// back. A failing rollback is only printed, so the exception that gets wrapped and
			// thrown is the original one.
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} 
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// Runs on both paths. If closing throws after a successful commit, the result becomes
			// false with a fixed message even though the delete was committed. When an SFException
			// is already propagating, these settings never reach the caller.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Read path: wraps the manager's consultar result as the object of a new IValue. There is no
	 * commit or rollback, only the close in finally, and a close failure overwrites that object
	 * with false.
	 */
	public IValue consultar(TipoCaracteristica tipoCaracteristicaIn) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoCaracteristica iMgrTipoCaracteristica = (IMgrTipoCaracteristica) SpringLoad.getBeanFactory().getBean("MgrTipoCaracteristica"); 
			returnValue.setObject(iMgrTipoCaracteristica.consultar(tipoCaracteristicaIn, dao));
		
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Handled exactly like consultar; only the manager method called differs.
	 */
	public IValue consultarPorCd(TipoCaracteristica tipoCaracteristicaIn) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoCaracteristica iMgrTipoCaracteristica = (IMgrTipoCaracteristica) SpringLoad.getBeanFactory().getBean("MgrTipoCaracteristica"); 
			returnValue.setObject(iMgrTipoCaracteristica.consultarPorCd(tipoCaracteristicaIn, dao));
		
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Saves through the manager, then commits and reports true. Errors roll back and are wrapped
	 * the same way as in borrar, and a close failure after the commit likewise reports false.
	 */
	public IValue grabar(TipoCaracteristica tipoCaracteristicaIn) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCaracteristica iMgrTipoCaracteristica = (IMgrTipoCaracteristica) SpringLoad.getBeanFactory().getBean("MgrTipoCaracteristica"); 
			iMgrTipoCaracteristica.grabar(tipoCaracteristicaIn, dao);
			dao.commit();
			returnValue.setObject(true);
		
		} catch (FactoryDAOException fdaoe) {
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} 
			
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} 
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Unlike consultar, this returns the manager's IValue itself instead of wrapping it. The
	 * caller therefore receives whatever object and message the manager set.
	 */
	public IValue listar(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCaracteristica iMgrTipoCaracteristica = (IMgrTipoCaracteristica) SpringLoad.getBeanFactory().getBean("MgrTipoCaracteristica"); 
			// This replaces the Value created above, so a close failure in finally writes its
			// false and message into the manager's returned object.
			returnValue = iMgrTipoCaracteristica.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t){
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

}
