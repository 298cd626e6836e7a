/*
 * Exposes geography-type (TipoGeografia) maintenance and listings, each call running on its own
 * DAOfactory connection. The connection is opened, handed with the request to the MgrTipoGeografia
 * bean fetched by name from SpringLoad, and closed in finally. borrar and grabar commit after the
 * manager returns and roll back on FactoryDAOException or MgrException, while consultar, listar
 * and listarArcoGeografia only read. Checked failures leave as SFException wrapping the cause, and
 * a failed close is reported in the returned IValue rather than thrown.
 */
package galileo.base.remesas.maestras.facade.tipogeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.remesas.maestras.manager.tipogeografia.IMgrTipoGeografia;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoGeografia implements ISFTipoGeografia {

	@Override
	public IValue borrar(TipoGeografia tipoGeografia) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			// The connection is opened before the lookup and passed to the manager, so the
			// manager's delete and the commit below act on one connection.
			dao.beginConexion();
			IMgrTipoGeografia iMgr = (IMgrTipoGeografia) SpringLoad.getBeanFactory().getBean("MgrTipoGeografia");
			iMgr.borrar(tipoGeografia, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// dao is null if the failure came before its assignment; a rollback error is only
			// printed, so the wrapped cause still reaches the caller.
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// Runs on every path; a close failure sets a message and false on returnValue, which
			// the caller sees only when no SFException is propagating.
			if (dao != null) {
				try {dao.closeConexion();}
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue consultar(TipoGeografia tipoGeografia) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoGeografia iMgr = (IMgrTipoGeografia) SpringLoad.getBeanFactory().getBean("MgrTipoGeografia");
			returnValue.setObject(iMgr.consultar(tipoGeografia, dao));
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
				try {dao.closeConexion();}
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue grabar(TipoGeografia tipoGeografia) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoGeografia iMgr = (IMgrTipoGeografia) SpringLoad.getBeanFactory().getBean("MgrTipoGeografia");
			// The manager writes on the open dao; commit follows only if this call returns
			// normally.
			iMgr.grabar(tipoGeografia, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) { try {dao.rollback();} catch (Throwable t) {t.printStackTrace();} }
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {dao.closeConexion();}
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue listar(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoGeografia iMgrTipoGeografia = (IMgrTipoGeografia) SpringLoad
					.getBeanFactory().getBean("MgrTipoGeografia");
			returnValue =  iMgrTipoGeografia.listar(value, dao);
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
	
	@Override
	public IValue listarArcoGeografia(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoGeografia iMgrTipoGeografia = (IMgrTipoGeografia) SpringLoad
					.getBeanFactory().getBean("MgrTipoGeografia");
			returnValue =  iMgrTipoGeografia.listarArcoGeografia(value, dao);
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
