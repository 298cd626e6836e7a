/*
 * Gives every MedioPago operation its own connection. Each method obtains a DAOfactory, opens it,
 * fetches the MgrMedioPago bean from the Spring bean factory, delegates with the dao and closes
 * the connection in finally. borrar and grabar commit and set true on success and roll back on
 * FactoryDAOException or MgrException; consultar and the list methods neither commit nor roll
 * back. Unlike the other methods, the three list methods attach no message on failure and print a
 * close error's stack trace.
 */
package galileo.base.remesas.maestras.facade.mediopago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.remesas.maestras.manager.mediopago.IMgrMedioPago;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFMedioPago implements ISFMedioPago {

	/**
	 * Runs the manager's borrar in one transaction and reports true only after the commit; a DAO
	 * or manager failure rolls back, printing any rollback error, and is rethrown as SFException.
	 */
	@Override
	public IValue borrar(MedioPago mediopago) throws SFException {

		// Stays null until the factory is obtained; the null checks skip rollback and close when
		// getDAOFactory itself fails.
		DAOfactory dao = null;
		IValue     returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			// The bean name must match the Spring definition; a bean of another type fails this
			// cast with a ClassCastException, which no catch here handles.
			IMgrMedioPago iMgrMedioPago = (IMgrMedioPago) SpringLoad.getBeanFactory().
											  getBean("MgrMedioPago");
			iMgrMedioPago.borrar(mediopago, dao);

			dao.commit();
			returnValue.setObject(true);

		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				}
				catch (Throwable t) {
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
		}  finally {
			// A close failure after the commit still switches the result to false with a message,
			// although the commit has already taken effect.
			if (dao != null) {
				try {
					dao.closeConexion();
				}
				catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}


	/**
	 * Read path: whatever the manager's consultar returns is stored as the result object, and
	 * there is no commit or rollback.
	 */
	@Override
	public IValue consultar(MedioPago mediopago) throws SFException {

		DAOfactory dao         = null;
		IValue     returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMedioPago iMgrMedioPago = (IMgrMedioPago) SpringLoad.getBeanFactory().
				                          getBean("MgrMedioPago");
			returnValue.setObject(iMgrMedioPago.consultar(mediopago, dao));

		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());

			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());

			throw new SFException(me);
		}  finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				}
				catch (Throwable t) {
					// If closing fails, the looked-up object is overwritten with false.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}


	/**
	 * Same transaction handling as borrar around the manager's grabar; the commit runs only when
	 * grabar returns normally.
	 */
	@Override
	public IValue grabar(MedioPago mediopago) throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMedioPago iMgrMedioPago = (IMgrMedioPago) SpringLoad.getBeanFactory().
										  getBean("MgrMedioPago");
			iMgrMedioPago.grabar(mediopago, dao);

			dao.commit();
			returnValue.setObject(true);

		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				}
				catch (Throwable t) {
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
		}  finally {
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
	 * Returns the manager's IValue itself; on a DAO or manager failure only the object is set to
	 * false, with no message, before the SFException is thrown.
	 */
	@Override
	public IValue listar(IValue value) throws SFException {

		DAOfactory dao = null;
		IValue     returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMedioPago iMgrMedioPago =
				(IMgrMedioPago) SpringLoad.getBeanFactory().getBean("MgrMedioPago");

			// After this assignment, a close failure marks the manager's IValue false and leaves
			// whatever message it already had.
			returnValue = iMgrMedioPago.listar(value, dao);

		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);

			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);

			throw new SFException(me);
		}  finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				}
				catch (Throwable t) {
					// Unlike borrar, grabar and consultar, this method prints a close failure
					// instead of recording it as a message.
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}


	/**
	 * Same flow as listar, delegating to listarMediopagoXcrit and returning the manager's IValue.
	 */
	@Override
	public IValue listarMediopagoXcrit(IValue value) throws SFException {

		DAOfactory dao = null;
		IValue     returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMedioPago iMgrMedioPago = (IMgrMedioPago) SpringLoad.getBeanFactory().
										  getBean("MgrMedioPago");

			returnValue = iMgrMedioPago.listarMediopagoXcrit(value, dao);

		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);

			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		}  finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				}
				catch (Throwable t) {
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}


	/**
	 * Same flow for listarMediopagoXcritPag; the incoming IValue reaches the manager unchanged.
	 */
	@Override
	public IValue listarMediopagoXcritPag(IValue value) throws SFException {

		DAOfactory dao         = null;
		IValue     returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrMedioPago iMgrMedioPago = (IMgrMedioPago) SpringLoad.getBeanFactory().
										  getBean("MgrMedioPago");

			returnValue = iMgrMedioPago.listarMediopagoXcritPag(value, dao);

		}  catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);

			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);

			throw new SFException(me);
		}  finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				}
				catch (Throwable t) {
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
}
