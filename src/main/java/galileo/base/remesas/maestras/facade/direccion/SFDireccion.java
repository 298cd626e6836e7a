/*
 * Implements the Direccion facade by giving every call its own connection. Each method gets a
 * DAOfactory, opens the connection, fetches the MgrDireccion bean from the Spring bean factory,
 * passes it the dao, and closes the connection in a finally block. borrar and grabar commit after
 * the manager returns and roll back when it fails; the read methods neither commit nor roll back.
 * Manager and factory exceptions reach the caller wrapped in SFException, and no state is kept
 * between calls.
 */
package galileo.base.remesas.maestras.facade.direccion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.remesas.maestras.manager.direccion.IMgrDireccion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFDireccion implements ISFDireccion {

	/**
	 * Deletes through the manager in one transaction and returns a Value holding true once
	 * committed; that object can still turn false if closing the connection fails afterwards.
	 */
	public IValue borrar(Direccion direccion) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			// dao stays null if the factory call throws, which is why every rollback and close
			// step below checks it first.
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrDireccion iMgrDireccion = (IMgrDireccion) SpringLoad
					.getBeanFactory().getBean("MgrDireccion");

			// The manager gets this same dao, so the commit on the next line covers whatever it
			// changed, and the commit only runs if the manager returned without throwing.
			iMgrDireccion.borrar(direccion, dao);
			dao.commit();

			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			// A rollback failure is only printed, so the exception that gets wrapped and thrown is
			// still the original factory or manager one.
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			// Runs on success and failure alike; a failed close does not throw but overwrites the
			// result with false and a fixed message, so a delete that already committed can still
			// come back as false.
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

	/**
	 * Reads one Direccion through the manager and stores whatever it returns as the Value's
	 * object; nothing is committed or rolled back because nothing is written here.
	 */
	public IValue consultar(Direccion direccion) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrDireccion iMgrDireccion = (IMgrDireccion) SpringLoad
					.getBeanFactory().getBean("MgrDireccion");
			returnValue.setObject(iMgrDireccion.consultar(direccion, dao));
		}  catch (FactoryDAOException fdaoe) {			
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
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}

	/**
	 * Saves the Direccion with the same steps as borrar: manager call, commit, true on success, or
	 * rollback and SFException on FactoryDAOException or MgrException.
	 */
	public IValue grabar(Direccion direccion) throws SFException {
		DAOfactory dao = null;
		IValue returnValue = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();

			IMgrDireccion iMgrDireccion = (IMgrDireccion) SpringLoad
					.getBeanFactory().getBean("MgrDireccion");

			iMgrDireccion.grabar(direccion, dao);
			dao.commit();

			returnValue.setObject(true);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable rollbackThrowable) {
					rollbackThrowable.printStackTrace();
				}
			}
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}

		return returnValue;
	}
	
	
	/**
	 * Unlike consultar, this returns the manager's own IValue instead of wrapping it, so the
	 * caller sees the object and message exactly as the manager set them.
	 */
	public IValue listar(IValue parametro) throws SFException{
		DAOfactory dao = null;
		IValue      returnValue = new Value();
        try{
        	dao = DAOfactory.getDAOFactory();
        	dao.beginConexion();
        	IMgrDireccion iMgrDireccion = (IMgrDireccion)SpringLoad.getBeanFactory().getBean("MgrDireccion");
        	returnValue = iMgrDireccion.listar(parametro, dao);
        }catch (FactoryDAOException fdaoe) {			
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}catch (Exception ex) {
			throw new SFException(ex);			
		} finally {
			if (dao != null) {
				try {
					// When the manager returned normally, a failed close writes false and the
					// message into the manager's returned IValue, replacing its object.
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
        return returnValue;
	}
	
	
	/**
	 * Criteria listing with the same connection and error handling as listar; the IValue is handed
	 * to the manager unchanged and its result returned as is.
	 */
	public IValue listarDireccionesXcrit(IValue value) throws SFException{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrDireccion iMgrDireccion = (IMgrDireccion)SpringLoad.getBeanFactory().getBean("MgrDireccion");
			returnValue = iMgrDireccion.listarDireccionesXcrit(value, dao);
		}catch (FactoryDAOException fdaoe) {			
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}catch (Exception ex) {
			throw new SFException(ex);			
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;
	}
	/**
	 * Same flow as listarDireccionesXcrit, but delegates to the manager's
	 * listarDireccionesXcritPag.
	 */
	public IValue listarDireccionesXcritPag(IValue value) throws SFException{
		DAOfactory dao = null;
		IValue returnValue = new Value();
		try{
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrDireccion iMgrDireccion = (IMgrDireccion)SpringLoad.getBeanFactory().getBean("MgrDireccion");
			returnValue = iMgrDireccion.listarDireccionesXcritPag(value, dao);
		}catch (FactoryDAOException fdaoe) {			
			returnValue.setObject(false);
			returnValue.setMsg(fdaoe.getLocalizedMessage());
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			returnValue.setObject(false);
			returnValue.setMsg(me.getLocalizedMessage());
			throw new SFException(me);
		}catch (Exception ex) {
			throw new SFException(ex);			
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable closeThrowable) {
					returnValue.setMsg("La conexion no se pudo cerrar.");
					returnValue.setObject(false);
				}
			}
		}
		return returnValue;		
	}

}
