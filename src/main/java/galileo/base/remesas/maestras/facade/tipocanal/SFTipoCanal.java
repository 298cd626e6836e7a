/*
 * Runs each TipoCanal operation on a connection of its own. A DAOfactory is obtained and opened,
 * the MgrTipoCanal bean is fetched by name and given that DAOfactory, and the connection is closed
 * in finally. borrar and grabar commit after the manager returns and roll back on
 * FactoryDAOException or MgrException; consultar, listar and listarPag go through the manager
 * without commit or rollback. listar and listarPag also wrap every other Exception in SFException,
 * which the remaining methods do not.
 */
package galileo.base.remesas.maestras.facade.tipocanal;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.remesas.maestras.manager.tipocanal.IMgrTipoCanal;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoCanal implements ISFTipoCanal {

	/**
	 * Yields Boolean.TRUE after the commit. A FactoryDAOException or MgrException from any step is
	 * rolled back when a factory exists and is rethrown as SFException.
	 */
	public IValue borrar(TipoCanal tipoCanal) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			// The bean name must match the bean factory's registration, and the bean must
			// implement IMgrTipoCanal; otherwise the cast fails with an exception this method does
			// not catch.
			IMgrTipoCanal iMgrTipoCanal = (IMgrTipoCanal) SpringLoad.getBeanFactory().getBean("MgrTipoCanal");
			iMgrTipoCanal.borrar(tipoCanal, dao);

			// Commit comes only after the manager call, so a manager failure leaves its work
			// uncommitted for the rollback in the catch blocks.
			dao.commit();

			returnValue.setObject(Boolean.TRUE);

		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// A rollback failure is only printed, so the exception that triggered the
					// rollback is still the one wrapped and thrown.
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.FALSE);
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
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					// Runs on every path; if the close fails after a successful commit, the TRUE
					// result is overwritten with FALSE and a message but still returned.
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
	 * Read-only path: the manager's consultar result becomes the IValue's object, and failures
	 * skip the rollback because nothing was changed through this facade.
	 */
	public IValue consultar(TipoCanal tipoCanal) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCanal iMgrTipoCanal = (IMgrTipoCanal) SpringLoad.getBeanFactory().getBean("MgrTipoCanal");

			returnValue.setObject(iMgrTipoCanal.consultar(tipoCanal, dao));

		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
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
	 * Same transactional flow as borrar, with the manager's grabar between opening the connection
	 * and the commit.
	 */
	public IValue grabar(TipoCanal tipoCanal) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			System.err.println("select SF >>>>>>>>> " + tipoCanal.getSelect_id());
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCanal iMgrTipoCanal = (IMgrTipoCanal) SpringLoad.getBeanFactory().getBean("MgrTipoCanal");
			iMgrTipoCanal.grabar(tipoCanal, dao);

			dao.commit();

			returnValue.setObject(Boolean.TRUE);

		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.FALSE);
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
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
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
	 * Passes the caller's IValue to the manager and returns the manager's IValue itself instead of
	 * the one created here.
	 */
	public IValue listar(IValue value) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCanal iMgrTipoCanal = (IMgrTipoCanal) SpringLoad.getBeanFactory().getBean("MgrTipoCanal");

			returnValue = iMgrTipoCanal.listar(value, dao);

		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
		} finally {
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
	 * Same flow as listar, delegating to the manager's listarPag and returning its IValue
	 * directly.
	 */
	public IValue listarPag(IValue value) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoCanal iMgrTipoCanal = (IMgrTipoCanal) SpringLoad.getBeanFactory().getBean("MgrTipoCanal");

			returnValue = iMgrTipoCanal.listarPag(value, dao);

		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(Boolean.FALSE);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// On success returnValue is the manager's object, so a close failure marks
					// that object FALSE with the message.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}

}
