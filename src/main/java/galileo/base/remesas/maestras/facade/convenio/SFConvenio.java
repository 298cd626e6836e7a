/*
 * Runs each Convenio operation on its own DAOfactory connection and hands the work to the
 * MgrConvenio bean fetched from the Spring bean factory. Every method follows the same order: get
 * the factory, open the connection, look up the manager, call it with the factory, then close the
 * connection in finally. Only borrar and grabar commit, and they roll back when a
 * FactoryDAOException or MgrException escapes. The four reads neither commit nor roll back. Both
 * exception types reach the caller wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.convenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.manager.convenio.IMgrConvenio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFConvenio implements ISFConvenio {

	/**
	 * Deletes through the manager and ignores its result; true is set only after commit has
	 * returned.
	 */
	@Override
	public IValue borrar(Convenio convenio) throws SFException {
		// Starts as null so the catch and finally blocks can tell whether getDAOFactory produced a
		// factory before anything failed.
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			// Opened before the manager is called; the later commit, rollback and close all act on
			// this same factory.
			dao.beginConexion();

			// The manager is looked up by bean name on every call rather than kept in a field, so
			// the facade holds no state between calls.
			IMgrConvenio iMgrConvenio = (IMgrConvenio) SpringLoad
					.getBeanFactory().getBean("MgrConvenio");

			iMgrConvenio.borrar(convenio, dao);

			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// A failed rollback is only printed and swallowed, so the exception wrapped
					// below is still the original cause.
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
			// Runs on success and failure alike. A failed close is not rethrown but sets false and
			// a fixed message on the result, so a committed delete can still come back as false.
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
	 * Read only, with no commit or rollback. The manager's answer is stored as the object of a new
	 * Value, whereas the listing methods return the manager's IValue itself.
	 */
	@Override
	public IValue consultar(Convenio convenio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenio iMgrConvenio = (IMgrConvenio) SpringLoad
					.getBeanFactory().getBean("MgrConvenio");

			returnValue.setObject(iMgrConvenio.consultar(convenio, dao));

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
	 * Unlike borrar, returns whatever IValue the manager built, so the content seen by the caller
	 * is decided by the manager.
	 */
	@Override
	public IValue grabar(Convenio convenio) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenio iMgrConvenio = (IMgrConvenio) SpringLoad
					.getBeanFactory().getBean("MgrConvenio");

			// Replaces the local Value, so a later close failure writes false and its message onto
			// the manager's object.
			returnValue = iMgrConvenio.grabar(convenio, dao);

			// The commit comes only after the manager returns. An MgrException from grabar
			// therefore reaches the rollback before anything is committed.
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
	 * On success the manager's IValue goes back unchanged; the filter is passed through without
	 * checks here.
	 */
	@Override
	public IValue listar(IValue filtro) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenio iMgrConvenio = (IMgrConvenio) SpringLoad
					.getBeanFactory().getBean("MgrConvenio");

			returnValue = iMgrConvenio.listar(filtro, dao);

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
	 * Same read-only pattern as listar, with only the manager method different. Changes to
	 * connection handling have to be repeated in each of these methods.
	 */
	@Override
	public IValue listarConvenioXcrit(IValue filtro) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenio iMgrConvenio = (IMgrConvenio) SpringLoad
					.getBeanFactory().getBean("MgrConvenio");

			returnValue = iMgrConvenio.listarConvenioXcrit(filtro, dao);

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
	 * Passes filtro unchanged to the manager's listarConvenioXcritPag. Its close-failure handling
	 * matches listar.
	 */
	@Override
	public IValue listarConvenioXcritPag(IValue filtro) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenio iMgrConvenio = (IMgrConvenio) SpringLoad
					.getBeanFactory().getBean("MgrConvenio");

			returnValue = iMgrConvenio.listarConvenioXcritPag(filtro, dao);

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
