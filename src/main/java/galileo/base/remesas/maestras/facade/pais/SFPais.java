/*
 * Implements the country facade by opening one DAOfactory connection per call, fetching the
 * MgrPais manager bean from the Spring factory and handing it that connection, so every manager
 * call runs on the connection this class opened and closes. borrar and grabar commit after the
 * manager returns and roll back when it fails; the other methods never commit. Every method closes
 * the connection in finally, and a close failure is reported by putting a message on the returned
 * value rather than by throwing. Caught exceptions are rethrown wrapped in SFException.
 */
package galileo.base.remesas.maestras.facade.pais;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.pais.PaisCriteriosP;
import galileo.base.remesas.maestras.manager.pais.IMgrPais;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;
import galileo.componentes.maestras.dto.Listapaiscentro;

import java.math.BigDecimal;

public class SFPais implements ISFPais {

	public SFPais() {
	}

	/**
	 * Builds a Value whose object is a Listapaiscentro filled with the manager's listarPaises
	 * result; nothing is committed.
	 */
	@Override
	public Value listarPaises(BigDecimal aCodigoPais) throws SFException {

		DAOfactory lFactoryDAO = null;
		Listapaiscentro lListaPaisCentro = new Listapaiscentro();
		Value lValue = new Value();

		try {
			lFactoryDAO = DAOfactory.getDAOFactory();
			// The connection must be open before the manager is called, because the manager runs
			// its queries through this same factory.
			lFactoryDAO.beginConexion();
			IMgrPais lImgrPais = (IMgrPais) SpringLoad.getBeanFactory().getBean("MgrPais");
			lListaPaisCentro.setListpais(lImgrPais.listarPaises(lFactoryDAO));
			lValue.setObject(lListaPaisCentro);
		} catch (FactoryDAOException fdaoe) {
			// Each failure path rolls back and rethrows as SFException; a rollback failure is only
			// printed, so the original cause is the one that propagates.
			try {
				lFactoryDAO.rollback();
			} catch (FactoryDAOException ex) {
				ex.printStackTrace();
			}
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			try {
				lFactoryDAO.rollback();
			} catch (FactoryDAOException ex) {
				ex.printStackTrace();
			}
			throw new SFException(me);
		} catch (Exception ex) {
			// Any other exception, runtime ones included, such as a failed bean cast, takes the
			// same rollback-and-wrap path.
			try {
				lFactoryDAO.rollback();
			} catch (FactoryDAOException dae) {
				dae.printStackTrace();
			}
			throw new SFException(ex);
		} finally {
			// Null when getDAOFactory itself failed, in which case there is no connection to
			// close.
			if (lFactoryDAO != null) {
				try {
					lFactoryDAO.closeConexion();
				} catch (Throwable t) {

					// A close failure does not throw: the returned Value keeps its list and gains
					// a Mensajes with system code 1, so callers must inspect the message to notice
					// it. If an exception is already propagating, the message is set but the
					// exception still leaves the method.
					Mensajes lMensaje = new Mensajes();
					lMensaje.setMens_codigo_sistema(new Long(1));
					lMensaje.setMens_descrip_usuario("La conexion no se pudo cerrar.");
					lValue.setMsg(lMensaje);

				}
			}
		}

		return lValue;
	}

	/**
	 * Deletes through the manager and returns the manager's own Value in place of the empty one
	 * created here.
	 */
	@Override
	public Value borrar(PaisCriteriosP aCriteriosPais) throws SFException {

		DAOfactory lFactoryDAO = null;
		Value lMensajeSalida = new Value();

		try {
			lFactoryDAO = DAOfactory.getDAOFactory();
			lFactoryDAO.beginConexion();

			IMgrPais lImgrPais = (IMgrPais) SpringLoad.getBeanFactory().getBean("MgrPais");
			lMensajeSalida = lImgrPais.borrar(aCriteriosPais, lFactoryDAO);
			// Runs only when the manager returned without error; if it threw, control skips the
			// commit and the catch blocks roll back instead.
			lFactoryDAO.commit();


		} catch (FactoryDAOException fdaoe) {
			try {
				lFactoryDAO.rollback();
			} catch (FactoryDAOException ex) {
				ex.printStackTrace();
			}
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			try {
				lFactoryDAO.rollback();
			} catch (FactoryDAOException ex) {
				ex.printStackTrace();
			}
			throw new SFException(me);
		} catch (Exception ex) {
			try {
				lFactoryDAO.rollback();
			} catch (FactoryDAOException dae) {
				dae.printStackTrace();
			}
			throw new SFException(ex);

		} finally {
			if (lFactoryDAO != null) {
				try {
					lFactoryDAO.closeConexion();
				} catch (Throwable t) {

					Mensajes lMensaje = new Mensajes();
					lMensaje.setMens_codigo_sistema(new Long(1));
					lMensaje.setMens_descrip_usuario("La conexion no se pudo cerrar.");
					// The close-failure message is attached to whatever Value the manager
					// returned.
					lMensajeSalida.setMsg(lMensaje);

				}
			}
		}
		return lMensajeSalida;
	}

