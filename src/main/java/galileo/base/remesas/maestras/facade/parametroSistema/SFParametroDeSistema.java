/*
 * Implements the system-parameter facade by opening a DAOfactory connection per call, fetching the
 * MgrParametroDeSistema bean from SpringLoad's bean factory and handing that connection to it. The
 * write operations, borrar and grabar, commit after the manager returns and roll back on
 * FactoryDAOException or MgrException. The read operations, consultar and listar, issue no commit
 * or rollback. Every method closes its connection in finally and rethrows both checked failures
 * wrapped in SFException. Results come back in an IValue whose object holds either a Boolean
 * success flag or the manager's answer.
 */
package galileo.base.remesas.maestras.facade.parametroSistema;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.remesas.maestras.manager.parametroSistema.IMgrParametroDeSistema;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFParametroDeSistema implements ISFParametroDeSistema {

	/**
	 * Deletes in one transaction: connect, delegate, commit, then set Boolean true as the object.
	 */
	public IValue borrar(ParametroDeSistema parametroSistema) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			// The connection has to be open before the manager is called, because the manager is
			// handed this same DAOfactory.
			dao.beginConexion();
			IMgrParametroDeSistema iMgrParametroSistema = (IMgrParametroDeSistema) SpringLoad
					.getBeanFactory().getBean("MgrParametroDeSistema");

			iMgrParametroSistema.borrar(parametroSistema, dao);
			// Commit runs only after the manager returns; if the manager throws, the commit is
			// skipped and the catch blocks roll back instead.
			dao.commit();
			returnValue.setObject(Boolean.valueOf(true));

		} catch (FactoryDAOException fdaoe) {
			// dao is still null when getDAOFactory itself failed, so rollback is skipped then. A
			// rollback error is only printed, so the original cause is still wrapped and thrown.
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}

		catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// This runs on every path, including unchecked exceptions that neither catch handles,
			// so the connection is always released. If closing fails after a successful commit,
			// the method returns false with the message 'La conexion no se pudo cerrar.', even
			// though the delete was committed.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}
		}
		return returnValue;
	}

	/**
	 * Looks up one parameter and stores the manager's answer as the IValue object. This method
	 * issues no commit or rollback.
	 */
	public IValue consultar(ParametroDeSistema parametroSistema) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroDeSistema iMgrParametroSistema = (IMgrParametroDeSistema) SpringLoad
					.getBeanFactory().getBean("MgrParametroDeSistema");

			returnValue.setObject(iMgrParametroSistema.consultar(parametroSistema, dao));

		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}

		catch (MgrException me) {
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}
		}
		return returnValue;
	}

	/**
	 * Uses the same sequence as borrar (connect, delegate, commit, report true), rolling back on
	 * either checked failure before throwing SFException.
	 */
	public IValue grabar(ParametroDeSistema parametroSistema) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			System.out.println("sf");
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroDeSistema iMgrParametroSistema = (IMgrParametroDeSistema) SpringLoad
					.getBeanFactory().getBean("MgrParametroDeSistema");

			iMgrParametroSistema.grabar(parametroSistema, dao);
			dao.commit();
			returnValue.setObject(Boolean.valueOf(true));

		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}

		catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}
		}
		return returnValue;
	}

	/**
	 * Returns the manager's own IValue instead of wrapping it, so the object and message the
	 * manager sets reach the caller unchanged. Only a failed close modifies it afterwards.
	 */
	public IValue listar(IValue value) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			System.out.println("SFParametro Listar");
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrParametroDeSistema iMgrParametroSistema = (IMgrParametroDeSistema) SpringLoad
					.getBeanFactory().getBean("MgrParametroDeSistema");

			returnValue = iMgrParametroSistema.listar(value, dao);

		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		}

		catch (MgrException me) {
			returnValue.setObject(Boolean.valueOf(false));
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.valueOf(false));
				}
			}
		}

		return returnValue;
	}

}
