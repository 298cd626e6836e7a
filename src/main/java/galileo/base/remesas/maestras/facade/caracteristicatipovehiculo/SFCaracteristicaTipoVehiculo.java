/*
 * Deletes, saves, looks up and lists vehicle-type characteristics by wrapping each call to the
 * Spring bean "MgrCaracteristicaTipoVehiculo" in its own connection obtained from DAOfactory.
 * Every method opens the connection, fetches the manager, hands it that same DAOfactory, and
 * closes the connection in finally. The two write methods commit and then reload the record
 * through consultar, which opens a second connection of its own. Factory and manager failures
 * trigger a rollback and are rethrown as SFException, so callers learn the outcome only from the
 * returned IValue or the exception.
 */
package galileo.base.remesas.maestras.facade.caracteristicatipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.remesas.maestras.manager.caracteristicatipovehiculo.IMgrCaracteristicaTipoVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Descripcion: Implementacion interfaz ISFCaracteristicaTipoVehiculo
 */

public class SFCaracteristicaTipoVehiculo implements ISFCaracteristicaTipoVehiculo {

	/**
	 * Deletes through the manager inside one transaction and returns as its object whatever
	 * consultar then finds for the same entity, or false if closing the connection fails.
	 */
	public IValue borrar(CaracteristicaTipoVehiculo caracteristicatipo) throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			// The bean is looked up by name on every call; if it is not of the manager type, the
			// resulting ClassCastException matches neither catch, so no rollback runs, though
			// finally still closes the connection.
			IMgrCaracteristicaTipoVehiculo iMgrCaracteristicaTipoVehiculo = (IMgrCaracteristicaTipoVehiculo)SpringLoad.getBeanFactory().getBean("MgrCaracteristicaTipoVehiculo");
			iMgrCaracteristicaTipoVehiculo.borrar(caracteristicatipo, dao);
			// The commit comes before the reload so that consultar, working on its own connection,
			// reads committed data rather than this open transaction.
			dao.commit();
			valueRespuesta.setObject(consultar(caracteristicatipo).getObject());
		} catch (FactoryDAOException fdaoe) {
			if (dao != null) {
				try {
					// A rollback failure is only printed, so the original FactoryDAOException
					// still reaches the caller wrapped in SFException.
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
			// Manager errors pass their own message to SFException along with the cause, whereas
			// factory errors pass only the cause.
			throw new SFException(me.getMessage(), me);
		} finally {
			if (dao != null) {
				try {
					dao.closeConexion();
				} catch (Throwable t) {
					t.printStackTrace();
					// This also runs after a successful commit, in which case the returned IValue
					// carries false and this message instead of the reloaded record.
					valueRespuesta.setMsg("La conexion no se pudo cerrar.");
					valueRespuesta.setObject(false);
				}
			}
		}
		return valueRespuesta;
	}

	/**
	 * Read-only lookup that never commits; the manager's answer becomes the object of a new
	 * IValue.
	 */
	public IValue consultar(CaracteristicaTipoVehiculo caracteristica) throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();
		
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCaracteristicaTipoVehiculo iMgrCaracteristicaTipoVehiculo = (IMgrCaracteristicaTipoVehiculo)SpringLoad.getBeanFactory().getBean("MgrCaracteristicaTipoVehiculo");
			// When no exception occurs, whatever the manager returns, null included, is stored as
			// the object unchanged.
			valueRespuesta.setObject(iMgrCaracteristicaTipoVehiculo.consultar(caracteristica, dao));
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
	 * Follows the same flow as borrar but calls the manager's grabar, so the returned object is
	 * the record as consultar reads it after the commit.
	 */
	public IValue grabar(CaracteristicaTipoVehiculo caracteristicatipo) throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();

		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCaracteristicaTipoVehiculo iMgrCaracteristicaTipoVehiculo = (IMgrCaracteristicaTipoVehiculo) SpringLoad.getBeanFactory().getBean("MgrCaracteristicaTipoVehiculo");
			iMgrCaracteristicaTipoVehiculo.grabar(caracteristicatipo, dao);
			dao.commit();
			// If this reload throws, the save has already been committed and stays in place.
			valueRespuesta.setObject(consultar(caracteristicatipo).getObject());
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
	 * The IValue argument is passed to the manager unchanged, and the manager's own IValue is
	 * returned instead of a wrapper around it.
	 */
	public IValue listar(IValue caracteristicatipo)throws SFException {
		DAOfactory dao = null;
		IValue valueRespuesta = new Value();
		try {
			dao = DAOfactory.getDAOFactory();
			dao.beginConexion();
			IMgrCaracteristicaTipoVehiculo iMgrCaracteristicaTipoVehiculo = (IMgrCaracteristicaTipoVehiculo) SpringLoad.getBeanFactory().getBean("MgrCaracteristicaTipoVehiculo");
			// This replaces the new Value created above, so a close failure in finally writes its
			// message and false into the IValue the manager returned.
			valueRespuesta= iMgrCaracteristicaTipoVehiculo.listar(caracteristicatipo, dao);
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
