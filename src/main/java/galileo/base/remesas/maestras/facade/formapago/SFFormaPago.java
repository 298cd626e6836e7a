/*
 * Implements the FormaPago facade: each call opens a connection from DAOfactory, fetches the
 * "MgrFormaPago" bean, delegates to it and closes the connection in finally. Save and delete
 * commit on success, and roll back before rethrowing as SFException. consultar and listar only
 * read. Close failures here are printed and do not change the result, except in listar, which
 * marks the returned value false.
 */
package galileo.base.remesas.maestras.facade.formapago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.remesas.maestras.manager.formapago.IMgrFormaPago;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class SFFormaPago implements ISFFormaPago {

    public SFFormaPago() {
    }

    public IValue borrar(FormaPago formapago) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrFormaPago mgr = (IMgrFormaPago) SpringLoad.getBeanFactory().getBean("MgrFormaPago");
            mgr.borrar(formapago, dao);
            // Set before commit, but the value only reaches the caller if commit and the rest of
            // the try finish, so a returned true still means the commit ran.
            returnValue.setObject(true);
            dao.commit();
        } catch (FactoryDAOException fdaoe) {
            // dao is null when obtaining the factory failed, so there is no transaction to roll
            // back.
            if (dao != null) {
                try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (dao != null) {
                try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(me);
        } finally {
            if (dao != null) {
                // Close failures are only printed here, so a delete that committed still returns
                // true.
                try {dao.closeConexion();} catch (Throwable t) {t.printStackTrace();}
            }
        }
        return returnValue;
    }

    /**
     * Wraps the manager's lookup result as the object of a new IValue; no commit or rollback,
     * since nothing is written.
     */
    public IValue consultar(FormaPago formapago) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrFormaPago mgr = (IMgrFormaPago) SpringLoad.getBeanFactory().getBean("MgrFormaPago");
            returnValue.setObject(mgr.consultar(formapago, dao));
        } catch (FactoryDAOException fdaoe) {
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            throw new SFException(me);
        } finally {
            if (dao != null) {
                try {dao.closeConexion();} catch (Throwable t) {t.printStackTrace();}
            }
        }
        return returnValue;
    }

    /**
     * Mirrors borrar with the manager's grabar: object set to true, then commit, with rollback on
     * either checked failure.
     */
    public IValue grabar(FormaPago formapago) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrFormaPago mgr = (IMgrFormaPago) SpringLoad.getBeanFactory().getBean("MgrFormaPago");
            mgr.grabar(formapago, dao);
            returnValue.setObject(true);
            dao.commit();
        } catch (FactoryDAOException fdaoe) {
            if (dao != null) {
                try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (dao != null) {
                try {dao.rollback();} catch (Throwable t) {t.printStackTrace();}
            }
            throw new SFException(me);
        } finally {
            if (dao != null) {
                try {dao.closeConexion();} catch (Throwable t) {t.printStackTrace();}
            }
        }
        return returnValue;
    }

    /**
     * Hands back the manager's own IValue for the paging data; unlike the Estado listings, only
     * FactoryDAOException and MgrException are wrapped, so unchecked errors pass through
     * unwrapped.
     */
    public IValue listar(IValue paginador) throws SFException {
        DAOfactory dao = null;
        IValue returnValue = new Value();

        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrFormaPago mgr = (IMgrFormaPago) SpringLoad.getBeanFactory()
                    .getBean("MgrFormaPago");
            returnValue = mgr.listar(paginador, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            throw new SFException(me);
        } finally {
            if (null != dao) {
                try {
                    dao.closeConexion();
                } catch (Throwable th) {
                    th.printStackTrace();
                    // A close failure is printed and sets the object of the manager's returned
                    // value to false, and that value is still returned.
                    returnValue.setObject(false);
                }
            }
        }

        return returnValue;
    }
}
