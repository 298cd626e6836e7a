/*
 * Runs each TerceroVehiculo operation on a connection of its own. A DAOfactory is obtained and
 * opened, the MgrTerceroVehiculo bean is fetched by name and given that DAOfactory, and the
 * connection is closed in finally. borrar and grabar commit once the manager returns and roll back
 * on FactoryDAOException or MgrException, while consultar, consultarTerceroNombre and listar never
 * commit or roll back. Both caught exception types are rethrown wrapped in SFException, so an
 * IValue comes back only when no exception escapes.
 */
package galileo.base.remesas.maestras.facade.tercerovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.remesas.maestras.manager.tercerovehiculo.IMgrTerceroVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTerceroVehiculo implements ISFTerceroVehiculo {

	/**
	 * Returns an IValue holding Boolean.TRUE after the commit. Exceptions other than
	 * FactoryDAOException and MgrException are not caught, so they leave unwrapped and without a
	 * rollback, though finally still closes the connection.
	 */
	public IValue borrar(TerceroVehiculo terceroVehiculo) throws SFException {

		// Kept null until getDAOFactory succeeds, so the catch and finally blocks skip the
		// rollback and the close when no factory was obtained.
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			// Looked up by bean name on every call; the name must match the bean factory's
			// registration, and the bean must implement IMgrTerceroVehiculo or the cast throws.
			IMgrTerceroVehiculo iMgrTerceroVehiculo = (IMgrTerceroVehiculo) SpringLoad.getBeanFactory().getBean(
					"MgrTerceroVehiculo");
			iMgrTerceroVehiculo.borrar(terceroVehiculo, dao);

			// Committing only after the manager returns means a MgrException thrown partway leaves
			// the work uncommitted for the rollback below.
			dao.commit();

			returnValue.setObject(Boolean.TRUE);

		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// A rollback failure is printed and swallowed, so the original exception is
					// still the one that gets wrapped and thrown.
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
					// Runs on success and failure alike; on the success path a failed close turns
					// the TRUE result into FALSE with a message, and the method still returns
					// normally.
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
	 * Stores whatever the manager's consultar returns as the IValue's object; nothing is committed
	 * here, so no rollback is attempted on failure.
	 */
	public IValue consultar(TerceroVehiculo terceroVehiculo) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTerceroVehiculo iMgrTerceroVehiculo = (IMgrTerceroVehiculo) SpringLoad.getBeanFactory().getBean(
					"MgrTerceroVehiculo");

			returnValue.setObject(iMgrTerceroVehiculo.consultar(terceroVehiculo, dao));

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
	 * Same flow as consultar, storing the result of the manager's consultarTerceroNombre.
	 */
	public IValue consultarTerceroNombre(TerceroVehiculo terceroVehiculo) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTerceroVehiculo iMgrTerceroVehiculo = (IMgrTerceroVehiculo) SpringLoad.getBeanFactory().getBean(
					"MgrTerceroVehiculo");

			returnValue.setObject(iMgrTerceroVehiculo.consultarTerceroNombre(terceroVehiculo, dao));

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
	 * Same transactional flow as borrar, with the manager's grabar running between opening the
	 * connection and the commit.
	 */
	public IValue grabar(TerceroVehiculo terceroVehiculo) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTerceroVehiculo iMgrTerceroVehiculo = (IMgrTerceroVehiculo) SpringLoad.getBeanFactory().getBean(
					"MgrTerceroVehiculo");
			iMgrTerceroVehiculo.grabar(terceroVehiculo, dao);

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
	 * Hands the caller's IValue straight to the manager and returns the manager's own IValue, not
	 * the one created here.
	 */
	public IValue listar(IValue value) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTerceroVehiculo iMgrTerceroVehiculo = (IMgrTerceroVehiculo) SpringLoad.getBeanFactory().getBean(
					"MgrTerceroVehiculo");

			returnValue = iMgrTerceroVehiculo.listar(value, dao);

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
					// On the success path returnValue is the manager's object, so a close failure
					// writes FALSE and the message onto it.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(Boolean.FALSE);
				}
			}
		}
		return returnValue;
	}

}
