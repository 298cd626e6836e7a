/*
 * Runs sitiocomun operations through the Spring bean "MgrSitiocomun", giving each call its own
 * connection: every method opens a DAOfactory connection, hands it to the manager and closes it in
 * finally. borrar and grabar return the manager's own Value, commit on success, and roll back on
 * any Exception before rethrowing it as SFException. consultar wraps the manager's result in a new
 * Value, while the two listing methods pass the manager's IValue straight through. No state is
 * shared between calls.
 */
package galileo.base.remesas.maestras.facade.sitiocomun;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.remesas.maestras.manager.sitiocomun.IMgrSitiocomun;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFSitiocomun implements ISFSitiocomun {

	@Override
	public Value borrar(SitiocomunCriterios sitiocomun) throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();
		try {			
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrSitiocomun iMgrSitiocomun = (IMgrSitiocomun) SpringLoad.getBeanFactory().getBean("MgrSitiocomun");
			
			// The manager builds the result Value itself, and commit follows only if that call
			// returns normally.
			returnValue = iMgrSitiocomun.borrar(sitiocomun, dao);
			dao.commit();
		} catch (FactoryDAOException fdaoe) {
			// If the rollback throws a FactoryDAOException, it is printed and dropped, so the
			// SFException wraps the original failure.
			if (dao != null) { try { dao.rollback(); } catch (FactoryDAOException ex) { ex.printStackTrace(); } }
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) { try { dao.rollback(); } catch (FactoryDAOException ex) { ex.printStackTrace(); } }
			throw new SFException(me);
		} catch (Exception ex){
			if (dao != null) { try { dao.rollback(); } catch (FactoryDAOException dae) { dae.printStackTrace(); } }
			throw new SFException(ex);

		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// A failed close does not turn the result false here; instead it attaches a
					// Mensajes with user code 1 and a fixed description to the Value the manager
					// returned.
					Mensajes msg = new Mensajes();
					msg.setMens_codigo_usuario(1L);
					msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
					returnValue.setMsg(msg);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue consultar(SitiocomunCriterios sitiocomun) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			

			IMgrSitiocomun iMgrSitiocomun = (IMgrSitiocomun) SpringLoad.getBeanFactory().getBean("MgrSitiocomun");
			
			// Unlike borrar and grabar, the manager's result is wrapped as the object of a fresh
			// Value. Errors only set a false flag and message before rethrowing, with no rollback,
			// because nothing here commits.
			returnValue.setObject(iMgrSitiocomun.consultar(sitiocomun, dao));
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
	public Value grabar(SitiocomunCriterios sitiocomun) throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();
		try {			
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrSitiocomun iMgrSitiocomun = (IMgrSitiocomun) SpringLoad.getBeanFactory().getBean("MgrSitiocomun");
			
			// Same commit and rollback sequence as borrar, with the manager's grabar result
			// returned.
			returnValue = iMgrSitiocomun.grabar(sitiocomun, dao);
			dao.commit();
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) { try { dao.rollback(); } catch (FactoryDAOException ex) { ex.printStackTrace(); } }
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) { try { dao.rollback(); } catch (FactoryDAOException ex) { ex.printStackTrace(); } }
			throw new SFException(me);
		} catch (Exception ex){
			if (dao != null) { try { dao.rollback(); } catch (FactoryDAOException dae) { dae.printStackTrace(); } }
			throw new SFException(ex);

		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					Mensajes msg = new Mensajes();
					msg.setMens_codigo_usuario(1L);
					msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
					returnValue.setMsg(msg);
				}
			}
		}
		return returnValue;
	}

	@Override
	public IValue listarSitiocomunXcrit(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {			
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
						

			IMgrSitiocomun iMgrSitiocomun = (IMgrSitiocomun) SpringLoad.getBeanFactory().getBean("MgrSitiocomun");
			
			// The manager's IValue is returned as is. Exceptions other than the two caught types
			// pass through unwrapped, though finally still closes the connection.
			returnValue = iMgrSitiocomun.listarSitiocomunXcrit(value, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// Here a failed close is printed and only the object is set false, with no
					// message attached, unlike consultar.
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	@Override
	public IValue listarSitiocomunXcritPag(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {			
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
						

			IMgrSitiocomun iMgrSitiocomun = (IMgrSitiocomun) SpringLoad.getBeanFactory().getBean("MgrSitiocomun");
			
			// Same handling as listarSitiocomunXcrit; only the manager method called is different.
			returnValue = iMgrSitiocomun.listarSitiocomunXcritPag(value, dao);
			
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
}