	/**
	 * Looks up one country and wraps the manager's result as the object of a new IValue, with no
	 * commit or rollback. Only FactoryDAOException and MgrException are caught and wrapped; any
	 * other exception propagates unwrapped after the finally block closes the connection.
	 */
	@Override
	public IValue consultar(PaisCriteriosP aCriteriosPais) throws SFException {
		DAOfactory lFactoryDAO = null;
		IValue lMensaje = new Value();

		try {
			lFactoryDAO = DAOfactory.getDAOFactory();
			lFactoryDAO.beginConexion();

			IMgrPais lImgrPais = (IMgrPais) SpringLoad.getBeanFactory().getBean("MgrPais");
			lMensaje.setObject(lImgrPais.consultar(aCriteriosPais, lFactoryDAO));

		} catch (FactoryDAOException fdaoe) {
			lMensaje.setObject(false);
			lMensaje.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			lMensaje.setObject(false);
			lMensaje.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (lFactoryDAO != null) {
				try {
					lFactoryDAO.closeConexion();
				} catch (Throwable t) {
					// The looked-up object is overwritten with false, so even a successful lookup
					// comes back as false plus this message.
					lMensaje.setMsg("La conexion no se pudo cerrar.");
					lMensaje.setObject(false);
				}
			}
		}
		return lMensaje;
	}

	/**
	 * Saves through the manager, commits, and only then sets the object to true; the manager's
	 * return value is not kept.
	 */
	@Override
	public IValue grabar(PaisCriteriosP aCriteriosPais) throws SFException {
		DAOfactory lFactoryDAO = null;
		IValue lMensaje = new Value();

		try {
			lFactoryDAO = DAOfactory.getDAOFactory();
			lFactoryDAO.beginConexion();
			IMgrPais lImgrPais = (IMgrPais) SpringLoad.getBeanFactory().getBean("MgrPais");
			lImgrPais.grabar(aCriteriosPais, lFactoryDAO);
			lFactoryDAO.commit();
			lMensaje.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// The null check covers a failure inside getDAOFactory, where there is no connection
			// to roll back.
			if (lFactoryDAO != null)
				try {
					lFactoryDAO.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			lMensaje.setObject(false);
			lMensaje.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (lFactoryDAO != null)
				try {
					lFactoryDAO.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			lMensaje.setObject(false);
			lMensaje.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (lFactoryDAO != null) {
				try {
					lFactoryDAO.closeConexion();
				} catch (Throwable t) {
					// This runs after the commit, so a false result with this message does not
					// mean the save was undone.
					lMensaje.setMsg("La conexion no se pudo cerrar.");
					lMensaje.setObject(false);
				}
			}
		}
		return lMensaje;
	}

	/**
	 * Returns the manager's IValue directly, with no commit; if the manager throws, lValue is
	 * still the empty Value created here. As in consultar, only connection and manager exceptions
	 * are caught.
	 */
	@Override
	public IValue listar(IValue aCodigoPais) throws SFException {

		DAOfactory lFactoryDAO = null;
		IValue lValue = new Value();

		try {
			lFactoryDAO = DAOfactory.getDAOFactory();
			lFactoryDAO.beginConexion();

			IMgrPais lImgrPais = (IMgrPais) SpringLoad.getBeanFactory().getBean("MgrPais");
			lValue = lImgrPais.listar(aCodigoPais, lFactoryDAO);

		} catch (FactoryDAOException fdaoe) {
			lValue.setObject(false);
			lValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			lValue.setObject(false);
			lValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (lFactoryDAO != null) {
				try {
					lFactoryDAO.closeConexion();
				} catch (Throwable t) {
					lValue.setMsg("La conexion no se pudo cerrar.");
					lValue.setObject(false);
				}
			}
		}
		return lValue;
	}

	/**
	 * Passes the criterion value unchanged to the manager's criterion search and returns its
	 * IValue, following the same read-only pattern as listar.
	 */
	@Override
	public IValue listarPaisesXcrit(IValue aCriterio) throws SFException {
		DAOfactory lFactoryDAO = null;
		IValue lValue = new Value();

		try {
			lFactoryDAO = DAOfactory.getDAOFactory();
			lFactoryDAO.beginConexion();
			IMgrPais lImgrPais = (IMgrPais) SpringLoad.getBeanFactory().getBean("MgrPais");
			lValue = lImgrPais.listarPaisesXcrit(aCriterio, lFactoryDAO);

		} catch (FactoryDAOException fdaoe) {
			lValue.setObject(false);
			lValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			lValue.setObject(false);
			lValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (lFactoryDAO != null) {
				try {
					lFactoryDAO.closeConexion();
				} catch (Throwable t) {
					lValue.setMsg("La conexion no se pudo cerrar.");
					lValue.setObject(false);
				}
			}
		}
		return lValue;
	}

	/**
	 * Passes the criterion value unchanged to the manager's listarPaisesXcritPag and returns its
	 * IValue as is, again without committing.
	 */
	@Override
	public IValue listarPaisesXcritPag(IValue aCriterio) throws SFException {
		DAOfactory lFactoryDAO = null;
		IValue lValue = new Value();

		try {
			lFactoryDAO = DAOfactory.getDAOFactory();
			lFactoryDAO.beginConexion();
			IMgrPais lImgrPais = (IMgrPais) SpringLoad.getBeanFactory().getBean("MgrPais");
			lValue = lImgrPais.listarPaisesXcritPag(aCriterio, lFactoryDAO);

		} catch (FactoryDAOException fdaoe) {
			lValue.setObject(false);
			lValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			lValue.setObject(false);
			lValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (lFactoryDAO != null) {
				try {
					lFactoryDAO.closeConexion();
				} catch (Throwable t) {
					lValue.setMsg("La conexion no se pudo cerrar.");
					lValue.setObject(false);
				}
			}
		}
		return lValue;
	}
}
