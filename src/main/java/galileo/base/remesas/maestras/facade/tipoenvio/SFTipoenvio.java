/*
 * Exposes the send-type (Tipoenvio) operations declared in ISFTipoenvio, giving every call its own
 * DAOfactory connection. Each method opens that connection, fetches the MgrTipoenvio bean from
 * SpringLoad by name, passes it the entity or criteria IValue together with the connection, and
 * closes the connection in finally. Only borrar and grabar commit, and they roll back when
 * FactoryDAOException or MgrException is raised; the read methods never commit or roll back. Both
 * checked exceptions leave wrapped in SFException, so a caller gets either an IValue or an
 * SFException, and nothing is kept between calls.
 */
package galileo.base.remesas.maestras.facade.tipoenvio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.remesas.maestras.manager.tipoenvio.IMgrTipoenvio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoenvio implements ISFTipoenvio {

	/**
	 * Deletes through the manager and commits; the result carries only a Boolean, true once commit
	 * has returned. Example: the delete and commit succeed but closeConexion throws, so the
	 * returned object is false with the message "La conexion no se pudo cerrar." even though
	 * commit already ran.
	 */
	public IValue borrar(Tipoenvio tipoenvio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			// The connection must be open before the manager runs, because the manager receives
			// this same dao and does its work on it.
			dao.beginConexion();
			// The bean is looked up by name on every call, so the string must match the name the
			// manager is registered under in SpringLoad's bean factory.
			IMgrTipoenvio iMgrTipoenvio = (IMgrTipoenvio) SpringLoad
					.getBeanFactory().getBean("MgrTipoenvio");
			iMgrTipoenvio.borrar(tipoenvio, dao);
			// Commit is reached only if the manager returned without throwing, so a failed delete
			// goes to the rollback branches instead.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// dao is still null if the failure happened before it was assigned, and then there is
			// nothing to roll back.
			if (dao != null) {
				try {
					// A rollback failure is only printed, so the SFException below still carries
					// the original cause.
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());		
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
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
			// Runs on success and on the rethrow paths; a close failure is absorbed here, so it
			// never replaces a pending SFException.
			if (dao != null) {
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
	 * Read only, with no commit or rollback; the manager's result becomes the object of a new
	 * Value instead of being returned directly.
	 */
	public IValue consultar(Tipoenvio tipoenvio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoenvio iMgrTipoenvio = (IMgrTipoenvio) SpringLoad
					.getBeanFactory().getBean("MgrTipoenvio");
			returnValue.setObject(iMgrTipoenvio.consultar(tipoenvio, dao));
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
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Unlike borrar, the manager's own IValue replaces returnValue and is returned after commit,
	 * so its object and message come from the manager; only a close failure changes it here,
	 * setting the object to false.
	 */
	public IValue grabar(Tipoenvio tipoenvio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoenvio iMgrTipoenvio = (IMgrTipoenvio) SpringLoad
					.getBeanFactory().getBean("MgrTipoenvio");
			returnValue = iMgrTipoenvio.grabar(tipoenvio, dao);
			dao.commit();
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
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
	 * Paged listing that returns the manager's IValue as it is, without a commit, on a connection
	 * opened only for this call.
	 */
	public IValue listarTipoenviosxCritPag(IValue tipoenvio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoenvio iMgrTipoenvio = (IMgrTipoenvio) SpringLoad
					.getBeanFactory().getBean("MgrTipoenvio");
			returnValue = iMgrTipoenvio.listarTipoenviosxCritPag(tipoenvio,dao);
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
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Same flow as the paged listing, but it calls the manager's unpaged criteria query.
	 */
	public IValue listarTipoenviosxCrit(IValue tipoenvio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoenvio iMgrTipoenvio = (IMgrTipoenvio) SpringLoad
					.getBeanFactory().getBean("MgrTipoenvio");
			returnValue = iMgrTipoenvio.listarTipoenviosxCrit(tipoenvio,dao);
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
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}	
}
