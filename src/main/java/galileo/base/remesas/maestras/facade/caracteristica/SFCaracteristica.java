/*
 * Service facade for Caracteristica records: each method opens a DAOfactory connection, gets the
 * MgrCaracteristica bean from Spring and runs the matching manager call on that connection. Delete
 * and save commit, then read the record back through consultar, which opens a second connection,
 * and return that object instead of a flag. On a FactoryDAOException or MgrException, every method
 * rolls back, prints the trace and throws SFException. Closing is attempted in finally, and a
 * failed close marks the result false with a fixed message.
 */
package galileo.base.remesas.maestras.facade.caracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.remesas.maestras.manager.caracteristica.IMgrCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFCaracteristica  implements ISFCaracteristica {

	@Override
	public IValue borrar(Caracteristica caracteristica) throws SFException {
		DAOfactory fichaFactory = null;
		// On success it holds the looked-up object; after a failed close it ends as false with a
		// fixed message, while the method still returns normally.
		IValue valueRespuesta = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();

			IMgrCaracteristica mgrCaracteristica = (IMgrCaracteristica) SpringLoad
					.getBeanFactory().getBean("MgrCaracteristica");

			// The manager works inside this connection's transaction, and the commit follows only
			// after it returns, so a MgrException leaves only the rollback below to run.
			mgrCaracteristica.borrar(caracteristica, fichaFactory);
			fichaFactory.commit();

			// Runs after the commit on a separate connection, so it sees the committed delete. An
			// SFException from it is not caught here and propagates, but the delete stays
			// committed and the finally block still closes this connection.
			valueRespuesta.setObject(consultar(caracteristica).getObject());
			
		} catch (FactoryDAOException fdaoe) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(fdaoe.getLocalizedMessage());

			fdaoe.printStackTrace();

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());

			me.printStackTrace();

			// Manager failures pass their message into the SFException as well as the cause, while
			// factory failures above pass only the cause.
			throw new SFException(me.getMessage(), me);
		} finally {
			if (fichaFactory != null) {
				try {
					fichaFactory.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();

					valueRespuesta.setMsg("La conexion no se pudo cerrar.");
					valueRespuesta.setObject(false);
				}
			}
		}
		return valueRespuesta;		
	}

	@Override
	public IValue consultar(Caracteristica cara) throws SFException {
		DAOfactory fichaFactory = null;

		IValue valueRespuesta = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();

			IMgrCaracteristica mgrCaracteristica = (IMgrCaracteristica) SpringLoad
					.getBeanFactory().getBean("MgrCaracteristica");

			// No write happens here, yet both catch blocks still roll back before the connection
			// is closed.
			Caracteristica caracteristica = mgrCaracteristica.consultar(cara, fichaFactory);

			valueRespuesta.setObject(caracteristica);

		} catch (FactoryDAOException fdaoe) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(fdaoe.getLocalizedMessage());

			fdaoe.printStackTrace();

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());

			me.printStackTrace();

			throw new SFException(me.getMessage(), me);
		} finally {
			if (fichaFactory != null) {
				try {
					fichaFactory.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();

					valueRespuesta.setMsg("La conexion no se pudo cerrar.");
					valueRespuesta.setObject(false);
				}
			}
		}
		return valueRespuesta;
	}

	@Override
	public IValue grabar(Caracteristica caracteristica) throws SFException {
		DAOfactory fichaFactory = null;
		IValue valueRespuesta = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();

			IMgrCaracteristica mgrCaracteristica = (IMgrCaracteristica) SpringLoad
					.getBeanFactory().getBean("MgrCaracteristica");

			mgrCaracteristica.grabar(caracteristica, fichaFactory);
			fichaFactory.commit();

			// Reads the saved record back after the commit, so the caller gets it as stored;
			// consultar opens its own second connection for this.
			valueRespuesta.setObject(consultar(caracteristica).getObject());
			
		} catch (FactoryDAOException fdaoe) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(fdaoe.getLocalizedMessage());

			fdaoe.printStackTrace();

			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());

			me.printStackTrace();

			throw new SFException(me.getMessage(), me);
		} finally {
			if (fichaFactory != null) {
				try {
					fichaFactory.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();

					valueRespuesta.setMsg("La conexion no se pudo cerrar.");
					valueRespuesta.setObject(false);
				}
			}
		}
		return valueRespuesta;
	}

	@Override
	public IValue listar(IValue value) throws SFException {
		DAOfactory fichaFactory = null;
		IValue valueRespuesta = new Value();

		try {
			fichaFactory = DAOfactory.getDAOFactory();

			fichaFactory.beginConexion();

			IMgrCaracteristica mgrCaracteristica = (IMgrCaracteristica) SpringLoad
					.getBeanFactory().getBean("MgrCaracteristica");

			// The manager's IValue replaces the local one, so a failed close writes false and the
			// fixed message into the manager's result.
			valueRespuesta = mgrCaracteristica.listar(value, fichaFactory);
			
		} catch (FactoryDAOException fdaoe) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(fdaoe.getLocalizedMessage());

			fdaoe.printStackTrace();

			// The failure is logged here and again wrapped for the caller, who gets the factory
			// exception as the cause.
			throw new SFException(fdaoe);

		} catch (MgrException me) {
			if (fichaFactory != null) {
				try {
					fichaFactory.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}

			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());

			me.printStackTrace();

			throw new SFException(me.getMessage(), me);
		} finally {
			if (fichaFactory != null) {
				try {
					fichaFactory.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();

					valueRespuesta.setMsg("La conexion no se pudo cerrar.");
					valueRespuesta.setObject(false);
				}
			}
		}
		return valueRespuesta;
	}
}
