/*
 * Runs each TipoUnidad operation on its own database connection: get a DAOfactory, open the
 * connection, fetch the MgrTipoUnidad bean from the Spring bean factory, pass it the input plus
 * the dao, and close the connection in finally. borrar and grabar commit on success and roll back
 * on FactoryDAOException or MgrException; the read methods never commit or roll back. Those two
 * exception types always leave as an SFException wrapping the cause, so an IValue reaches the
 * caller only when neither was raised.
 */
package galileo.base.remesas.maestras.facade.tipounidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidad;
import galileo.base.remesas.maestras.manager.tipounidad.IMgrTipoUnidad;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Has no fields; every call does its own bean lookup and opens its own connection, so calls share
 * no state here.
 */
public class SFTipoUnidad implements ISFTipoUnidad {

	
	/**
	 * Commit is reached only after the manager's borrar returns normally, so a failed delete is
	 * rolled back instead of committed; success is reported as an object of true.
	 */
	public IValue borrar(TipoUnidad tipoUnidad) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con BD
			dao = DAOfactory.getDAOFactory();
			// If getDAOFactory throws, dao stays null and the null checks below skip rollback and
			// close; if only beginConexion fails, finally still tries to close.
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoUnidad iMgrTipoUnidad = (IMgrTipoUnidad) SpringLoad
					.getBeanFactory().getBean("MgrTipoUnidad");
			// 4 Aplicar logica
			iMgrTipoUnidad.borrar(tipoUnidad,dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				// Rollback errors are only printed, so the manager or factory exception is still
				// the one wrapped and rethrown.
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} // end if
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
			} // end if
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 cerrar conexion
			if (dao != null) {
				// Close errors are absorbed, not thrown: on the success path this turns the true
				// result into false with a fixed message even though commit already ran, and on
				// the error path the SFException still propagates.
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}

	/**
	 * Read-only, with no commit or rollback; the manager's result is stored as the object of this
	 * facade's own Value.
	 */
	public IValue consultar(TipoUnidad tipoUnidad) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con la BD
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoUnidad iMgrtipoUnidad = (IMgrTipoUnidad) SpringLoad
					.getBeanFactory().getBean("MgrTipoUnidad");
			// 4 Aplicar la logica
			returnValue.setObject(iMgrtipoUnidad.consultar(tipoUnidad, dao));
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 Cerrar conexion
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}

	/**
	 * Follows the same commit, rollback and close sequence as borrar, delegating to the manager's
	 * grabar.
	 */
	public IValue grabar(TipoUnidad tipoUnidad) throws SFException{
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con la BD
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoUnidad iMgrtipoUnidad = (IMgrTipoUnidad) SpringLoad
					.getBeanFactory().getBean("MgrTipoUnidad");
			// 4 Aplicar la logica
			iMgrtipoUnidad.grabar(tipoUnidad, dao);
			dao.commit();
			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			} // end if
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
			} // end if
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 cerrar conexion
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}

	/**
	 * Unlike consultar, the manager's IValue replaces returnValue and is returned as is, so a
	 * close failure writes false and the close message onto the manager's own object.
	 */
	public IValue listar(IValue value) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try {
			// 1 Abrir conexion con la BD
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// 2 Obtener el manager
			IMgrTipoUnidad iMgrtipoUnidad = (IMgrTipoUnidad) SpringLoad
					.getBeanFactory().getBean("MgrTipoUnidad");
			// 4 aplicar la logica
			returnValue = iMgrtipoUnidad.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// 5 cerrar la conexion
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}// end try closeConexion
			}// end if
		}// end finally FInally
		return returnValue;
	}

	/**
	 * Returns the manager's IValue unchanged; unlike listar, its catch blocks set no message, and
	 * a close failure only prints the trace and sets the object to false, keeping any message the
	 * manager set.
	 */
	@Override
	public IValue listartipoUnidadXcrit(IValue tipoUnidad) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try{
		//1) abrir conexion
		dao=DAOfactory.getDAOFactory();
		dao.beginConexion();
		//2)obtener el manager
		IMgrTipoUnidad iMgrtipoUnidad = (IMgrTipoUnidad) SpringLoad.getBeanFactory().getBean("MgrTipoUnidad");					
		
		//4)aplicar la logica
		returnValue=iMgrtipoUnidad.listartipoUnidadXcrit(tipoUnidad,dao);
		}catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		}finally {
			//5)cerrar conexion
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
	 * Same flow as listartipoUnidadXcrit, passing the IValue to the manager's
	 * listartipoUnidadXcritPag.
	 */
	@Override
	public IValue listartipoUnidadXcritPag(IValue tipoUnidad) throws SFException {
		IValue returnValue = new Value();
		DAOfactory dao = null;
		try{
			
		//1) abrir conexion
		dao=DAOfactory.getDAOFactory();
		dao.beginConexion();
		//2)obtener el manager
		IMgrTipoUnidad iMgrtipoUnidad = (IMgrTipoUnidad) SpringLoad.getBeanFactory().getBean("MgrTipoUnidad");					
		
		//4)aplicar la logica
		returnValue=iMgrtipoUnidad.listartipoUnidadXcritPag(tipoUnidad,dao);
		}catch (FactoryDAOException fdaoe) {
			returnValue.setObject(false);
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			throw new SFException(me);
		}finally {
			//5)cerrar conexion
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
