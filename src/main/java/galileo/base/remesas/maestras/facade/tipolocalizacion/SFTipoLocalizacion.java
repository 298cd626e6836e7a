/*
 * Implements the location-type facade by giving each call its own connection: every method gets a
 * DAOfactory, opens its connection, looks up the MgrTipoLocalizacion bean by name from the Spring
 * bean factory and passes it the TipoLocalizacion or argument IValue together with that
 * DAOfactory, then closes the connection in a finally block. borrar and grabar commit after the
 * manager returns and roll back when it fails, while the lookup and listing methods neither commit
 * nor roll back. Factory and manager failures are rethrown wrapped in SFException; a failed close
 * is only reported through the returned IValue.
 */
package galileo.base.remesas.maestras.facade.tipolocalizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.remesas.maestras.manager.tipolocalizacion.IMgrTipoLocalizacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Has no fields; every call works only with its own local DAOfactory and Value, so nothing is
 * shared between calls.
 */
public class SFTipoLocalizacion implements ISFTipoLocalizacion {	
	
	public SFTipoLocalizacion() {		
	}
	
	/**
	 * Deletes through the manager inside one transaction: on success the IValue's object is true;
	 * on a FactoryDAOException or MgrException the work is rolled back and the exception is
	 * rethrown wrapped in SFException.
	 */
	public IValue borrar(TipoLocalizacion tipolocalizacion) throws SFException {
		
		// Starts null so the catch and finally blocks can tell whether getDAOFactory returned; if
		// it threw, there is nothing to roll back or close.
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			// The connection must be open before the manager call, because the manager does its
			// work through this same DAOfactory.
			dao.beginConexion();

			// Looked up by bean name on every call; a failure here is neither of the two caught
			// exceptions, so it propagates unwrapped, though finally still closes the connection.
			IMgrTipoLocalizacion iMgrTipolocalizacion = (IMgrTipoLocalizacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoLocalizacion");
			
			iMgrTipolocalizacion.borrar(tipolocalizacion, dao);
			// Commit comes only after the manager returns, so a manager failure leaves its changes
			// uncommitted for the rollback below.
			dao.commit();
			returnValue.setObject(true);

		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// A failing rollback is only printed, so the original exception is still the
					// one wrapped and thrown.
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
			// Runs on success and on every exception, so closing is attempted whenever
			// getDAOFactory has returned a factory.
			if (dao != null) {
				try {
					dao.closeConexion();

				} catch (Throwable t) {
					// A close failure is swallowed rather than thrown: even after a successful
					// commit the caller receives false with this message.
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}

	/**
	 * Read-only lookup: the manager's result becomes the object of a new Value, and no commit or
	 * rollback is made.
	 */
	public IValue consultar(TipoLocalizacion tipolocalizacion) throws SFException {
		
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoLocalizacion iMgrTipolocalizacion = (IMgrTipoLocalizacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoLocalizacion");
			
			returnValue.setObject(iMgrTipolocalizacion.consultar(tipolocalizacion, dao));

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
	 * Same flow as consultar, but delegates to the manager's lookup by code.
	 */
	public IValue consultarPorCd(TipoLocalizacion tipolocalizacion) throws SFException {
		
		DAOfactory dao = null;
		IValue returnValue = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoLocalizacion iMgrTipolocalizacion = (IMgrTipoLocalizacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoLocalizacion");
			
			returnValue.setObject(iMgrTipolocalizacion.consultarPorCd(tipolocalizacion, dao));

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
	 * Saves through the manager in one transaction, with the same commit, rollback and close
	 * handling as borrar.
	 */
	public IValue grabar(TipoLocalizacion tipolocalizacion) throws SFException {
		
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoLocalizacion iMgrTipolocalizacion = (IMgrTipoLocalizacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoLocalizacion");

			iMgrTipolocalizacion.grabar(tipolocalizacion, dao);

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
	public IValue listar(IValue args) throws SFException {
				
		DAOfactory dao = null;
		IValue returnValue = new Value();		

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoLocalizacion iMgrTipolocalizacion = (IMgrTipoLocalizacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoLocalizacion");
			// Replaces the local Value with the manager's own IValue, so that object is returned
			// as is and any close-failure message below is written onto it.
			returnValue = iMgrTipolocalizacion.listar(args,dao);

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
	 * Read-only like consultar; the manager's result is stored as the object of a new Value.
	 */
	public IValue getTipoLocalizacion(TipoLocalizacion tipolocalizacion) throws SFException{		
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrTipoLocalizacion iMgrTipolocalizacion = (IMgrTipoLocalizacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoLocalizacion");
			
			returnValue.setObject(iMgrTipolocalizacion.getTipoLocalizacion(tipolocalizacion, dao));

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
	 * Metodo para consultar los tipos de localizacion según ciertos criterios de búsqueda
	 * @param 	args			Contiene los criterios sobre los cuales se hace el filtro
	 * @throws SFException
	 */	
	public IValue listarTipoLocalizacionXcrit(IValue args) throws SFException{		
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try { 
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			
			IMgrTipoLocalizacion iMgrTipolocalizacion = (IMgrTipoLocalizacion) SpringLoad
					.getBeanFactory().getBean("MgrTipoLocalizacion");
			
			// As in listar, the manager's IValue is returned directly; the criteria in args are
			// passed through without being inspected here.
			returnValue = iMgrTipolocalizacion.listarTipoLocalizacionXcrit(args, dao);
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
