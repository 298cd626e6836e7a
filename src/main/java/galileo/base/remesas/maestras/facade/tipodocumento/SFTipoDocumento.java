/*
 * Serves each TipoDocumento facade call on a fresh DAOfactory connection that this class opens and
 * closes. It fetches the MgrTipoDocumento bean by name from the SpringLoad bean factory and passes
 * it the argument plus that connection. The writes (borrar, grabar) commit after the manager
 * returns and roll back when it fails; reads never commit. FactoryDAOException and MgrException
 * are rethrown wrapped in SFException. The finally block closes the connection whenever a factory
 * was obtained and marks the result false if closing fails. No state is kept between calls.
 */
package galileo.base.remesas.maestras.facade.tipodocumento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.manager.tipodocumento.IMgrTipoDocumento;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoDocumento implements ISFTipoDocumento{

	public SFTipoDocumento(){}
	
	/*
	 * Borra el Tipo de Documento por un id 
	 * Retorna un objeto Boolean.
	 */
	@Override
	public IValue borrar(TipoDocumento tipoDocumento) throws SFException {
		// This stays null until the factory call succeeds. The null checks in the catch and
		// finally blocks depend on that to skip rollback and close when no connection exists.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
			iMgrTipoDocumento.borrar(tipoDocumento,dao);
			// Commit runs only after the manager finished, so a failing borrar leaves nothing
			// committed. If commit itself throws one of the caught exceptions, the rollback below
			// runs instead.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if(dao != null){
				try {
					// A rollback failure is only printed, so the SFException thrown below still
					// wraps the original exception rather than the rollback error.
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}	
			// The method then throws, so the caller gets the SFException wrapping the caught
			// exception, not this Value with its false and message.
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null){
				try {
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					// If close fails after a successful commit, the delete stays committed but the
					// returned Value reads false with this message. For example, borrar and commit
					// succeed, close throws, and the caller sees false.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/*
	 * Consulta  Tipo de Documento por un id 
	 */
	@Override
	public IValue consultar(TipoDocumento tipoDocumento) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
			// Unlike listar, the manager's result is stored as the object of this method's own
			// Value instead of replacing it.
			returnValue.setObject(iMgrTipoDocumento.consultar(tipoDocumento,dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/*
	 * Graba el Tipo de Documento 
	 * Retorna un objeto Boolean.
	 */
	@Override
	public IValue grabar(TipoDocumento tipoDocumento) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
			iMgrTipoDocumento.grabar(tipoDocumento,dao);
			// This follows the same commit-then-rollback order as borrar: the save becomes
			// permanent only when both the manager call and commit complete without a caught
			// exception.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if(dao != null){
				try {
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if(dao != null){
				try {
					dao.rollback();	
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * @see galileo.base.remesas.maestras.facade.tipodocumento.ISFTipoDocumento#listar(galileo.base.value.IValue)
	 */
	@Override
	public IValue listar(IValue critVal) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
			// The manager's IValue becomes the method's result. A close failure in finally then
			// overwrites that list result's object with false and adds the message.
			returnValue = iMgrTipoDocumento.listar(critVal,dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * @see galileo.base.remesas.maestras.facade.tipodocumento.ISFTipoDocumento#listarTipodocumentoXcrit(galileo.base.value.IValue)
	 */
	@Override
	public IValue listarTipodocumentoXcrit(IValue critVal) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
			returnValue = iMgrTipoDocumento.listarTipodocumentoXcrit(critVal,dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					// These criteria listings set no message on any failure path, and a failed
					// close is only printed, with false written over the manager's returned
					// object.
					e.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * @see galileo.base.remesas.maestras.facade.tipodocumento.ISFTipoDocumento#listarTipodocumentoXcritPag(galileo.base.value.IValue)
	 */
	@Override
	public IValue listarTipodocumentoXcritPag(IValue critVal) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento)SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
			returnValue = iMgrTipoDocumento.listarTipodocumentoXcritPag(critVal,dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		} finally {
			if(dao != null){
				try {
					dao.closeConexion();
				} catch (Throwable e) {
					e.printStackTrace();
					// The finally block works as in listarTipodocumentoXcrit: if close fails,
					// whatever object the manager's returned Value carried is replaced by false,
					// with no message.
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

}
