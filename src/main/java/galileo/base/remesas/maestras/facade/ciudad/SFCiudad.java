/*
 * Opens one connection per call and fetches the manager bean registered as MgrCiudadList from the
 * Spring bean factory. The same DAOfactory is passed to the manager, so all of the manager's work
 * for that call uses that connection. borrar and grabar commit on success and roll back when an
 * exception is caught, while consultar and the listings only read and then close. Exceptions are
 * rethrown wrapped in SFException. A failed close in finally is recorded as a message on the value
 * being returned rather than thrown.
 */
package galileo.base.remesas.maestras.facade.ciudad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.remesas.maestras.manager.ciudad.IMgrCiudad;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

/**
 * Has no fields; the connection, manager and result of each method are locals.
 */
public class SFCiudad implements ISFCiudad {

	public SFCiudad() {
		
	}

	/**
	 * Returns the manager's own Value as the result instead of a true flag set here, and commits
	 * only after the manager call returns.
	 */
	public Value borrar(ObjCiudad l_o_obj) throws SFException {
		DAOfactory dao = null;
		Value returnValue = new Value();

		try {
			// If the factory cannot be obtained, dao is still null, so the rollback and close
			// branches are skipped.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean("MgrCiudadList");
			returnValue = iMgrCiudad.borrar(l_o_obj, dao);
			// An exception from commit is handled by the catches below, which roll back before
			// wrapping it.
			dao.commit();
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (FactoryDAOException ex) {
					ex.printStackTrace();
				}
			}
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (FactoryDAOException ex) {
					ex.printStackTrace();
				}
			}
			throw new SFException(me);
		} catch (Exception ex) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (FactoryDAOException dae) {
					dae.printStackTrace();
				}
			}
			throw new SFException(ex);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// Here a close failure is reported as a Mensajes object holding a system code
					// and user text rather than a plain string, and the object in the manager's
					// Value is left unchanged.
					Mensajes msg = new Mensajes();
					msg.setMens_codigo_sistema(1L);
					msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
					returnValue.setMsg(msg);
				}
			}
		}

		return returnValue;
	}

	/**
	 * Read-only lookup with no commit or rollback; the manager's result becomes the object of a
	 * new IValue.
	 */
	public IValue consultar(CiudadCriterios l_o_obj) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean("MgrCiudadList");
			returnValue.setObject(iMgrCiudad.consultar(l_o_obj, dao));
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
	 * Saves in one transaction and reports true only after the commit returns; DAO or manager
	 * failures roll back first and then rethrow as SFException.
	 */
	public IValue grabar(CiudadCriterios l_o_obj) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean("MgrCiudadList");
			iMgrCiudad.grabar(l_o_obj, dao);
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
					// A failed close after a successful commit still sets the result to false with
					// this message, although the save is already committed.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * The manager's IValue replaces the local one and is returned as is; the last catch wraps any
	 * other Exception without touching the result.
	 */
	public IValue listar(IValue l_o_filtros) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// Reads use the same bean name as borrar and grabar, so every method goes through the
			// same manager bean.
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean(
					"MgrCiudadList");
			returnValue = iMgrCiudad.listar(l_o_filtros, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					// When close fails, this message and false are written onto the
					// manager-supplied IValue, overwriting the object it carried.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Follows the same read-only flow as listar, delegating to the manager's listarCiudadesXcrit
	 * with the filter IValue.
	 */
	public IValue listarCiudadesXcrit(IValue l_o_filtros) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean(
					"MgrCiudadList");
			returnValue = iMgrCiudad.listarCiudadesXcrit(l_o_filtros, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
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
	 * Follows the same flow again; any paging data in the filter IValue is read by the manager,
	 * not here.
	 */
	public IValue listarCiudadesXcritPag(IValue l_o_filtros) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean(
					"MgrCiudadList");
			returnValue = iMgrCiudad.listarCiudadesXcritPag(l_o_filtros, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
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
	 * Passes the BigDecimal origin id straight to the manager; no null check is made here, so a
	 * null id reaches the manager unchanged.
	 */
	public IValue listarCiudadDestinoXOrigen(BigDecimal l_i_ciudad) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean(
					"MgrCiudadList");
			returnValue = iMgrCiudad.listarCiudadDestinoXOrigen(l_i_ciudad, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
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
	 * Takes no input, so the manager receives only the connection.
	 */
	public IValue listarCiudadOrigen() throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean(
					"MgrCiudadList");
			returnValue = iMgrCiudad.listarCiudadOrigen(dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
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
	 * Follows the same read-only flow, delegating to the manager's listar_municipios with the
	 * given IValue.
	 */
	public IValue listar_municipios(IValue l_c_ciudad) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCiudad iMgrCiudad = (IMgrCiudad) SpringLoad.getBeanFactory().getBean(
					"MgrCiudadList");
			returnValue = iMgrCiudad.listar_municipios(l_c_ciudad, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} catch (Exception ex) {
			throw new SFException(ex);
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
