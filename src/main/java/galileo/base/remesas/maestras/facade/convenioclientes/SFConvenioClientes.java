/*
 * Gives ConvenioClientes the same pattern of one connection per call. Each method gets a
 * DAOfactory, opens its connection, fetches the MgrConvenioClientes bean from Spring, passes the
 * factory to the manager and closes the connection in finally. borrar and grabar commit after the
 * manager succeeds and roll back on FactoryDAOException or MgrException; both then report a plain
 * true rather than any manager result. The reads never commit.
 */
package galileo.base.remesas.maestras.facade.convenioclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.remesas.maestras.manager.convenioclientes.IMgrConvenioClientes;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFConvenioClientes implements ISFConvenioClientes {

	/**
	 * Borra un objeto del tipo ConvenioClientes.
	 * 
	 * @param convenioClientes
	 *            ConvenioClientes
	 * @return IValue con true si se borro
	 * @exception SFException
	 *                Si ocurre un error.
	 */
	@Override
	public IValue borrar(ConvenioClientes convenioClientes) throws SFException {
		// Stays null until getDAOFactory succeeds, so the null checks below skip rollback and
		// close when no factory was obtained.
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			// Fetched by bean name on every call; the facade caches nothing.
			IMgrConvenioClientes iMgrConvenioClientes = (IMgrConvenioClientes) SpringLoad
					.getBeanFactory().getBean("MgrConvenioClientes");

			iMgrConvenioClientes.borrar(convenioClientes, dao);

			// Commit is the last step before true is set, so true means the delete was committed
			// on this connection.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// Rollback errors are printed and swallowed so that the factory or manager
					// exception is the one rethrown.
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
					// A close failure is swallowed and turns the result to false with a fixed
					// message, even after a successful commit. If an SFException is already on its
					// way out, it is still thrown.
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
	 * Consulta un objeto del tipo ConvenioClientes y lo devuelve lleno.
	 * 
	 * @param convenioClientes
	 *            ConvenioClientes
	 * @return IValue con el ConvenioClientes consultado
	 * @exception SFException
	 *                Si ocurre un error.
	 */
	@Override
	public IValue consultar(ConvenioClientes convenioClientes)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenioClientes iMgrConvenioClientes = (IMgrConvenioClientes) SpringLoad
					.getBeanFactory().getBean("MgrConvenioClientes");

			// Wraps the manager's result as the object of the local Value. Nothing is committed
			// because this path only reads.
			returnValue.setObject(iMgrConvenioClientes.consultar(
					convenioClientes, dao));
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
	 * Graba un objeto del tipo ConvenioClientes.
	 * 
	 * @param convenioClientes
	 *            ConvenioClientes
	 * @return IValue con true si se grabo
	 * @exception SFException
	 *                Si ocurre un error.
	 */
	@Override
	public IValue grabar(ConvenioClientes convenioClientes) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenioClientes iMgrConvenioClientes = (IMgrConvenioClientes) SpringLoad
					.getBeanFactory().getBean("MgrConvenioClientes");

			// The manager's return value is discarded; success is shown only by the true set after
			// the commit.
			iMgrConvenioClientes.grabar(convenioClientes, dao);

			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					// As in borrar, a failed rollback never hides the exception being wrapped
					// below.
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
					// Same close handling as borrar: on failure a saved record is still reported
					// as false with the fixed message.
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
	 * Lista objetos del tipo ConvenioClientes segun el filtro recibido.
	 * 
	 * @return IValue con el resultado del manager.
	 * @throws SFException
	 * 
	 */
	@Override
	public IValue listar(IValue filtro) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrConvenioClientes iMgrConvenioClientes = (IMgrConvenioClientes) SpringLoad
					.getBeanFactory().getBean("MgrConvenioClientes");

			// Hands back the manager's IValue itself, so a close failure in finally writes false
			// and the message onto that object.
			returnValue = iMgrConvenioClientes.listar(filtro, dao);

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
	 * Lista convenios de clientes por criterio.
	 * 
	 * @return IValue con el resultado del manager.
	 * @throws SFException
	 * 
	 */
	@Override
	public IValue listarConvenioClienteCrite_prc(IValue filtro)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrConvenioClientes iMgrConvenioClientes = (IMgrConvenioClientes) SpringLoad
					.getBeanFactory().getBean("MgrConvenioClientes");
			// The caller gets the manager's IValue as it is; the filter is not inspected here.
			returnValue = iMgrConvenioClientes.listarConvenioClienteCrite_prc(
					filtro, dao);
		} catch (FactoryDAOException fdaoe) {
			// Unlike the other methods, no message is copied onto the result here; only the
			// SFException carries the cause.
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
					// Here a close failure is printed and sets false without a message, so any
					// message the manager put on the result stays as it was.
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}

		}

		return returnValue;
	}

}
