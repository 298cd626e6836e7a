/*
 * Implements the location facade by delegating each call to the IMgrLocalizacion bean registered
 * as "MgrLocalizacion1". Every call gets its own DAOfactory connection, which is opened first,
 * handed to the manager and closed in a finally block. The write operations commit after the
 * manager returns and roll back on failure, while the read operations never commit. Manager and
 * data-access failures are rethrown as SFException. A failure to close the connection is not
 * thrown; it is recorded on the returned value instead.
 */
package galileo.base.remesas.maestras.facade.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.dto.localizacion.Listapaiscentro;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.remesas.maestras.manager.localizacion.IMgrLocalizacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

/**
 * Holds no fields: each method resolves a new connection and the manager bean itself, so nothing
 * is shared between calls.
 */
public class SFLocalizacion1 implements ISFLocalizacion {

    /**
     * Deletes through the manager in one transaction and returns a value whose object is true once
     * the commit has succeeded.
     */
    @Override
    public IValue borrar(Localizacion localizacion) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            // If the factory call itself fails, dao stays null, and the null guards below then
            // skip rollback and close.
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            // The bean is looked up on every call. A bean of another type makes this cast throw
            // ClassCastException, which no catch here handles, so it propagates without a
            // rollback, although finally still closes the connection.
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            iMgrLocalizacion.borrar(localizacion, dao);
            // Commit comes only after the manager returns normally, so a failed delete leaves
            // nothing committed on this connection.
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {
                    // Any rollback error is caught and printed, so the exception that gets wrapped
                    // and thrown is the original one, not the rollback failure.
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
            // Runs on both paths. A close failure never propagates: after a successful commit the
            // method still returns, but with object false and the close message; on the error path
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

    /**
     * Read-only lookup: the manager's result becomes the returned value's object, and no commit or
     * rollback is issued.
     */
    @Override
    public IValue consultar(Localizacion localizacion) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue.setObject(iMgrLocalizacion.consultar(localizacion, dao));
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
     * Same transaction pattern as borrar: the manager saves, the commit follows, and the object is
     * set to true. Either checked failure rolls back and is rethrown as SFException.
     */
    @Override
    public IValue grabar(Localizacion localizacion) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            iMgrLocalizacion.grabar(localizacion, dao);
            // Commit only after grabar returns, so a manager failure rolls back everything done on
            // this connection.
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

    /**
     * Read-only delegation that returns the manager's own IValue in place of the one created here.
     */
    @Override
    public IValue listar(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            // From this point returnValue is the manager's object, so a close failure in finally
            // writes its message and false onto that object.
            returnValue = iMgrLocalizacion.listar(value, dao);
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
     * Same read-only delegation as listar, forwarding the caller's IValue unchanged to the
     * manager's listarCentrosDistribucion.
     */
    @Override
    public IValue listarCentrosDistribucion(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listarCentrosDistribucion(value, dao);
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
     * Same read-only delegation as listar, forwarding to the manager's listarMuelles.
     */
    @Override
    public IValue listarMuelles(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listarMuelles(value, dao);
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
     * Same read-only delegation as listar, forwarding to the manager's
     * listarCentrosDistribucionporDept.
     */
    @Override
    public IValue listarCentrosDistribucionporDept(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listarCentrosDistribucionporDept(value, dao);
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
     * Same read-only delegation as listar, forwarding to the manager's listarCDistriDesSegunOri.
     */
    @Override
    public IValue listarCDistriDesSegunOri(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listarCDistriDesSegunOri(value, dao);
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
     * Same read-only delegation as listar, forwarding to the manager's listarDirecciones.
     */
    @Override
    public IValue listarDirecciones(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listarDirecciones(value, dao);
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
     * Same read-only delegation as listar, forwarding to the manager's listarCentrosDisCiudad.
     */
    @Override
    public IValue listarCentrosDisCiudad(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listarCentrosDisCiudad(value, dao);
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
     * Same read-only delegation as listar, forwarding to the manager's listarLocalizacionxCrit.
     */
    @Override
    public IValue listarLocalizacionxCrit(IValue value) throws SFException {
        // Prints a fixed marker to standard error on every call, before any connection is opened.
        System.err.println("llego al sf ");
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listarLocalizacionxCrit(value, dao);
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
     * Same read-only delegation as listar, forwarding to the manager's listLocalizacionxCritpag.
     */
    @Override
    public IValue listLocalizacionxCritpag(IValue value) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLocalizacion.listLocalizacionxCritpag(value, dao);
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
     * Puts the manager's country list into a new Listapaiscentro and returns it as the object of a
     * fresh Value. Unlike the other readers, it rolls back on failure, and it also catches any
     * other Exception, so unchecked errors reach the caller wrapped in SFException as well.
     */
    @Override
    public Value listarPaises(BigDecimal pais) throws SFException {
        DAOfactory dao = null;
        Listapaiscentro listapaiscentro = new Listapaiscentro();
        Value value = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLocalizacion = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            // The manager call receives only the connection, and its list is stored on the
            // Listapaiscentro before that object is attached to the value.
            listapaiscentro.setListpais(iMgrLocalizacion.listarPaises(dao));
            value.setObject(listapaiscentro);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {
                    dao.rollback();
                } catch (FactoryDAOException ex) {
                    ex.printStackTrace();
                }
            }
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (dao != null) {
                try {
                    dao.rollback();
                } catch (FactoryDAOException ex) {
                    ex.printStackTrace();
                }
            }
            throw new SFException(me);
        } catch (Exception ex) {
            if (dao != null) {
                try {
                    dao.rollback();
                } catch (FactoryDAOException dae) {
                    dae.printStackTrace();
                }
            }
            throw new SFException(ex);
        } finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                } catch (Throwable t) {
                    // A close failure here is recorded as a Mensajes with system code 1 and a user
                    // description instead of a plain string. The object is left as the
                    // Listapaiscentro, so the caller still receives its data along with the
                    // message.
                    Mensajes msg = new Mensajes();
                    msg.setMens_codigo_sistema(1L);
                    msg.setMens_descrip_usuario("La conexion no se pudo cerrar.");
                    value.setMsg(msg);
                }
            }
        }
        return value;
    }

    /**
     * Paged listing delegated to the manager's listarPag, with the same open, delegate and close
     * sequence and no commit.
     */
    @Override
    public IValue listarPag(IValue value) throws SFException {
        // These fully qualified names refer to the same DAOfactory and FactoryDAOException types
        // as the imports above.
        galileo.base.conexion.DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = galileo.base.conexion.DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrLocalizacion iMgrLoca = (IMgrLocalizacion) SpringLoad.getBeanFactory().getBean("MgrLocalizacion1");
            returnValue = iMgrLoca.listarPag(value, dao);
        } catch (galileo.base.exception.FactoryDAOException fdaoe) {
            // On failure this path clears the list instead of setting the object to false as the
            // other readers do.
            returnValue.setList(null);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setList(null);
            returnValue.setMsg(me.getLocalizedMessage());
            // Unlike the other methods, this wraps MgrException with its message passed explicitly
            // as well as the exception itself as the cause.
            throw new SFException(me.getMessage(), me);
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
