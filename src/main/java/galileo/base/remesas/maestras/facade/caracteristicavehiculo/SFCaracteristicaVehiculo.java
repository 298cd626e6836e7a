/*
 * Runs delete, save, lookup and list operations on vehicle characteristics through the Spring bean
 * "MgrCaracteristicaVehiculo", giving each call a connection of its own from DAOfactory. A method
 * begins the connection, hands the manager the same DAOfactory, and closes it in finally whatever
 * the outcome. After a write is committed, the result is re-read through consultar on a separate
 * connection. On a factory or manager exception the work is rolled back and the error is rethrown
 * as SFException, so the partly filled IValue is never returned in that case.
 */
package galileo.base.remesas.maestras.facade.caracteristicavehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.remesas.maestras.manager.caracteristicavehiculo.IMgrCaracteristicaVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Clase Facade de caracteristicavehiculo 
 */

public class SFCaracteristicaVehiculo implements ISFCaracteristicaVehiculo {

	/**
	 * Removes the characteristic in a single transaction; on success the returned object is what
	 * consultar reports for the same entity afterwards.
	 */
	public IValue borrar(CaracteristicaVehiculo caracteristicavehiculo) throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// The manager is fetched by bean name and cast on each call, so the bean's name and
			// type must match this interface; a failed cast escapes both catch blocks without a
			// rollback.
			IMgrCaracteristicaVehiculo iMgrCaracteristicaVehiculo = (IMgrCaracteristicaVehiculo) SpringLoad.getBeanFactory().getBean("MgrCaracteristicaVehiculo");
			iMgrCaracteristicaVehiculo.borrar(caracteristicavehiculo, dao);
			// The commit happens first so that the follow-up consultar, which uses another
			// connection, reads the finished change.
			dao.commit();
			valueRespuesta.setObject(consultar(caracteristicavehiculo).getObject());
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// Errors during rollback are printed and swallowed, so the SFException thrown
					// below always wraps the original failure.
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
			fdaoe.printStackTrace();
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());
			me.printStackTrace();
			// For manager failures the message is copied explicitly into SFException; factory
			// failures are wrapped by cause alone.
			throw new SFException(me.getMessage(), me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();
					// When closing fails after a successful write, this overwrites the reloaded
					// record with false and sets this message, and the method still returns
					// normally.
					valueRespuesta.setMsg("La conexion no se pudo cerrar.");
					valueRespuesta.setObject(false);
				}
			}
		}
		return valueRespuesta;
	}

	/**
	 * Lookup without commit; on a failure the rollback runs only to discard the connection's
	 * pending work before it is closed.
	 */
	public IValue consultar(CaracteristicaVehiculo caracteristica) throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCaracteristicaVehiculo iMgrCaracteristicaVehiculo = (IMgrCaracteristicaVehiculo)SpringLoad.getBeanFactory().getBean("MgrCaracteristicaVehiculo");
			// The manager's result, null or not, becomes the object of the fresh IValue.
			valueRespuesta.setObject(iMgrCaracteristicaVehiculo.consultar(caracteristica, dao));
		} catch (FactoryDAOException fdaoe){ 
            if(dao!=null){
                try{ 
                	dao.rollback();
                 }catch(Throwable t){
                     t.printStackTrace();
                 }
            }
            valueRespuesta.setObject(false);
            valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
            fdaoe.printStackTrace();
            throw new SFException(fdaoe); 
        } catch (MgrException me) {
        	if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());
			me.printStackTrace();
			throw new SFException(me.getMessage(), me);
		} finally {
    		if (dao != null) {
    			try {
    				dao.closeConexion();
    			} catch (Throwable t) {
    				t.printStackTrace();
    				valueRespuesta.setMsg("La conexion no se pudo cerrar.");
    				valueRespuesta.setObject(false);
    			}
    		}
	    }
	    return valueRespuesta;
	}

	/**
	 * Saves through the manager with the same sequence as borrar: write, commit, then reload
	 * through consultar for the returned object.
	 */
	public IValue grabar(CaracteristicaVehiculo caracteristicavehiculo) throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCaracteristicaVehiculo iMgrCaracteristicaVehiculo = (IMgrCaracteristicaVehiculo) SpringLoad.getBeanFactory().getBean("MgrCaracteristicaVehiculo");
			iMgrCaracteristicaVehiculo.grabar(caracteristicavehiculo, dao);
			dao.commit();
			// A failure during this reload leaves the save committed, since the commit has already
			// happened.
			valueRespuesta.setObject(consultar(caracteristicavehiculo).getObject());
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
			fdaoe.printStackTrace();
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());
			me.printStackTrace();
			throw new SFException(me.getMessage(), me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();
					valueRespuesta.setMsg("La conexion no se pudo cerrar.");
					valueRespuesta.setObject(false);
				}
			}
		}
		return valueRespuesta;
	}

	/**
	 * Hands the incoming IValue straight to the manager and returns the manager's IValue as is,
	 * not a copy.
	 */
	public IValue listar(IValue caracteristicavehiculo)throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCaracteristicaVehiculo iMgrCaracteristicaVehiculo = (IMgrCaracteristicaVehiculo) SpringLoad.getBeanFactory().getBean("MgrCaracteristicaVehiculo");
			// Once reassigned, any close failure in finally marks the manager's own IValue with
			// false and the close message.
			valueRespuesta= iMgrCaracteristicaVehiculo.listar(caracteristicavehiculo, dao);
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(fdaoe.getLocalizedMessage());
			fdaoe.printStackTrace();
			throw new SFException(fdaoe);
		} catch (MgrException me) {
			if (dao != null) {
				try {
					dao.rollback();
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
			valueRespuesta.setObject(false);
			valueRespuesta.setMsg(me.getLocalizedMessage());
			me.printStackTrace();
			throw new SFException(me.getMessage(), me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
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
