/*
 * Runs client-maintenance requests on per-call database connections. The delete, load, save and
 * criteria-list operations act on TipoDocumento through the MgrTipoDocumento bean, while only
 * listar delegates to the MgrClientes bean. Each method opens a DAOfactory connection, hands it
 * with the argument to the manager, and closes it in finally. borrar and grabar commit on success
 * and roll back on a FactoryDAOException or MgrException; the reads never commit. Errors reach the
 * caller only as an SFException wrapping the original cause.
 */
package galileo.base.remesas.maestras.facade.clientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.manager.clientes.IMgrClientes;
import galileo.base.remesas.maestras.manager.tipodocumento.IMgrTipoDocumento;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Implementación del Facade ISFClientes
 *
 */
public class SFClientesM implements ISFClientes{
    //** Implementación de métodos
    /**
     * Realiza el borrado de un tipo de documento
     *
     */    
    public IValue borrar(TipoDocumento tipoDocumento) throws SFException
    {
        // Stays null if the factory cannot be obtained. The null checks below rely on this to skip
        // the rollback and the close.
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            // The bean fetched is MgrTipoDocumento, matching the TipoDocumento parameter, so
            // document types are what this method deletes.
            IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
            iMgrTipoDocumento.borrar(tipoDocumento, dao);
            // The commit happens only after the manager finishes without an exception; until then
            // the catch blocks can undo the delete by rolling back.
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            // Without braces, the if governs the whole try-catch that follows, so a rollback is
            // attempted only when a connection exists.
            if (dao != null)
                try {
                    dao.rollback();
                } catch (Throwable t) {
                    // Rollback errors are printed and swallowed, so the SFException thrown next
                    // still carries the original cause.
                    t.printStackTrace();
                }
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            // Manager failures follow the same path; other exception types skip the rollback but
            // still reach the finally block.
            if (dao != null)
                try {
                    dao.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            // On a close failure the result becomes false with a fixed message, even after a
            // successful commit, and no exception is thrown for it.
            if (dao != null)
                try { dao.closeConexion(); } catch (Throwable t) { returnValue.setMsg("La conexion no se pudo cerrar."); returnValue.setObject(false); };
        }
        return returnValue;
    }

    /**
     * Consulta o carga todos los datos relacionados a un tipo de documento
     *
     */    
    public IValue consultar(TipoDocumento tipoDocumento) throws SFException
    {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
            // The manager's lookup result becomes the Value's object; a read needs no commit or
            // rollback.
            returnValue.setObject(iMgrTipoDocumento.consultar(tipoDocumento, dao));
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            if (dao != null)
                try { dao.closeConexion(); } catch (Throwable t) { returnValue.setMsg("La conexion no se pudo cerrar."); returnValue.setObject(false); };
        }
        return returnValue;
    }

    /**
     * Crea un nuevo tipo de documento o actualiza la informacion del tipo de documento.
     *
     */
    public IValue grabar(TipoDocumento tipoDocumento) throws SFException
    {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento) SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
            // Whether this creates or updates is left to the manager; this method only frames the
            // call with a commit on success and a rollback on failure.
            iMgrTipoDocumento.grabar(tipoDocumento, dao);
            dao.commit();
            returnValue.setObject(true);
        } catch (FactoryDAOException fdaoe) {
            if (dao != null)
                try {
                    dao.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            // Marking the result false happens after the rollback attempt, then the failure is
            // rethrown wrapped.
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            if (dao != null)
                try {
                    dao.rollback();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            if (dao != null)
                try { dao.closeConexion(); } catch (Throwable t) { returnValue.setMsg("La conexion no se pudo cerrar."); returnValue.setObject(false); };
        }
        return returnValue;
    }

    public IValue listar(IValue sivalue) throws SFException
    {
        DAOfactory dao = null;
        IValue returnValue = new Value();
        try {
            dao = DAOfactory.getDAOFactory();
            dao.beginConexion();
            // Only this method uses the MgrClientes bean. Its Value replaces the one created above
            // and is what the caller receives.
            IMgrClientes iMgrClientes = (IMgrClientes) SpringLoad.getBeanFactory().getBean("MgrClientes");
            returnValue = iMgrClientes.listar(sivalue, dao);
        } catch (FactoryDAOException fdaoe) {
            returnValue.setObject(false);
            returnValue.setMsg(fdaoe.getLocalizedMessage());
            throw new SFException(fdaoe);
        } catch (MgrException me) {
            returnValue.setObject(false);
            returnValue.setMsg(me.getLocalizedMessage());
            throw new SFException(me);
        } finally {
            // A close failure writes false and the fixed message onto the manager's returned
            // Value, overwriting its contents.
            if (dao != null)
                try { dao.closeConexion(); } catch (Throwable t) { returnValue.setMsg("La conexion no se pudo cerrar."); returnValue.setObject(false); };
        }
        return returnValue;
    }

    /**
     * Método que permite obtener Tipodocumento por Criteria.
     */
    public IValue listarTipodocumentoXcrit(IValue sivalue) throws SFException {
        
            DAOfactory dao = null;
            IValue returnValue = new Value();
    
            try {
                dao = DAOfactory.getDAOFactory();
                dao.beginConexion();
                IMgrTipoDocumento iMgrTipoDocumento = (IMgrTipoDocumento)SpringLoad.getBeanFactory().getBean("MgrTipoDocumento");
                // The manager builds the result from the criteria in sivalue; nothing is committed
                // because it only reads.
                returnValue = iMgrTipoDocumento.listarTipodocumentoXcrit(sivalue, dao);
            } catch (FactoryDAOException fdaoe) {
                // This method copies no message into the result; the cause is carried only by the
                // SFException.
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
                        // Close errors are printed, and the result's object is set to false,
                        // replacing the manager's data.
                        t.printStackTrace();
                        returnValue.setObject(false);
                    }
                }
            }
    
            return returnValue;
        }
}
