/*
 * Runs each packaging-class request on its own database connection. Every method obtains a
 * DAOfactory, opens its connection, fetches the MgrClaseEmpaque bean from the Spring bean factory
 * by name, and passes both the argument and the dao to the matching manager method. The write
 * methods borrar and grabar commit on success and roll back on a FactoryDAOException or
 * MgrException. The read methods never commit or roll back. Failures reach the caller only as an
 * SFException wrapping the cause, and the finally block closes the connection whenever a factory
 * was obtained.
 */
package galileo.base.remesas.maestras.facade.claseempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.remesas.maestras.manager.claseempaque.IMgrClaseEmpaque;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Implementación del Facade ISFClaseEmpaque
 *
 */
public class SFClaseEmpaque implements ISFClaseEmpaque { //** Implementación de métodos
    /**
     * Realiza el borrado de una clase empaque
     *
     */
    public IValue borrar(ClaseEmpaque claseEmpaque) throws SFException {
        // Stays null until the factory is obtained, so the catch and finally blocks can tell
        // whether there is a connection to roll back or close.
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            // The connection must be open before the manager runs, because the manager receives
            // this same dao and does its work through it.
            dao.beginConexion();
            // The manager is looked up on every call instead of being held in a field. A bean of
            // another type fails the cast with an unchecked exception that neither catch handles,
            // though the finally still closes the connection.
            IMgrClaseEmpaque iMgrClaseEmpaque =
                (IMgrClaseEmpaque)SpringLoad.getBeanFactory().getBean("MgrClaseEmpaque");
            iMgrClaseEmpaque.borrar(claseEmpaque, dao);
            // The commit comes only after the manager returned normally, so a delete that fails
            // part way leaves nothing committed.
            dao.commit();
            // True signals success; it is replaced by false only if closing the connection fails
            // in the finally block.
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {
                    // Undoes the partial delete. A failing rollback is only printed, so the
                    // original cause still reaches the caller through the SFException below.
                    dao.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            // The DAO failure is kept as the cause, so callers need to handle only SFException.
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
                    // Runs on success and failure alike. On the success path, a close error turns
                    // the result into false with a fixed message instead of throwing, even though
                    // the commit already happened.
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
     * Consulta o carga todos los datos relacionados a una clase empaque
     *
     */
    public IValue consultar(ClaseEmpaque claseEmpaque) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrClaseEmpaque iMgrClaseEmpaque =
                (IMgrClaseEmpaque)SpringLoad.getBeanFactory().getBean("MgrClaseEmpaque");
            // The manager's result becomes the Value's object; nothing is committed because the
            // lookup only reads.
            returnValue.setObject(iMgrClaseEmpaque.consultar(claseEmpaque, dao));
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
                    // If closing fails, the loaded object is replaced by false, so the caller then
                    // receives a Boolean instead of the loaded data.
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
     * Crea una nueva clase empaque o actualiza la informacion de la clase empaque.
     *
     */
    public IValue grabar(ClaseEmpaque claseEmpaque) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrClaseEmpaque iMgrClaseEmpaque =
                (IMgrClaseEmpaque)SpringLoad.getBeanFactory().getBean("MgrClaseEmpaque");
            // Whether this creates or updates is left to the manager; this method only frames the
            // call with a commit on success and a rollback on failure.
            iMgrClaseEmpaque.grabar(claseEmpaque, dao);
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {
                    // Same rollback handling as borrar: errors are printed and swallowed so the
                    // wrapped cause is what propagates.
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

    public IValue listar(IValue sivalue) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrClaseEmpaque iMgrClaseEmpaque =
                (IMgrClaseEmpaque)SpringLoad.getBeanFactory().getBean("MgrClaseEmpaque");
            // The manager builds the whole returned Value, replacing the one created above, so the
            // manager defines both the criteria read from sivalue and the shape of the result.
            returnValue = iMgrClaseEmpaque.listar(sivalue, dao);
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
                    // A close failure writes false and the fixed message onto the manager's Value
                    // itself, overwriting the list it carried.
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
     * Método que permite obtener ClaseEmpaque por Criteria.
     */
    public IValue listarClaseempaqueXcrit(IValue sivalue) throws SFException {

        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrClaseEmpaque iMgrClaseEmpaque =
                (IMgrClaseEmpaque)SpringLoad.getBeanFactory().getBean("MgrClaseEmpaque");
            // Same flow as listar, but it delegates to the criteria search. The manager reads the
            // filter values from sivalue.
            returnValue = iMgrClaseEmpaque.listarClaseempaqueXcrit(sivalue, dao);
        } catch (FactoryDAOException fdaoe) {
            // Unlike the earlier methods, no message is copied into the result; the cause travels
            // only inside the SFException.
            returnValue.setObject(false);
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            throw new SFException(me);
        } finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                } catch (Throwable t) {
                    // A close failure is printed and sets false without a message, replacing
                    // whatever result the manager returned.
                    t.printStackTrace();
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }

    /**
     * Método que permite obtener ClaseEmpaque por Criteria de manera paginada.
     */
    public IValue listarClaseempaqueXcritPag(IValue sivalue) throws SFException {

        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrClaseEmpaque iMgrClaseEmpaque =
                (IMgrClaseEmpaque)SpringLoad.getBeanFactory().getBean("MgrClaseEmpaque");
            // Paging parameters travel inside sivalue and are interpreted by the manager; this
            // method adds only the connection handling.
            returnValue = iMgrClaseEmpaque.listarClaseempaqueXcritPag(sivalue, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            throw new SFException(me);
        } finally {
            if (dao != null) {
                try {
                    dao.closeConexion();
                } catch (Throwable t) {
                    t.printStackTrace();
                    // Handles a close failure as in the non-paginated variant: it prints the error
                    // and sets the result's object to false.
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }
}
