/*
 * Gives every Localizacion_un_ne operation its own connection. Each method obtains a DAOfactory,
 * opens the connection, fetches the MgrLocalizacion_un_ne bean from the Spring bean factory,
 * delegates with the dao and closes the connection in finally. borrar and grabar commit on success
 * and roll back on FactoryDAOException or MgrException. consultar and the list methods neither
 * commit nor roll back. Both checked failure types are rethrown wrapped in SFException, so a
 * caller learns of those failures only through the exception.
 */
package galileo.base.remesas.maestras.facade.localizacionunne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.remesas.maestras.manager.localizacionunne.IMgrLocalizacion_un_ne;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFLocalizacion_un_ne implements ISFLocalizacion_un_ne {

    /**
     * Runs the manager's borrar in one transaction and sets the result object to true only after
     * the commit; a DAO or manager failure rolls back and is rethrown as SFException.
     */
    @Override
    public IValue borrar(Localizacion_un_ne localizacionunne) throws SFException {

        // Starts as null so the catch and finally blocks can tell whether a factory was obtained:
        // if getDAOFactory fails, the null checks skip rollback and close.
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            // The bean is looked up by name on every call and the name must match the Spring
            // definition; a bean of another type fails this cast with a ClassCastException, which
            // no catch here handles.
            IMgrLocalizacion_un_ne iMgrLocalizacion_un_ne = (IMgrLocalizacion_un_ne) SpringLoad.getBeanFactory().
                    getBean("MgrLocalizacion_un_ne");
            iMgrLocalizacion_un_ne.borrar(localizacionunne, dao);

            // The commit comes after the manager returns, so this method commits only when borrar
            // finishes normally; otherwise the catch rolls back.
            dao.commit();
            returnValue.setObject(true);

        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                // Rollback errors are only printed, so they cannot replace the original exception
                // rethrown below.
                try {
                    dao.rollback();
                }
                catch (Throwable t) {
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
        }  finally {
            if (dao != null) {
                try {
                    // On success, a close failure overwrites the true result with false plus a
                    // message even though the commit has already happened; on the failure paths
                    // the SFException still propagates.
                    dao.closeConexion();
                }
                catch (Throwable t) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }


    /**
     * Read path: the connection is opened and closed, and the value returned by the manager's
     * consultar becomes the result object; there is no commit or rollback.
     */
    @Override
    public IValue consultar(Localizacion_un_ne localizacionunne) throws SFException {

        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrLocalizacion_un_ne iMgrLocalizacion_un_ne = (IMgrLocalizacion_un_ne) SpringLoad.getBeanFactory().
                    getBean("MgrLocalizacion_un_ne");
            returnValue.setObject(iMgrLocalizacion_un_ne.consultar(localizacionunne, dao));

        }  catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());

            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());

            throw new SFException(me);
        }  finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                }
                catch (Throwable t) {
                    // A close failure discards the manager's result, replacing it with false and a
                    // message.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }


    /**
     * Same transaction handling as borrar around the manager's grabar: commit and true on success,
     * rollback and SFException on a DAO or manager failure.
     */
    @Override
    public IValue grabar(Localizacion_un_ne localizacionunne) throws SFException {

        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrLocalizacion_un_ne iMgrLocalizacion_un_ne = (IMgrLocalizacion_un_ne) SpringLoad.getBeanFactory().
                                                            getBean("MgrLocalizacion_un_ne");
            iMgrLocalizacion_un_ne.grabar(localizacionunne, dao);

            // Placed after grabar so this method commits only when grabar returns normally.
            dao.commit();
            returnValue.setObject(true);

        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {
                    dao.rollback();
                }
                catch (Throwable t) {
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
        }  finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                } catch (Throwable t) {
                    // As in borrar, this can turn the true of an already committed call into
                    // false.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }


    /**
     * Returns the manager's own IValue instead of wrapping it, so its object and message come from
     * the manager.
     */
    @Override
    public IValue listar(IValue value) throws SFException {

        DAOfactory dao = null;
        IValue     returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrLocalizacion_un_ne iMgrLocalizacion_un_ne = (IMgrLocalizacion_un_ne) SpringLoad.getBeanFactory().
                                                            getBean("MgrLocalizacion_un_ne");

            // Once this assignment succeeds, a later close failure writes false and the message
            // onto the manager's IValue.
            returnValue = iMgrLocalizacion_un_ne.listar(value, dao);

        }  catch (FactoryDAOException fdaoe) {

            // If the manager threw, the assignment never completed and returnValue is still the
            // Value created above.
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());

            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());

            throw new SFException(me);
        }  finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                }
                catch (Throwable t) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }


    /**
     * Same read-only flow as listar, delegating to listarLocalizacUnNeCriterios and returning the
     * manager's IValue unchanged unless closing the connection fails.
     */
    @Override
    public IValue listarLocalizacUnNeCriterios(IValue value) throws SFException {

        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrLocalizacion_un_ne iMgrLocalizacion_un_ne = (IMgrLocalizacion_un_ne) SpringLoad.getBeanFactory().
                                                            getBean("MgrLocalizacion_un_ne");

            returnValue = iMgrLocalizacion_un_ne.listarLocalizacUnNeCriterios(value, dao);

        }  catch (FactoryDAOException fdaoe) {

            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());

            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());

            throw new SFException(me);
        }  finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                }
                catch (Throwable t) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }


    /**
     * Same flow for listarLocalizacUnNeCriteriosPag; the incoming IValue goes to the manager as
     * is, so whatever it carries is interpreted there.
     */
    @Override
    public IValue listarLocalizacUnNeCriteriosPag(IValue value) throws SFException {

        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrLocalizacion_un_ne iMgrLocalizacion_un_ne = (IMgrLocalizacion_un_ne) SpringLoad.getBeanFactory().
                                                            getBean("MgrLocalizacion_un_ne");

            returnValue = iMgrLocalizacion_un_ne.listarLocalizacUnNeCriteriosPag(value, dao);

        }  catch (FactoryDAOException fdaoe) {

            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());

            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());

            throw new SFException(me);
        }  finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                }
                catch (Throwable t) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }
}
