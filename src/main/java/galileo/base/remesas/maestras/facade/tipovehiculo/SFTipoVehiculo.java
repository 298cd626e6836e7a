/*
 * Gives TipoVehiculo the same per-call connection handling as SFTipoUnidad: each method gets a
 * DAOfactory, opens the connection, looks up the MgrTipoVehiculo bean, delegates with the dao and
 * closes in finally. borrar and grabar commit on success and roll back on FactoryDAOException or
 * MgrException, while consultar and listar only read. Those two exception types leave wrapped in
 * SFException, and a failed close never throws but marks the result false.
 */
package galileo.base.remesas.maestras.facade.tipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.remesas.maestras.manager.tipovehiculo.IMgrTipoVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Holds no state between calls; each method opens and closes its own connection.
 */
public class SFTipoVehiculo implements ISFTipoVehiculo {

	
	/**
	 * Commits only after the manager's borrar returns normally and then reports true; a manager or
	 * factory exception triggers rollback before rethrowing.
	 */
	public IValue borrar(TipoVehiculo tipoVehiculo) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con BD
			dao = DAOfactory.getDAOFactory();
			// dao is assigned before beginConexion, so a failed open still reaches closeConexion
			// in finally; a failed getDAOFactory leaves dao null and skips both rollback and
			// close.
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoVehiculo iMgrTipoVehiculo = (IMgrTipoVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrTipoVehiculo");
			// 4 Aplicar logica
			iMgrTipoVehiculo.borrar(tipoVehiculo,dao);
			// An unchecked exception from the manager is not caught here, so it skips both commit
			// and rollback and only the finally close runs.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				// Rollback failures are printed and ignored so the original exception is what gets
				// wrapped.
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} // end if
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
			} // end if
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 cerrar conexion
			if (dao != null) {
				try {
					// A close failure after a successful commit still returns normally, but with
					// false and the fixed message in place of true.
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}

	/**
	 * No transaction control here: the manager's result becomes the object of a new Value.
	 */
	public IValue consultar(TipoVehiculo tipoVehiculo) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con la BD
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoVehiculo iMgrTipoVehiculo = (IMgrTipoVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrTipoVehiculo");
			// 4 Aplicar la logica
			returnValue.setObject(iMgrTipoVehiculo.consultar(tipoVehiculo, dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 Cerrar conexion
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}

	/**
	 * Mirrors borrar's order of manager grabar, then commit, then true; any exception from the
	 * manager skips the commit.
	 */
	public IValue grabar(TipoVehiculo tipoVehiculo) throws SFException{
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con la BD
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoVehiculo iMgrTipoVehiculo = (IMgrTipoVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrTipoVehiculo");
			// 4 Aplicar la logica
			iMgrTipoVehiculo.grabar(tipoVehiculo, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} // end if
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
			} // end if
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 cerrar conexion
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}

	/**
	 * The manager's IValue replaces returnValue, so it is returned directly and is the object a
	 * close failure marks false.
	 */
	public IValue listar(IValue value) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con la BD
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoVehiculo iMgrTipoVehiculo = (IMgrTipoVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrTipoVehiculo");
			// 4 aplicar la logica
			returnValue = iMgrTipoVehiculo.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 cerrar la conexion
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}
	
}
