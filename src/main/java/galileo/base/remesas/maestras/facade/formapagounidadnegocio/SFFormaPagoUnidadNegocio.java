/*
 * Implements the FormaPagoUnidadNegocio facade with one connection per call. Each method obtains a
 * DAOfactory, opens its connection, looks up the manager bean by name, delegates with the dao, and
 * closes the connection in finally. grabar and borrar commit after the manager returns and roll
 * back on a factory or manager exception. consultar and the three listing methods never commit.
 * Caught exceptions are rethrown as SFException. A failure to close is not thrown; it is recorded
 * on the returned IValue as object false plus a fixed message.
 */
package galileo.base.remesas.maestras.facade.formapagounidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.remesas.maestras.manager.formapagounidadnegocio.IMgrFormaPagoUnidadNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFFormaPagoUnidadNegocio implements ISFFormaPagoUnidadNegocio {
    /**
     * Holds no fields; every call builds its own dao and manager reference, so no state passes
     * between calls.
     */
    public SFFormaPagoUnidadNegocio() {}

    public IValue borrar(FormaPagoUnidadNegocio formaPagoUnidadNegocio)throws SFException {
        // Stays null if getDAOFactory throws, which is why the rollback and close blocks check it
        // before use.
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            // The bean is fetched by its string name on each call. If the name or type does not
            // match, the resulting exception is not one of the two caught types, so it escapes
            // unwrapped and skips the rollback.
            IMgrFormaPagoUnidadNegocio iMgrFormaPagoUnidadNegocio =
                (IMgrFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
                    getBean("MgrFormaPagoUnidadNegocio");

            iMgrFormaPagoUnidadNegocio.borrar(formaPagoUnidadNegocio, dao);

            // Commit precedes the success flag, so true is recorded only once the delete has been
            // committed. A caught-type failure in commit goes through the rollback below instead.
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null){
                try {
                    // A rollback error is printed and swallowed so the exception wrapped and
                    // thrown is still the original one.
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
                    // If closing fails, the caller gets object false with the message "La conexion
                    // no se pudo cerrar." even though the commit already succeeded. For example, a
                    // delete that committed but whose close threw returns false, not true. On the
                    // exception paths this close error is swallowed and the SFException still
                    // propagates.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Read-only: no commit or rollback is attempted. The manager's result is stored as the object
     * of a new Value.
     */
    public IValue consultar(FormaPagoUnidadNegocio formaPagoUnidadNegocio)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrFormaPagoUnidadNegocio iMgrFormaPagoUnidadNegocio =
                (IMgrFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
                    getBean("MgrFormaPagoUnidadNegocio");

            returnValue.setObject(iMgrFormaPagoUnidadNegocio.consultar(formaPagoUnidadNegocio, dao));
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
                    // A close failure replaces the looked-up result with false, so callers cannot
                    // rely on the object being the manager's result without checking.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Same transaction pattern as borrar: the manager's save and the commit share one connection,
     * and any caught failure rolls back before rethrowing.
     */
    public IValue grabar(FormaPagoUnidadNegocio formaPagoUnidadNegocio)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrFormaPagoUnidadNegocio iMgrFormaPagoUnidadNegocio =
                (IMgrFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
                    getBean("MgrFormaPagoUnidadNegocio");

            iMgrFormaPagoUnidadNegocio.grabar(formaPagoUnidadNegocio, dao);

            // Commit comes before the flag, so true means the save was committed.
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
                    // As in borrar, a failed close after a successful commit makes the method
                    // return false with the fixed message, even though the data is saved.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Returns the manager's own IValue instead of a wrapper, so callers see whatever object and
     * message the manager set. No commit is issued.
     */
    public IValue listar(IValue val)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrFormaPagoUnidadNegocio iMgrFormaPagoUnidadNegocio =
                (IMgrFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
                    getBean("MgrFormaPagoUnidadNegocio");

            returnValue = iMgrFormaPagoUnidadNegocio.listar(val, dao);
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
                    // A close failure mutates the manager's returned IValue: its object becomes
                    // false and its message is replaced, so the listing it carried is lost to the
                    // caller.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }
    /**
     * Same flow as listar, but delegates to the manager's criteria listing. val reaches the
     * manager as given, and its IValue is returned directly.
     */
    public IValue listarFormaPagoUnNeCriterios(IValue val)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrFormaPagoUnidadNegocio iMgrFormaPagoUnidadNegocio =
                (IMgrFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
                    getBean("MgrFormaPagoUnidadNegocio");

            returnValue = iMgrFormaPagoUnidadNegocio.listarFormaPagoUnNeCriterios(val, dao);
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
                    // As in listar, a close failure turns the returned criteria result into object
                    // false with the fixed message.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }
    /**
     * Identical to listarFormaPagoUnNeCriterios except for the manager method called. val goes to
     * the manager as given and nothing is committed.
     */
    public IValue listarFormaPagoUnNeCriteriosPag(IValue val)throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();

            dao.beginConexion();

            IMgrFormaPagoUnidadNegocio iMgrFormaPagoUnidadNegocio =
                (IMgrFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
                    getBean("MgrFormaPagoUnidadNegocio");

            returnValue = iMgrFormaPagoUnidadNegocio.listarFormaPagoUnNeCriteriosPag(val, dao);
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
                    // A close failure overwrites the manager's result object with false and sets
                    // the fixed message.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

}
