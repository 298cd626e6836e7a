/*
 * Implements the Estado facade by opening a connection from DAOfactory, fetching the "MgrEstado"
 * manager bean from the Spring bean factory on every call, and delegating the work to it with that
 * connection. Delete and save commit after the manager returns, and roll back when a
 * FactoryDAOException or MgrException escapes. The query and listing methods neither commit nor
 * roll back. Every method closes the connection in finally and rethrows failures wrapped in
 * SFException. No state is kept between calls; each call owns its own connection.
 */
package galileo.base.remesas.maestras.facade.estado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.remesas.maestras.manager.estado.IMgrEstado;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFEstado implements ISFEstado {

    public SFEstado() {
    }

    /**
     * Deletes through the manager inside one transaction and returns an IValue whose object is
     * true once commit has run; a factory or manager failure rolls back and reaches the caller as
     * SFException rather than as a false result.
     */
    public IValue borrar(Estado estado) throws SFException {
        // Kept null until the factory hands out a connection, so the null checks below skip
        // rollback and close when obtaining it failed.
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            // Opened before the manager is looked up or called, so everything the manager does
            // with this dao runs on an open connection.
            dao.beginConexion();
            // The manager is looked up by bean name on each call; a ClassCastException or other
            // unchecked error here is not caught by the two catch blocks and leaves unwrapped,
            // though finally still closes the connection.
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            mgr.borrar(estado, dao);
            // Commit runs only when the manager call returned without throwing.
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (null != dao) {
                try {
                    // A failing rollback is printed and swallowed so the original cause still
                    // reaches the caller inside SFException.
                    dao.rollback();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (null != dao) {
                try {
                    dao.rollback();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            // Runs on success and failure alike; if close fails after a successful delete, the
            // value is still returned but its object becomes false with the connection-not-closed
            // message, while on the failure path the SFException propagates unchanged.
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Reads one Estado without a transaction: the manager's result becomes the object of a fresh
     * IValue, and nothing is committed or rolled back.
     */
    public IValue consultar(Estado estado) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            returnValue.setObject(mgr.consultar(estado, dao));
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            // A close failure after a successful lookup replaces the found object with false, so
            // the caller receives false plus the message instead of the result.
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Same transactional flow as borrar but calling the manager's grabar: commit on success,
     * rollback and SFException on FactoryDAOException or MgrException, object true once save and
     * commit both finished.
     */
    public IValue grabar(Estado estado) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            mgr.grabar(estado, dao);
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (null != dao) {
                try {
                    dao.rollback();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (null != dao) {
                try {
                    dao.rollback();
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            // As in borrar, a close failure turns a successful save's object into false with the
            // close message.
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Returns the IValue built by the manager itself, replacing the local one, so its object and
     * message come from the manager's listing for the given paging data.
     */
    public IValue listar(IValue paginador) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            // From here on returnValue is the manager's instance, so the finally block writes any
            // close-failure message onto that instance.
            returnValue = mgr.listar(paginador, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } catch (Exception ex) {
            throw new SFException(ex);
        } finally {
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Same read-only flow as listar, delegating to the manager's listarPorAbrev with the caller's
     * value.
     */
    public IValue listarPorAbrev(IValue paginador) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            returnValue = mgr.listarPorAbrev(paginador, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } catch (Exception ex) {
            throw new SFException(ex);
        } finally {
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Same read-only flow, passing the caller's IValue straight through to the manager's
     * listarEstadosXcrit.
     */
    public IValue listarEstadosXcrit(IValue paginador) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            returnValue = mgr.listarEstadosXcrit(paginador, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } catch (Exception ex) {
            throw new SFException(ex);
        } finally {
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Delegates to listarEstadosXcritPag with the same connection handling and exception wrapping
     * as listar.
     */
    public IValue listarEstadosXcritPag(IValue paginador) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            returnValue = mgr.listarEstadosXcritPag(paginador, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } catch (Exception ex) {
            throw new SFException(ex);
        } finally {
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Delegates to listarEstadosVehiculo; as in the other listings, a close failure marks the
     * manager's returned value false rather than throwing.
     */
    public IValue listarEstadosVehiculo(IValue paginador) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrEstado mgr = (IMgrEstado) SpringLoad.getBeanFactory()
                    .getBean("MgrEstado");
            returnValue = mgr.listarEstadosVehiculo(paginador, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } catch (Exception ex) {
            throw new SFException(ex);
        } finally {
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

}
