/*
 * Runs each certificate operation on its own database connection. Each call opens a DAOfactory
 * connection, fetches the manager bean from the Spring bean factory, passes both to the manager,
 * and closes the connection in finally. borrar and grabar commit on success and roll back on a DAO
 * or manager exception. consultar and the listings only read, so they never commit. Failures reach
 * the caller as SFException wrapping the cause, while a failed close is reported on the returned
 * IValue instead of being thrown.
 */
package galileo.base.remesas.maestras.facade.certificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.certificado.Certificado;
import galileo.base.remesas.maestras.manager.certificado.IMgrCertificado;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Has no fields, so the connection, manager and result of each method are locals.
 */
public class SFCertificado implements ISFCertificado {

	public SFCertificado() {

	}

	/**
	 * Deletes the certificate in one transaction and returns an IValue whose object is true once
	 * the commit has run.
	 */
	@Override
	public IValue borrar(Certificado l_o_certificado) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			// If getDAOFactory itself throws, dao stays null, so neither rollback nor close is
			// attempted.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// The manager is looked up by the bean name MgrCertificado on every call and is given
			// the same dao, so its work runs on this connection's transaction.
			IMgrCertificado iMgrCertificado = (IMgrCertificado) SpringLoad.getBeanFactory().getBean("MgrCertificado");
			iMgrCertificado.borrar(l_o_certificado, dao);
			// Commit comes after the manager call and before the success flag, so true is set only
			// when both the delete and the commit finished without an exception.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// Rollback errors are only printed, so the FactoryDAOException that was caught
					// is still the one wrapped and thrown.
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
			if (dao != null) {
				try {
					// Close runs on both success and failure paths; if it fails after a successful
					// commit, the caller receives false and this message even though the delete is
					// already committed.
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
	 * Looks up a certificate without commit or rollback, since nothing is written, and stores the
	 * manager's result as the object of the new IValue.
	 */
	@Override
	public IValue consultar(Certificado l_o_certificado) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCertificado iMgrCertificado = (IMgrCertificado) SpringLoad.getBeanFactory().getBean("MgrCertificado");
			returnValue.setObject(iMgrCertificado.consultar(l_o_certificado, dao));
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
	 * Saves the certificate with the same order as borrar: manager call, commit, then true, and
	 * rollback before wrapping on a DAO or manager exception.
	 */
	@Override
	public IValue grabar(Certificado l_o_certificado) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCertificado iMgrCertificado = (IMgrCertificado) SpringLoad.getBeanFactory().getBean("MgrCertificado");
			iMgrCertificado.grabar(l_o_certificado, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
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
	 * Returns the manager's own IValue, which replaces the one created above; a close failure in
	 * finally then writes its message and false onto that manager-supplied value.
	 */
	@Override
	public IValue listar(IValue l_k_certificado) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCertificado iMgrCertificado = (IMgrCertificado) SpringLoad.getBeanFactory().getBean("MgrCertificado");
			returnValue = iMgrCertificado.listar(l_k_certificado, dao);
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
	 * Follows the same read-only flow as listar, delegating to the manager's listarPorAbreviatura
	 * with the given criteria IValue.
	 */
	@Override
	public IValue listarPorAbreviatura(IValue l_k_certificado) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCertificado iMgrCertificado = (IMgrCertificado) SpringLoad.getBeanFactory().getBean("MgrCertificado");
			returnValue = iMgrCertificado.listarPorAbreviatura(l_k_certificado, dao);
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
