/*
 * Implements the Empresa facade with the same per-call connection pattern as the Direccion one:
 * get a DAOfactory, open the connection, fetch the MgrEmpresa bean, pass it the dao, and close the
 * connection in finally. borrar and grabar commit on success and roll back on FactoryDAOException
 * or MgrException, while the reads neither commit nor roll back. Unlike the Direccion facade, none
 * of the listing methods catch Exception, so unchecked exceptions from the manager pass through
 * unwrapped.
 */
package galileo.base.remesas.maestras.facade.empresa;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.remesas.maestras.manager.empresa.IMgrEmpresa;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFEmpresa implements ISFEmpresa {

	
	/**
	 * Deletes the Empresa in one transaction: the manager works on the dao opened here, the commit
	 * only runs when it returns without throwing, and the result is true unless closing fails.
	 */
	public IValue borrar(Empresa empresa) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			// If this throws, dao stays null and the rollback and close steps are skipped.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrEmpresa iMgrEmpresa = (IMgrEmpresa) SpringLoad
					.getBeanFactory().getBean("MgrEmpresa");
			
			iMgrEmpresa.borrar(empresa, dao);
			dao.commit();

			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// Rollback errors are only printed, so the wrapped exception remains the one from the
			// factory or manager.
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// A failed close never throws; it sets the result to false with a fixed message, so a
			// committed delete may still be reported as false.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

	/**
	 * Read-only lookup: the manager's answer is stored as the Value's object, and no transaction
	 * is committed or rolled back.
	 */
	public IValue consultar(Empresa empresa) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrEmpresa iMgrEmpresa = (IMgrEmpresa) SpringLoad
					.getBeanFactory().getBean("MgrEmpresa");
			returnValue.setObject(iMgrEmpresa.consultar(empresa, dao));
		}  catch (FactoryDAOException fdaoe) {			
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
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

	/**
	 * Same flow as borrar but calls the manager's grabar; returns true after commit, or throws
	 * SFException after a rollback.
	 */
	public IValue grabar(Empresa empresa) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrEmpresa iMgrEmpresa = (IMgrEmpresa) SpringLoad
					.getBeanFactory().getBean("MgrEmpresa");

			iMgrEmpresa.grabar(empresa, dao);
			dao.commit();

			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
	
	/**
	 * Returns the manager's IValue itself rather than a new one, so on a close failure that same
	 * object is the one marked false.
	 */
	public IValue listar(IValue parametro) throws SFException{
		DAOfactory dao = null;
		IValue      returnValue = new Value();
        try{
        	dao = DAOfactory.getDAOFactory();
        	dao.beginConexion();
        	IMgrEmpresa iMgrEmpresa = (IMgrEmpresa)SpringLoad.getBeanFactory().getBean("MgrEmpresa");
        	returnValue = iMgrEmpresa.listar(parametro, dao);
        }catch (FactoryDAOException fdaoe) {			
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
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
        return returnValue;
	}
	
	/**
	 * Criteria listing handled like listar; the IValue goes to the manager unchanged and its
	 * result is returned as is.
	 */
	public IValue listarEmpresasCriterios(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
        	dao.beginConexion();
			IMgrEmpresa iMgrEmpresa = (IMgrEmpresa)SpringLoad.getBeanFactory().getBean("MgrEmpresa");
			returnValue = iMgrEmpresa.listarEmpresasCriterios(value, dao);
		}catch (FactoryDAOException fdaoe) {			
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
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	/**
	 * Same as listarEmpresasCriterios, but delegates to the manager's listarEmpresasCriteriosPag.
	 */
	public IValue listarEmpresasCriteriosPag(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
        	dao.beginConexion();
			IMgrEmpresa iMgrEmpresa = (IMgrEmpresa)SpringLoad.getBeanFactory().getBean("MgrEmpresa");
			returnValue = iMgrEmpresa.listarEmpresasCriteriosPag(value, dao);
		}catch (FactoryDAOException fdaoe) {			
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// After a normal return, this close-failure branch writes into the manager's returned
			// value, not a fresh one.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	
}
