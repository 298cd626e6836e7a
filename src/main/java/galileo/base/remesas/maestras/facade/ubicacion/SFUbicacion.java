/*
 * Implements the Ubicacion facade by running each call to the manager bean "MgrUbicacion" on its
 * own DAOfactory connection. Every method obtains a factory, opens its connection, hands the
 * argument and the factory to the manager, and closes the connection in a finally block whatever
 * happens. The write methods borrar and grabar commit after the manager returns, and roll back
 * when a FactoryDAOException or MgrException escapes. The lookup and listing methods never commit
 * or roll back. Those two exception types are rethrown wrapped in SFException, so callers only
 * receive the returned IValue on success.
 */
package galileo.base.remesas.maestras.facade.ubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.remesas.maestras.manager.ubicacion.IMgrUbicacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * <p>Description: Implementacion de la interface de SFUbicacion interface </p>
 */

public class SFUbicacion implements ISFUbicacion {

    public SFUbicacion() {
    }


    /**
     * Deletes the Ubicacion inside one transaction and returns an IValue whose object is true once
     * the commit has gone through.
     */
    public IValue borrar(Ubicacion ubicacion)throws SFException {

        DAOfactory factory = null;
        IValue returnValue = new Value();

        try {

            factory = DAOfactory.getDAOFactory();
            // The connection must be open before the factory is handed to the manager, which does
            // its work through that factory.
            factory.beginConexion();

            // The manager is fetched from the Spring bean factory on each call rather than held in
            // a field.
            IMgrUbicacion iMgrUbicacion = (IMgrUbicacion) SpringLoad.getBeanFactory().getBean("MgrUbicacion");
            iMgrUbicacion.borrar(ubicacion,factory);

            // Commit comes only after the manager returns normally, so a manager failure commits
            // nothing and reaches the rollback below.
            factory.commit();
            returnValue.setObject(true);


        }
        catch (FactoryDAOException fdaoe) {

            // factory is null only when getDAOFactory itself failed, leaving nothing to roll back.
            // A rollback failure is printed and swallowed so that the original exception is the
            // one wrapped and rethrown.
            if (factory != null){
                try {
                    factory.rollback();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }

            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {

            if (factory != null){
                try {
                    factory.rollback();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }
        finally {
            // Closing runs on success and on failure. If close throws, no exception is raised;
            // instead the result becomes false with a message, so a delete that already committed
            // can still be reported as false.
            if (factory != null){

                try {
                    factory.closeConexion();
                } catch (Throwable ex) {

                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }

            }
        }

        return returnValue;

    }

    /**
     * Looks up one Ubicacion and returns the manager's answer as the IValue object. Being
     * read-only, it neither commits nor rolls back.
     */
    public IValue consultar(Ubicacion ubicacion)throws SFException {

        DAOfactory factory = null;
        IValue returnValue = new Value();

        try {


            factory = DAOfactory.getDAOFactory();
            factory.beginConexion();

            IMgrUbicacion iMgrUbicacion = (IMgrUbicacion) SpringLoad.getBeanFactory().getBean("MgrUbicacion");
            returnValue.setObject(iMgrUbicacion.consultar(ubicacion,factory));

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
            // A close failure overwrites the looked-up object with false, so the caller cannot
            // tell that the lookup itself succeeded.
            if (factory != null){

                try {
                    factory.closeConexion();
                } catch (Throwable ex) {

                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;

    }

    /**
     * Saves the Ubicacion in one transaction with the same commit, rollback and close handling as
     * borrar; success yields an object of true.
     */
    public IValue grabar(Ubicacion ubicacion)throws SFException {

        DAOfactory factory = null;
        IValue returnValue = new Value();

        try {

            factory = DAOfactory.getDAOFactory();
            factory.beginConexion();

            IMgrUbicacion iMgrUbicacion = (IMgrUbicacion) SpringLoad.getBeanFactory().getBean("MgrUbicacion");
            iMgrUbicacion.grabar(ubicacion , factory);

            factory.commit();
            returnValue.setObject(true);

        }
        catch (FactoryDAOException fdaoe) {

            if (factory != null){
                try {
                    factory.rollback();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }

            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        }
        catch (MgrException me) {

            if (factory != null){
                try {
                    factory.rollback();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                }
            }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        }
        finally {
            if (factory != null){

                try {
                    factory.closeConexion();
                } catch (Throwable ex) {

                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }

            }
        }

        return returnValue;

    }




    /**
     * Passes the IValue straight to the manager and returns the manager's own IValue rather than a
     * wrapper, so its object and message are whatever the manager set.
     */
    public IValue listar(IValue ilTBubicacion)throws SFException {
        DAOfactory factory = null;
        IValue returnValue = new Value();

        try {


            factory = DAOfactory.getDAOFactory();

            factory.beginConexion();
            IMgrUbicacion iMgrUbicacion = (IMgrUbicacion) SpringLoad.getBeanFactory().getBean("MgrUbicacion");

            // returnValue is replaced here, so a close failure in finally marks the manager's
            // result, not the empty Value created above.
            returnValue = iMgrUbicacion.listar(ilTBubicacion,factory);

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
            if (factory != null){

                try {
                    factory.closeConexion();
                } catch (Throwable ex) {

                    returnValue.setMsg("La conexion no se pudo cerrar.");
                    returnValue.setObject(false);
                }

            }
        }

        return returnValue;
    }


    /**
     * Passes the IValue straight to the manager's listarUbicacionXcrit and returns the manager's
     * result, with no commit or rollback.
     */
    public IValue listarUbicacionXcrit(IValue iValue) throws SFException {
        DAOfactory factory = null;
        IValue returnValue = new Value();

        try {
            factory = DAOfactory.getDAOFactory();
            factory.beginConexion();

            IMgrUbicacion iMgrUbicacion = (IMgrUbicacion) SpringLoad.getBeanFactory().getBean("MgrUbicacion");

            returnValue = iMgrUbicacion.listarUbicacionXcrit(iValue, factory);
        } catch (FactoryDAOException fdaoe) {

            returnValue.setObject(false);
            throw new SFException(fdaoe);
        } catch (MgrException me) {

            returnValue.setObject(false);
            throw new SFException(me);
        } finally {
            if (factory != null) {

                try {
                    // Unlike listar, a close failure here is printed and only sets the object to
                    // false, leaving any message from the manager in place.
                    factory.closeConexion();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;

    }

    /**
     * Same connection and error handling as listarUbicacionXcrit, but delegates to the manager's
     * listarUbicacionXcritPag with the IValue as given.
     */
    public IValue listarUbicacionXcritPag(IValue iValue) throws SFException {


        DAOfactory factory = null;
        IValue returnValue = new Value();

        try {
            factory = DAOfactory.getDAOFactory();
            factory.beginConexion();

            IMgrUbicacion iMgrUbicacion = (IMgrUbicacion) SpringLoad.getBeanFactory().getBean("MgrUbicacion");

            returnValue = iMgrUbicacion.listarUbicacionXcritPag(iValue, factory);
        } catch (FactoryDAOException fdaoe) {

            returnValue.setObject(false);
            throw new SFException(fdaoe);
        } catch (MgrException me) {

            returnValue.setObject(false);
            throw new SFException(me);
        } finally {
            if (factory != null) {

                try {
                    factory.closeConexion();
                } catch (Throwable ex) {
                    ex.printStackTrace();
                    returnValue.setObject(false);
                }
            }
        }
        return returnValue;
    }

}
