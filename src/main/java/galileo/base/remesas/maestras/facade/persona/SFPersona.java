/*
 * Each public method runs one Persona operation on a connection it opens itself. It obtains a
 * DAOfactory, begins the connection, looks up the MgrPersona manager bean and hands it the request
 * together with that same factory. borrar and grabar commit after the manager returns, and roll
 * back when a FactoryDAOException or MgrException is caught; consultar and the listing methods
 * neither commit nor roll back. Both caught exception types are rethrown as SFException, so the
 * caller receives an IValue only on the normal path. The finally block closes the connection on
 * every path where the factory was obtained, and a close failure turns the returned object to
 * false with a message.
 */
package galileo.base.remesas.maestras.facade.persona;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.remesas.maestras.manager.persona.IMgrPersona;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * <p>Descripci&oacute;n: Es una fachada que centraliza todos los m&eacute;todos
 * (reglas de negocio de alto nivel) disponibles con respecto a una persona.</p>
 *
 * @see galileo.base.conexion.DAOfactory
 * @see galileo.base.exception.FactoryDAOException
 * @see galileo.base.exception.SFException
 * @see galileo.base.start.SpringLoad
 * @see galileo.base.remesas.maestras.manager.persona.IMgrPersona
 * @see galileo.base.remesas.maestras.common.persona.Persona
 */
public class SFPersona implements ISFPersona {

    public SFPersona() {
    }

    /**
     * Returns an IValue whose object is true once the manager's delete has been committed; for
     * example, a MgrException from the manager causes a rollback and reaches the caller as
     * SFException instead of a false result.
     */
    public IValue borrar(Persona persona) throws SFException {

        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {

            // If obtaining the factory throws, dao stays null, so the rollback and close guards
            // below skip it.
            dao            = DAOfactory.getDAOFactory();
            dao.beginConexion();

            // The manager is fetched by the bean name MgrPersona on every call and receives this
            // dao, so its work runs on the connection opened here and is covered by the commit
            // that follows.
            IMgrPersona iMgrPersona = (IMgrPersona) SpringLoad.getBeanFactory().getBean("MgrPersona");
            iMgrPersona.borrar(persona, dao);
            // Commit comes only after the manager returns without throwing, and true is set after
            // the commit, so a commit that throws never reaches the true result.
            dao.commit();
            returnValue.setObject(true);

        }
        catch (FactoryDAOException fdaoe) {
            if (dao != null) {
            // Rollback errors are printed and swallowed so that the exception rethrown below is
            // the original failure, not the rollback one.
            try { dao.rollback(); } catch (Throwable t) { t.printStackTrace();}
            }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {
            if (dao != null) {
            try { dao.rollback(); } catch (Throwable t) { t.printStackTrace();}
            }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }

        finally {
            // Runs on every path, including after a throw; exceptions other than the two caught
            // types pass through unwrapped, but the connection is still closed here.
            if (dao != null) {
            try {dao.closeConexion();}
            catch (Throwable t) {
                // Also reached after a successful commit, so the caller can receive false with
                // this message even though the commit has already run.
                returnValue.setMsg("La conexion no se pudo cerrar.");
                returnValue.setObject(false);
            }
            }
        }

        return returnValue;

    }


    /**
     * Places the Persona returned by the manager in the object slot; unlike borrar and grabar it
     * issues no commit or rollback, so on failure the connection is only closed.
     */
    public IValue consultar(Persona persona) throws SFException {

        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {

            dao            = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrPersona iMgrPersona = (IMgrPersona) SpringLoad.getBeanFactory().getBean("MgrPersona");
            Persona p      = iMgrPersona.consultar(persona, dao);

            returnValue.setObject(p);
        }
        catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }

        finally {
            if (dao != null) {
            try {dao.closeConexion();}
            catch (Throwable t) {
                returnValue.setMsg("La conexion no se pudo cerrar.");
                returnValue.setObject(false);
            }
            }
        }

        return returnValue;

    }



    /**
     * Same transaction pattern as borrar, with the manager's grabar in place of the delete:
     * commit, then true; a caught failure rolls back and is rethrown as SFException.
     */
    public IValue grabar(Persona persona) throws SFException {

        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {

            dao            = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrPersona iMgrPersona = (IMgrPersona) SpringLoad.getBeanFactory().getBean("MgrPersona");
            iMgrPersona.grabar(persona, dao);
            dao.commit();
            returnValue.setObject(true);

        }
        catch (FactoryDAOException fdaoe) {
            if (dao != null) {
            try { dao.rollback(); } catch (Throwable t) { t.printStackTrace(); }
            }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {
            if (dao != null) {
                try { dao.rollback(); } catch (Throwable t) { t.printStackTrace(); }
            }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }
        finally {
            if (dao != null) {
            try {dao.closeConexion();}
            catch (Throwable t) {
                returnValue.setMsg("La conexion no se pudo cerrar.");
                returnValue.setObject(false);
            }
            }
        }

        return returnValue;

    }


    /**
     * The manager builds its own IValue, which replaces the Value created at entry and is what the
     * caller receives; the argument named cuenta is forwarded unchanged.
     */
    public IValue listar (IValue cuenta) throws SFException {
        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {

            dao            = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrPersona iMgrPersona = (IMgrPersona) SpringLoad.getBeanFactory().getBean("MgrPersona");
            returnValue    = iMgrPersona.listar(cuenta, dao);
        }
        catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }

        finally {
            if (dao != null) {
            try {dao.closeConexion();}
            catch (Throwable t) {
                // In the listing methods the close failure writes false and this message into the
                // manager's IValue, overwriting whatever object it held.
                returnValue.setMsg("La conexion no se pudo cerrar.");
                returnValue.setObject(false);
            }
            }
        }

        return returnValue;

    }

    /**
     * Passes the IValue argument straight to the manager and returns the manager's IValue; no
     * commit or rollback is issued.
     */
    public IValue listarPersonasXcrit(IValue persona) throws SFException {
        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {

            dao            = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrPersona iMgrPersona = (IMgrPersona) SpringLoad.getBeanFactory().getBean("MgrPersona");
            returnValue    = iMgrPersona.listarPersonasXcrit(persona, dao);
        }
        catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }

        finally {
            if (dao != null) {
            try {dao.closeConexion();}
            catch (Throwable t) {
                returnValue.setMsg("La conexion no se pudo cerrar.");
                returnValue.setObject(false);
            }
            }
        }

        return returnValue;

    }



    /**
     * Paged counterpart with the same flow; this method does not inspect the IValue argument, it
     * only forwards it to the manager's listarPersonasXcritPag.
     */
    public IValue listarPersonasXcritPag(IValue persona) throws SFException {

        DAOfactory dao         = null;
        IValue     returnValue = new Value();

        try {

            dao            = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrPersona iMgrPersona = (IMgrPersona) SpringLoad.getBeanFactory().getBean("MgrPersona");
            returnValue    = iMgrPersona.listarPersonasXcritPag(persona, dao);
        }
        catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }

        finally {
            if (dao != null) {
            try {dao.closeConexion();}
            catch (Throwable t) {
                returnValue.setMsg("La conexion no se pudo cerrar.");
                returnValue.setObject(false);
            }
            }
        }

        return returnValue;

    }

}
