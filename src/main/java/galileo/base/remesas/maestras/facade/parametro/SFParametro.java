/*
 * Each call opens a DAOfactory connection, fetches the MgrParametro bean from the Spring factory,
 * hands it that connection, and closes the connection in finally. borrar and grabar commit after
 * the manager returns and roll back on a connection or manager exception; consultar and
 * listarParametroXcrit only read. Only FactoryDAOException and MgrException are caught and wrapped
 * in SFException, and a close failure puts a message and a false object on the returned value
 * instead of throwing.
 */
package galileo.base.remesas.maestras.facade.parametro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.remesas.maestras.manager.parametro.IMgrParametro;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFParametro implements ISFParametro {

    public SFParametro() {
    }

    /**
     * Deletes, commits, and then signals success by setting the object to true.
     */
    @Override
    public IValue borrar(Parametro aParametro) throws SFException {
        DAOfactory lFactoryDAO = null;
        IValue lMensaje = new Value();
        try {

            lFactoryDAO = DAOfactory.getDAOFactory();
            lFactoryDAO.beginConexion();
            IMgrParametro lParametro = (IMgrParametro) SpringLoad.getBeanFactory().getBean("MgrParametro");
            lParametro.borrar(aParametro, lFactoryDAO);
            lFactoryDAO.commit();
            lMensaje.setObject(true);

        } catch (FactoryDAOException fdaoe) {
            // Null when getDAOFactory failed, leaving nothing to roll back; a rollback failure is
            // only printed, so the original exception is the one rethrown.
            if (lFactoryDAO != null)
                try {
                    lFactoryDAO.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            lMensaje.setObject(false);
            lMensaje.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (lFactoryDAO != null)
                try {
                    lFactoryDAO.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            lMensaje.setObject(false);
            lMensaje.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {

            if (lFactoryDAO != null) {
                try {
                    lFactoryDAO.closeConexion();
                } catch (Throwable t) {
                    // Even after a committed delete, a close failure flips the object to false.
                    lMensaje.setMsg("La conexion no se pudo cerrar.");
                    lMensaje.setObject(false);
                }
            }
        }
        return lMensaje;
    }

    /**
     * Read-only lookup: the manager's result becomes the object of a fresh IValue, with no commit
     * or rollback.
     */
    @Override
    public IValue consultar(Parametro aParametro) throws SFException {
        DAOfactory lFactoryDAO = null;
        IValue lMensaje = new Value();

        try {
            lFactoryDAO = DAOfactory.getDAOFactory();
            lFactoryDAO.beginConexion();

            IMgrParametro lParametro = (IMgrParametro) SpringLoad.getBeanFactory().getBean("MgrParametro");

            lMensaje.setObject(lParametro.consultar(aParametro, lFactoryDAO));
        } catch (FactoryDAOException fdaoe) {
            lMensaje.setObject(false);
            lMensaje.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            lMensaje.setObject(false);
            lMensaje.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            if (lFactoryDAO != null) {
                try {
                    lFactoryDAO.closeConexion();
                } catch (Throwable t) {
                    lMensaje.setMsg("La conexion no se pudo cerrar.");
                    lMensaje.setObject(false);
                }
            }
        }
        return lMensaje;
    }

    /**
     * Unlike borrar, returns the manager's own IValue and sets no success flag here; the commit
     * runs only after the manager returns.
     */
    @Override
    public IValue grabar(Parametro aParametro) throws SFException {
        DAOfactory lFactoryDAO = null;
        IValue lMensaje = new Value();

        try {

            lFactoryDAO = DAOfactory.getDAOFactory();
            lFactoryDAO.beginConexion();
            IMgrParametro lParametro = (IMgrParametro) SpringLoad.getBeanFactory().getBean("MgrParametro");
            lMensaje = lParametro.grabar(aParametro, lFactoryDAO);
            lFactoryDAO.commit();

        } catch (FactoryDAOException fdaoe) {
            if (lFactoryDAO != null)
                try {
                    lFactoryDAO.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            // Only the message is set here, not the object; if the manager threw, lMensaje is
            // still the empty Value created above.
            lMensaje.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (lFactoryDAO != null)
                try {
                    lFactoryDAO.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            lMensaje.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {

            if (lFactoryDAO != null) {
                try {
                    lFactoryDAO.closeConexion();
                } catch (Throwable t) {
                    // The commit has already run, yet a close failure overwrites the manager's
                    // object with false.
                    lMensaje.setMsg("La conexion no se pudo cerrar.");
                    lMensaje.setObject(false);
                }
            }
        }
        return lMensaje;
    }

    /**
     * Passes the criterion value unchanged to the manager's search and returns the manager's
     * IValue; nothing is committed.
     */
    @Override
    public IValue listarParametroXcrit(IValue aParametro) throws SFException {
        DAOfactory lFactoryDAO = null;
        IValue lValue = new Value();

        try {

            lFactoryDAO = DAOfactory.getDAOFactory();
            lFactoryDAO.beginConexion();
            IMgrParametro lParametro = (IMgrParametro) SpringLoad.getBeanFactory().getBean("MgrParametro");
            lValue = lParametro.listarParametroXcrit(aParametro, lFactoryDAO);

        } catch (FactoryDAOException fdaoe) {
            lValue.setObject(false);
            lValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            lValue.setObject(false);
            lValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            if (lFactoryDAO != null) {
                try {
                    lFactoryDAO.closeConexion();
                } catch (Throwable t) {
                    lValue.setMsg("La conexion no se pudo cerrar.");
                    lValue.setObject(false);
                }
            }
        }
        return lValue;
    }

}
