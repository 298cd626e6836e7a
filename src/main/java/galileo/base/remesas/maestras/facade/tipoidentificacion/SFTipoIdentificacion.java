/*
 * Exposes identification-type (Tipoidentificacion) operations, each opening a DAOfactory
 * connection, fetching the MgrTipoIdentificacion bean from SpringLoad by name and handing it the
 * request plus that connection. borrar and grabar commit after the manager returns and roll back
 * when FactoryDAOException or MgrException is raised; the read and listing methods never commit.
 * Every method closes its connection in finally and rethrows checked failures wrapped in
 * SFException. The three listing methods handle a close failure differently from borrar, consultar
 * and grabar: they print the stack trace and set the object to false without adding a message.
 */
package galileo.base.remesas.maestras.facade.tipoidentificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoidentificacion.Tipoidentificacion;
import galileo.base.remesas.maestras.manager.tipoidentificacion.IMgrTipoIdentificacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFTipoIdentificacion implements ISFTipoIdentificacion {

	/**
	 * <p>
	 * Descripción: este método borra un registro en la base de datos
	 * en la que existe el tipo de identificación personal </p>
	 */
	public IValue borrar(Tipoidentificacion tipoidentificacion)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			// The connection must be open before the manager runs, because the manager works on
			// this same dao.
			dao.beginConexion();
			IMgrTipoIdentificacion iMgrTipoIdentificacion = (IMgrTipoIdentificacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoIdentificacion");
			iMgrTipoIdentificacion.borrar(tipoidentificacion, dao);
			// Commit runs only after the manager's delete returned; the caller then gets a Value
			// whose object is true.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// The rollback is skipped when dao was never assigned; a rollback error is printed and
			// swallowed so the original cause is what SFException wraps.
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
			// Runs on success and on the rethrow paths; a close error is kept in returnValue
			// rather than thrown, so it cannot mask a pending SFException.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue
							.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * <p>
	 * Descripción: este método consulta el tipo de identificación </p>
	 */
	public IValue consultar(Tipoidentificacion tipoidentificacion)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoIdentificacion iMgrTipoIdentificacion = (IMgrTipoIdentificacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoIdentificacion");

			// The consultation result becomes the object of a new Value; nothing is committed or
			// rolled back on this read.
			returnValue.setObject(iMgrTipoIdentificacion.consultar(
					tipoidentificacion, dao));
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
					returnValue
							.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * <p>
	 * Descripción: este método inserta un registro de tipo de
	 * identificación en la base de datos</p>
	 */
	public IValue grabar(Tipoidentificacion tipoidentificacion)
			throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoIdentificacion iMgrTipoIdentificacion = (IMgrTipoIdentificacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoIdentificacion");
			// The manager's return value is not used; after commit the caller only receives true.
			iMgrTipoIdentificacion.grabar(tipoidentificacion, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// Same rollback rule as borrar: only when dao exists, and any rollback error is
			// printed, not rethrown.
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
					returnValue
							.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Returns the manager's IValue as it is, without a commit. Neither catch adds a message, so a
	 * failure reaches the caller only as the wrapped SFException.
	 */
	public IValue listartipoidentificacionXcrit(IValue value)
			throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoIdentificacion iMgrtipoidentificacion = (IMgrTipoIdentificacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoIdentificacion");
			// returnValue is replaced by the manager's value, so any message the manager set is
			// what the caller sees.
			returnValue = iMgrtipoidentificacion.listartipoidentificacionXcrit(value, dao);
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
					// Example: the listing succeeds and closeConexion throws, so the trace is
					// printed and the returned value has object false but keeps whatever message
					// the manager's IValue already carried.
					t.printStackTrace();
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	
	/**
	 * Paged variant with the same connection, exception and close handling as the unpaged criteria
	 * listing above.
	 */
	public IValue listartipoidentificacionXcritPag(IValue value)
			throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoIdentificacion iMgrtipoidentificacion = (IMgrTipoIdentificacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoIdentificacion");
			returnValue = iMgrtipoidentificacion.listartipoidentificacionXcritPag(value, dao);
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
	
	
	/**
	 * Plain listing that follows the same pattern, delegating to the manager's listar on a
	 * connection opened only for this call.
	 */
	public IValue listar(IValue value)
			throws SFException {

		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrTipoIdentificacion iMgrtipoidentificacion = (IMgrTipoIdentificacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoIdentificacion");
			returnValue = iMgrtipoidentificacion.listar(value, dao);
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
