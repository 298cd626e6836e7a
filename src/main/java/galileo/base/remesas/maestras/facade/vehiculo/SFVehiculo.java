/*
 * Gives each vehicle operation its own database connection. Every public method obtains a
 * DAOfactory, opens its connection, fetches the manager registered as "MgrVehiculo" from the
 * Spring bean factory and hands it that same DAOfactory, so the manager and its DAOs share one
 * connection. Only borrar and grabar commit, and they roll back when the factory or manager
 * raises; the read methods neither commit nor roll back. Checked failures from the factory or
 * manager reach the caller as SFException, and once a factory has been obtained its connection is
 * closed in finally.
 */
package galileo.base.remesas.maestras.facade.vehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.remesas.maestras.manager.vehiculo.IMgrVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFVehiculo implements ISFVehiculo {

	/**
	 * Deletes through the manager and then commits, and on success the returned IValue holds true.
	 * If closing the connection fails afterwards, the same IValue is returned holding false and a
	 * close-failure message, even though the commit has already happened.
	 */
	public IValue borrar(Vehiculo _vehiculo) throws SFException {

		// Stays null until the factory is obtained, so the rollback and close steps can tell
		// whether there is anything to release.
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrVehiculo iMgrVehiculo = (IMgrVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrVehiculo");

			iMgrVehiculo.borrar(_vehiculo, dao);
			// The commit comes only after the manager call returns, so a MgrException leaves the
			// delete uncommitted and the catch below rolls it back.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// Rollback errors are only printed, so the exception that gets wrapped and
					// thrown is still the original one.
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
					// Runs on success and on failure alike; when an SFException is already on its
					// way out, that exception still propagates and the message set here is not
					// seen.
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
	 * Read-only lookup that stores the manager's result as the IValue's object, with no commit or
	 * rollback on any path.
	 */
	public IValue consultar(Vehiculo _vehiculo) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrVehiculo iMgrVehiculo = (IMgrVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrVehiculo");

			returnValue.setObject(iMgrVehiculo.consultar(_vehiculo, dao));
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
	 * Follows the same commit, rollback and close sequence as borrar, calling the manager's grabar
	 * in place of borrar.
	 */
	public IValue grabar(Vehiculo _vehiculo) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrVehiculo iMgrVehiculo = (IMgrVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrVehiculo");

			iMgrVehiculo.grabar(_vehiculo, dao);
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
	 * Returns the IValue built by the manager, not the one created above; if closing then fails,
	 * setObject(false) and setMsg are called on that manager-built object.
	 */
	public IValue listar(IValue _value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrVehiculo iMgrVehiculo = (IMgrVehiculo) SpringLoad
					.getBeanFactory().getBean("MgrVehiculo");
			
			returnValue = iMgrVehiculo.listar(_value,dao);
					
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
	 * Follows the same flow as listar but delegates to the manager's criteria listing, passing the
	 * criteria IValue through untouched.
	 */
	public IValue listarPorCriterios(IValue _value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrVehiculo iMgrVehiculo = (IMgrVehiculo) SpringLoad.getBeanFactory().getBean("MgrVehiculo");
			
			returnValue = iMgrVehiculo.listarPorCriterios(_value,dao);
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
