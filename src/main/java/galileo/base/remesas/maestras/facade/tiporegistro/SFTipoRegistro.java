/*
 * Implements the register-type facade with one connection per call: each method gets a DAOfactory,
 * opens its connection, fetches the MgrTipoRegistro bean by name from the Spring bean factory,
 * hands it the Tiporegistro or criteria IValue along with that DAOfactory, and closes the
 * connection in finally. borrar and grabar commit after the manager returns and roll back on
 * failure; consultar and the two listing methods only read. Factory and manager exceptions are
 * rethrown wrapped in SFException. The listing methods handle errors differently: they record no
 * message, and a failed close is printed and only marked false.
 */
package galileo.base.remesas.maestras.facade.tiporegistro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.remesas.maestras.manager.tiporegistro.IMgrTipoRegistro;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Has no fields; each call keeps its DAOfactory and result in locals, so calls share no state.
 */
public class SFTipoRegistro implements ISFTipoRegistro {


    /**
     * Deletes in one transaction: true on success; on a factory or manager failure the work is
     * rolled back and an SFException is thrown.
     */
    public IValue borrar(Tiporegistro tiporegistro) throws SFException {

        // Stays null if getDAOFactory throws, which is how the rollback and close below know to
        // skip.
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            // Opened before the manager call because the manager works through this same
            // DAOfactory.
            dao.beginConexion();

            // Fetched by bean name on every call; an exception here is not one of the two caught
            // types, so it escapes unwrapped while finally still closes the connection.
            IMgrTipoRegistro iMgrTipoRegistro = (IMgrTipoRegistro) SpringLoad.getBeanFactory().getBean("MgrTipoRegistro");

            iMgrTipoRegistro.borrar(tiporegistro, dao);
            // Committed only once the manager has returned, so a MgrException leaves its work
            // uncommitted for the rollback.
            dao.commit();
            returnValue.setObject(true);

        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {
                    // A rollback failure is only printed, keeping the original exception as the
                    // one rethrown.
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
            // Runs after success and after every exception, so closing is attempted whenever a
            // factory was obtained.
            if (dao != null) {
                try {
                    dao.closeConexion();

                } catch (Throwable t) {
                    // The close failure is not rethrown; even after a successful commit the caller
                    // gets false with this message.
                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

    /**
     * Read-only: the manager's result becomes the IValue's object, with no commit or rollback.
     */
    public IValue consultar(Tiporegistro tiporegistro) throws SFException {

        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrTipoRegistro iMgrTipoRegistro = (IMgrTipoRegistro) SpringLoad.getBeanFactory().getBean("MgrTipoRegistro");

            returnValue.setObject(iMgrTipoRegistro.consultar(tiporegistro, dao));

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
     * Saves with the same transaction, rollback and close handling as borrar.
     */
    public IValue grabar(Tiporegistro tiporegistro) throws SFException {

        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrTipoRegistro iMgrTipoRegistro = (IMgrTipoRegistro) SpringLoad.getBeanFactory().getBean("MgrTipoRegistro");

            iMgrTipoRegistro.grabar(tiporegistro, dao);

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
	 * Metodo para consultar los tipos de registro según ciertos criterios de búsqueda
	 * @param 	args			Contiene los criterios sobre los cuales se hace el filtro
	 * @return 	coleccion 	    de tipos de registro
	 * @throws SFException
	 */
    public IValue listartiporegistroXcrit(IValue args) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrTipoRegistro iMgrTipoRegistro = (IMgrTipoRegistro) SpringLoad.getBeanFactory().getBean("MgrTipoRegistro");
            // The manager's IValue replaces the local one and is returned as is, so the false flag
            // set on a close failure lands on that object.
            returnValue = iMgrTipoRegistro.listartiporegistroXcrit(args, dao);

        } catch (FactoryDAOException fdaoe) {
            // Unlike the non-listing methods, no message is set before rethrowing.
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
                    // Here a close failure is printed to the stack trace and only the object is
                    // set to false, with no message.
                    t.printStackTrace();
                    returnValue.setObject(false);
                }
            }

        }
        return returnValue;
    }


    /**
	 * Metodo para consultar los tipos de registro por pagina según ciertos criterios de búsqueda
	 * @param 	args			Contiene los criterios sobre los cuales se hace el filtro
	 * @return 	coleccion 	    de tipos de registro
	 * @throws SFException
	 */
    public IValue listartiporegistroXcritPag(IValue args) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();

            IMgrTipoRegistro iMgrTipoRegistro = (IMgrTipoRegistro) SpringLoad.getBeanFactory().getBean("MgrTipoRegistro");
            // Same flow as listartiporegistroXcrit, but delegates to the manager's paged listing
            // and returns its IValue directly.
            returnValue = iMgrTipoRegistro.listartiporegistroXcritPag(args, dao);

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
                    returnValue.setObject(false);
                }
            }

        }
        return returnValue;
    }
}
