/*
 * Implements the TipoTercero facade by opening a fresh DAOfactory connection on each call,
 * fetching the manager bean named MgrTipoTercero from the Spring bean factory, and handing it the
 * entity or filter together with that same dao. borrar and grabar commit once the manager returns
 * and roll back when a FactoryDAOException or MgrException is caught; consultar and the three
 * listings never commit or roll back. Every method closes the connection in finally, and each
 * caught failure leaves as an SFException wrapping the cause. No state is kept between calls.
 */
package galileo.base.remesas.maestras.facade.tipotercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
import galileo.base.remesas.maestras.manager.tipotercero.IMgrTipoTercero;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoTercero implements ISFTipoTercero {

	/**
	 * Deletes inside one transaction, so the manager has to do its work on the dao passed in for
	 * the commit to cover it. Example: the delete commits but closeConexion then throws; the
	 * method still returns normally, with object false and the message La conexion no se pudo
	 * cerrar.
	 */
	public IValue borrar(TipoTercero tipoTercero) throws SFException {
		// Null until getDAOFactory returns, which the null checks in catch and finally rely on to
		// skip rollback and close when no connection was obtained.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			// Paso No.1. Obtener los DAOs para trabajar
			dao = DAOfactory.getDAOFactory();
			// Paso No.2. Empezar la transaccion
			dao.beginConexion();
			// Paso No.2a. obtener el bean
			IMgrTipoTercero iMgrTipoTercero = (IMgrTipoTercero) SpringLoad
					.getBeanFactory().getBean("MgrTipoTercero");
			// Paso No.3. Invocar la funcionalidad del Manager
			iMgrTipoTercero.borrar(tipoTercero, dao);
			// Paso No.5. Hacer commit si seguimos aqui
			dao.commit();
			// Reached only once commit has returned; exceptions other than the two caught types
			// skip the rollback but still pass through finally.
			returnValue.setObject(true);
			// Paso No.7. Capturar Excepciones
		} catch (FactoryDAOException fdaoe) {
			// Rollback errors are only printed, so the SFException below keeps the original cause.
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			// The method leaves by throwing here, so the value filled in above is not what the
			// caller receives.
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			// Manager failures get the same rollback and wrapping as DAO failures.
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
			// Paso No.8. hacer el finally
			if (dao != null) {
				try {
					// A close failure is caught and only marks the value, so it never replaces an
					// exception already propagating from the catch blocks.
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
	 * Reads one TipoTercero without commit or rollback; whatever the manager returns becomes the
	 * object of a new Value, with no message set on success.
	 */
	public IValue consultar(TipoTercero tipoTercero) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoTercero iMgrTipoTercero = (IMgrTipoTercero) SpringLoad
					.getBeanFactory().getBean("MgrTipoTercero");
			returnValue.setObject(iMgrTipoTercero.consultar(tipoTercero, dao));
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
	 * Saves with the same transactional steps and outcomes as borrar, calling the manager's grabar
	 * instead.
	 */
	public IValue grabar(TipoTercero tipoTercero) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			// Paso No.1. Obtener los DAOs para trabajar
			dao = DAOfactory.getDAOFactory();
			// Paso No.2. Empezar la transaccion
			dao.beginConexion();
			// Paso No.2a. obtener el bean
			IMgrTipoTercero iMgrTipoTercero = (IMgrTipoTercero) SpringLoad
					.getBeanFactory().getBean("MgrTipoTercero");
			// Paso No.3. Invocar la funcionalidad del Manager
			iMgrTipoTercero.grabar(tipoTercero, dao);
			// Paso No.5. Hacer commit si seguimos aqui
			dao.commit();
			returnValue.setObject(true);
			// Paso No.7. Capturar Excepciones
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
			// Paso No.8. hacer el finally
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
	 * Returns the IValue built by the manager itself; the local Value only receives the error
	 * settings when the manager call throws.
	 */
	public IValue listar(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoTercero iMgrTipoTercero = (IMgrTipoTercero) SpringLoad
					.getBeanFactory().getBean("MgrTipoTercero");
			// If closing fails after this, finally writes false and the close message onto the
			// manager's value, replacing whatever object it held.
			returnValue = iMgrTipoTercero.listar(value, dao);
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
	 * Same flow as listar, delegating to the manager's listarPag and passing value straight
	 * through.
	 */
	public IValue listarPag(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoTercero iMgrTipoTercero = (IMgrTipoTercero) SpringLoad
					.getBeanFactory().getBean("MgrTipoTercero");
			returnValue = iMgrTipoTercero.listarPag(value, dao);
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
	 * Same read-only flow as listar, delegating to listarTipoTerceroVehiculo.
	 */
	public IValue listarTipoTerceroVehiculo(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoTercero iMgrTipoTercero = (IMgrTipoTercero) SpringLoad
					.getBeanFactory().getBean("MgrTipoTercero");
			returnValue = iMgrTipoTercero.listarTipoTerceroVehiculo(value, dao);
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
