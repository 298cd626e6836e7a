/*
 * Implements the UnidadNegocio facade by running each call to the "MgrUnidadNegocio" manager bean
 * on a freshly opened DAOfactory connection, which a finally block closes. borrar and grabar
 * commit after the manager returns and roll back on FactoryDAOException or MgrException; those
 * exceptions are rethrown wrapped in SFException. consultar and listar only read. In borrar,
 * grabar and consultar a failure to close the connection is printed and ignored, so the returned
 * result stands, whereas listar turns its result into false with a message.
 */
package galileo.base.remesas.maestras.facade.unidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.remesas.maestras.manager.unidadnegocio.IMgrUnidadNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * <p>Description: Implementacion de la interface de SFUnidadNegocio interface </p>
 */

public class SFUnidadNegocio implements ISFUnidadNegocio {

    public SFUnidadNegocio() {
    }


    /**
     * Deletes inside one transaction. The result object is set to true before the commit, but if
     * commit throws, the method exits by exception and the true is never returned.
     */
    public IValue borrar(UnidadNegocio unidadnegocio)throws SFException {
        DAOfactory factory = null;
        IValue iValueRes = new Value();
        try {
            factory = DAOfactory.getDAOFactory();
            factory.beginConexion();
            IMgrUnidadNegocio iMgr = (IMgrUnidadNegocio) SpringLoad.getBeanFactory().getBean("MgrUnidadNegocio");
            iMgr.borrar(unidadnegocio, factory);
            iValueRes.setObject(true);
            factory.commit();
        } catch (FactoryDAOException fdaoe) {
            if (factory != null) {
                // Rollback errors are printed and swallowed so that the manager or factory
                // exception is the one wrapped and rethrown.
                try {factory.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (factory != null) {
                try {factory.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(me);
        } finally {
            if (factory != null) {
                // A close failure is only printed; it does not change the result already set.
                try {factory.closeConexion();} catch (Throwable t) {t.printStackTrace();}
            }
        }
        return iValueRes;
    }

    /**
     * Read-only lookup: the manager's answer becomes the result object, with no commit or
     * rollback.
     */
    public IValue consultar(UnidadNegocio unidadnegocio)throws SFException {
        DAOfactory factory = null;
        IValue iValueRes = new Value();
        try {
            factory = DAOfactory.getDAOFactory();
            factory.beginConexion();
            IMgrUnidadNegocio iMgr = (IMgrUnidadNegocio) SpringLoad.getBeanFactory().getBean("MgrUnidadNegocio");
            iValueRes.setObject(iMgr.consultar(unidadnegocio, factory));
        } catch (FactoryDAOException fdaoe) {
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            throw new SFException(me);
        } finally {
            if (factory != null) {
                try {factory.closeConexion();} catch (Throwable t) {t.printStackTrace();}
            }
        }
        return iValueRes;
    }

    /**
     * Same transaction pattern as borrar, delegating to the manager's grabar.
     */
    public IValue grabar(UnidadNegocio unidadnegocio)throws SFException {
        DAOfactory factory = null;
        IValue iValueRes = new Value();
        try {
            factory = DAOfactory.getDAOFactory();
            factory.beginConexion();
            IMgrUnidadNegocio iMgr = (IMgrUnidadNegocio) SpringLoad.getBeanFactory().getBean("MgrUnidadNegocio");
            iMgr.grabar(unidadnegocio, factory);
            iValueRes.setObject(true);
            factory.commit();
        } catch (FactoryDAOException fdaoe) {
            if (factory != null) {
                try {factory.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (factory != null) {
                try {factory.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(me);
        } finally {
            if (factory != null) {
                try {factory.closeConexion();} catch (Throwable t) {t.printStackTrace();}
            }
        }
        return iValueRes;
    }

    /**
     * Returns the manager's IValue itself, not the empty Value made above, so a close failure in
     * finally rewrites the manager's object and message.
     */
    public IValue listar(IValue ilTBunidadnegocio)throws SFException {

        DAOfactory factory = null;
        IValue iValueRes = new Value();

        try {
            factory = DAOfactory.getDAOFactory();
        factory.beginConexion();

        IMgrUnidadNegocio iMgr = (IMgrUnidadNegocio) SpringLoad.getBeanFactory().getBean("MgrUnidadNegocio");
        iValueRes = iMgr.listar(ilTBunidadnegocio,factory);

    }
    catch (FactoryDAOException fdaoe) {

        iValueRes.setObject(false);
        iValueRes.setMsg(fdaoe.getLocalizedMessage());

        throw new SFException(fdaoe);
    }

    catch (MgrException me) {
        iValueRes.setObject(false);
        iValueRes.setMsg(me.getLocalizedMessage());
        throw new SFException(me);
    }
    finally{
        if (factory != null){
            try {
                factory.closeConexion();
            } catch (Throwable ex) {
                iValueRes.setMsg("La conexion no se pudo cerrar.");
                iValueRes.setObject(false);
            }
        }
    }

    return iValueRes;
    }
}
