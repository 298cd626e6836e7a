/*
 * Implements the GeografiaClasificacion facade by running every operation on a connection opened
 * and closed within that call. The manager is looked up by bean name and handed the dao. borrar
 * and grabar commit on success and roll back when a factory or manager exception is caught.
 * consultar and the three listings only read and never commit. Caught exceptions leave as
 * SFException. A failure to close the connection is swallowed and recorded on the returned IValue
 * as object false with a fixed message, even after a successful commit.
 */
package galileo.base.remesas.maestras.facade.geografiaclasificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.remesas.maestras.manager.geografiaclasificacion.IMgrGeografiaClasificacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFGeografiaClasificacion implements ISFGeografiaClasificacion {
    /**
     * Stateless: no fields, so each call depends only on its argument and the dao it creates.
     */
    public SFGeografiaClasificacion() {}

    /**
     * Delete path: the manager's delete and the commit run on the same dao, so a caught failure
     * before or during commit is rolled back.
     */
    public IValue borrar(GeografiaClasificacion geografiaclasificacion)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrGeografiaClasificacion iMgrGeografiaClasificacion =
                (IMgrGeografiaClasificacion) SpringLoad.getBeanFactory().
                    getBean("MgrGeografiaClasificacion");

            iMgrGeografiaClasificacion.borrar(geografiaclasificacion, dao);

            // The commit happens before true is set, so a true result implies the delete was
            // committed.
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null){
                try {
                    // Rollback failure is printed and ignored so the exception rethrown is still
                    // the one that triggered the rollback.
                    dao.rollback();
                } catch (Throwable t2) {
                    t2.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (dao != null){
                try {
                    dao.rollback();
                } catch (Throwable t2) {
                    t2.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());

            throw new SFException(me);
        } finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                } catch (Throwable t3) {
                    // If closing throws, the method returns false with the message "La conexion no
                    // se pudo cerrar." even though the delete was already committed. On an
                    // exception path this is swallowed and the SFException is still thrown.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Read-only look-up: no transaction handling beyond closing the connection. The manager's
     * result is stored as the object of a new Value.
     */
    public IValue consultar(GeografiaClasificacion geografiaclasificacion)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrGeografiaClasificacion iMgrGeografiaClasificacion =
                (IMgrGeografiaClasificacion) SpringLoad.getBeanFactory().
                    getBean("MgrGeografiaClasificacion");

            returnValue.setObject(iMgrGeografiaClasificacion.consultar(geografiaclasificacion, dao));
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
                } catch (Throwable t3) {
                    // A close failure replaces the looked-up object with false, so callers should
                    // check the object's type before using it.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Save path, mirroring borrar: the manager writes through the dao and the facade commits, or
     * rolls back on a caught failure before rethrowing.
     */
    public IValue grabar(GeografiaClasificacion geografiaclasificacion)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrGeografiaClasificacion iMgrGeografiaClasificacion =
                (IMgrGeografiaClasificacion) SpringLoad.getBeanFactory().
                    getBean("MgrGeografiaClasificacion");

            iMgrGeografiaClasificacion.grabar(geografiaclasificacion, dao);

            // Commit precedes setting true, so true means the save was committed.
            dao.commit();

            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {
                    dao.rollback();
                } catch (Throwable t1) {
                    t1.printStackTrace();
                }
            }

            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());

            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (dao != null) {
                try {
                    dao.rollback();
                } catch (Throwable t1) {
                    t1.printStackTrace();
                }
            }

            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());

            throw new SFException(me);
        } finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                } catch (Throwable t2) {
                    // A committed save whose connection fails to close is reported as false with
                    // the fixed message, so false does not prove nothing was written.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Returns the IValue produced by the manager, not a wrapper, so its object and message are the
     * manager's. No commit is issued.
     */
    public IValue listar(IValue val)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrGeografiaClasificacion iMgrGeografiaClasificacion =
                (IMgrGeografiaClasificacion) SpringLoad.getBeanFactory().
                    getBean("MgrGeografiaClasificacion");

            returnValue = iMgrGeografiaClasificacion.listar(val, dao);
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
                } catch (Throwable t2) {
                    // A close failure mutates the manager's returned IValue, setting its object to
                    // false and replacing its message.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Same flow as listar, but delegates to the manager's criteria listing, passing val as given
     * and returning the manager's IValue directly.
     */
    @Override
    public IValue listarListasXcrit(IValue val) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrGeografiaClasificacion iMgrGeografiaClasificacion =
                (IMgrGeografiaClasificacion) SpringLoad.getBeanFactory().
                    getBean("MgrGeografiaClasificacion");

            returnValue = iMgrGeografiaClasificacion.listarListasXcrit(val, dao);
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
                } catch (Throwable t2) {
                    // As in listar, a failed close overwrites the criteria result with false and
                    // the fixed message.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }
    
    /**
     * Identical to listarListasXcrit except that it calls the manager's listarListasXcritPag. val
     * goes through as given and nothing is committed.
     */
    @Override
    public IValue listarListasXcritPag(IValue val) throws SFException {
    	DAOfactory dao = null;
    	IValue returnValue = new Value();
    	
    	try {
    		dao = DAOfactory.getDAOFactory();
    		
    		dao.beginConexion();
    		
    		IMgrGeografiaClasificacion iMgrGeografiaClasificacion =
    				(IMgrGeografiaClasificacion) SpringLoad.getBeanFactory().
    				getBean("MgrGeografiaClasificacion");
    		
    		returnValue = iMgrGeografiaClasificacion.listarListasXcritPag(val, dao);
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
    			} catch (Throwable t2) {
    				// A failed close turns the returned result into object false with the fixed
    				// message, discarding whatever the manager stored.
    				returnValue.setMsg("La conexion no se pudo cerrar.");
    				returnValue.setObject(false);
    			}
    		}
    	}
    	
    	return returnValue;
    }
}
