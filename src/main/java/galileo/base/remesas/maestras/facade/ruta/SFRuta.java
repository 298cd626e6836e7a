/*
 * Runs each route operation through the Spring bean "MgrRuta", giving every call its own
 * connection: each method gets a DAOfactory, opens a connection, passes that DAOfactory to the
 * manager and closes it in a finally block. The write methods borrar and grabar commit after the
 * manager call and roll back when a FactoryDAOException or MgrException occurs. The read methods
 * never commit or roll back. Results travel in an IValue, the two caught exception types are
 * rethrown wrapped in SFException, and no state is kept between calls.
 */
package galileo.base.remesas.maestras.facade.ruta;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.remesas.maestras.manager.ruta.IMgrRuta;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFRuta implements ISFRuta {
	/** Obtiene el manager de Rutas desde spring **/
	private IMgrRuta getManagenRuta() throws SFException {
		return (IMgrRuta) SpringLoad.getBeanFactory().getBean("MgrRuta");
	}

	@Override
	public IValue borrar(Ruta ruta) throws SFException {
		// dao stays null until the factory call succeeds, which is why both rollback and close are
		// guarded by null checks.
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			// The connection must be open before the manager runs, since the manager works through
			// this same DAOfactory.
			dao.beginConexion();

			IMgrRuta iMgrRuta= getManagenRuta();
			iMgrRuta.borrar(ruta, dao);
			// Commit runs only if the manager call returned normally, and true is set only after
			// the commit has gone through.
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// Any failure of the rollback itself is printed and swallowed, so the SFException
			// thrown next wraps the original FactoryDAOException.
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// Runs on both success and failure. A failed close marks the result false with a fixed
			// message, so a caller can get false even after a successful commit; on a failing path
			// the SFException still propagates.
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

	@Override
	public IValue consultar(Ruta ruta) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			// Nothing here commits or rolls back; the connection is only closed in finally.
			IMgrRuta iMgrRuta = (IMgrRuta) SpringLoad.getBeanFactory().getBean("MgrRuta");

			// The manager's result becomes the object of the local Value, not the returned value
			// itself.
			returnValue.setObject(iMgrRuta.consultar(ruta, dao));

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

	@Override
	public IValue grabar(Ruta ruta) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrRuta iMgrRuta = (IMgrRuta) SpringLoad.getBeanFactory().getBean("MgrRuta");
			// Same sequence as borrar: save through the manager, commit, then mark the result
			// true.
			iMgrRuta.grabar(ruta, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t) {
					t.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null){
				try{
					dao.rollback();
				}catch (Throwable t) {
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

	@Override
	public IValue listar(IValue value) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrRuta iMgrRuta = (IMgrRuta) SpringLoad.getBeanFactory().getBean("MgrRuta");
			// Here the manager's own IValue replaces the local one, so a failed close in finally
			// writes false and the message onto the object the manager returned.
			returnValue = iMgrRuta.listar(value, dao);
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

	@Override
	public IValue getMaeRuta(Ruta ruta) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrRuta iMgrRuta = (IMgrRuta) SpringLoad.getBeanFactory().getBean("MgrRuta");

			// Same shape as consultar: the manager's result becomes the object of the returned
			// Value.
			returnValue.setObject(iMgrRuta.getMaeRuta(ruta, dao));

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

	@Override
	public IValue getDatosExtrasRuta(Ruta ruta) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrRuta iMgrRuta = (IMgrRuta) SpringLoad.getBeanFactory().getBean("MgrRuta");

			// Same wrapping as consultar, with the manager's getDatosExtrasRuta result as the
			// object.
			returnValue.setObject(iMgrRuta.getDatosExtrasRuta(ruta, dao));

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

	@Override
	public IValue getRuta(Ruta ruta) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrRuta iMgrRuta = (IMgrRuta) SpringLoad.getBeanFactory().getBean("MgrRuta");

			// Same wrapping as consultar, with the manager's getRuta result as the object.
			returnValue.setObject(iMgrRuta.getRuta(ruta, dao));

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
