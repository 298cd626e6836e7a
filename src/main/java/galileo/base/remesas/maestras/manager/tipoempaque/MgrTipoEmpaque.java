/*
 * Routes every TipoEmpaque operation to the DAO that the supplied DAOfactory returns for the key
 * "TipoEmpaqueDAO", and passes the factory on into each DAO call. grabar and borrar use consultar
 * to decide between update and insert, or between delete and rejection. DAO and factory failures
 * are converted to MgrException; only the update branch of grabar also prints the stack trace
 * before rethrowing. The class holds no state, and the DAO is requested from the factory on each
 * call.
 */
package galileo.base.remesas.maestras.manager.tipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.remesas.maestras.data.tipoempaque.ITipoEmpaqueDAO;
import galileo.base.value.IValue;

/**
 * @see
 * galileo.base.remesas.maestras.manager.tipoempaque
 */
public class MgrTipoEmpaque implements IMgrTipoEmpaque {

    /**
     * @see IMgrTipoEmpaque#grabar(galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque, DAOfactory)
     */
    public void grabar(TipoEmpaque tipoempaque,DAOfactory _log)
            throws MgrException {
        // A non-null consultar result means the record exists and is updated; null leads to
        // insertar below.
        if(consultar(tipoempaque,_log)!=null){
            try {
                ITipoEmpaqueDAO iTipoEmpaqueDAO = (ITipoEmpaqueDAO)_log.getDao("TipoEmpaqueDAO");
                iTipoEmpaqueDAO.actualizar(tipoempaque,_log);
            } catch (DAOException daoe) {
            	// The trace is printed here before wrapping; the insert branch wraps without
            	// printing, so a failed insert leaves no trace on standard error from this class.
            	daoe.printStackTrace();
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
            	fdaoe.printStackTrace();
                throw new MgrException(fdaoe);
            }
        }else{
            try {
                ITipoEmpaqueDAO iTipoEmpaqueDAO = (ITipoEmpaqueDAO)_log.getDao("TipoEmpaqueDAO");
                // Reached only when consultar returned null for this TipoEmpaque.
                iTipoEmpaqueDAO.insertar(tipoempaque,_log);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    /**
     * @see IMgrTipoEmpaque#borrar(galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque, DAOfactory)
     */
    public void borrar(TipoEmpaque tipoempaque,DAOfactory _log)
            throws MgrException {
        // Deletion needs an existing record, confirmed by a non-null result from consultar.
        if(consultar(tipoempaque,_log)!=null){
            try {
                ITipoEmpaqueDAO iTipoEmpaqueDAO = (ITipoEmpaqueDAO)_log.getDao("TipoEmpaqueDAO");
                iTipoEmpaqueDAO.borrar(tipoempaque,_log);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            // A missing record raises MgrException, so callers learn that the delete did not
            // happen.
            throw new MgrException("No fue posible borrar el registro. " +
                "El registro no existe");
        }
    }

    /**
     * @see IMgrTipoEmpaque#consultar(galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque, DAOfactory)
     */
    public TipoEmpaque consultar(TipoEmpaque tipoempaque,DAOfactory _log)
            throws MgrException {
        try {
            // A null returned by the DAO counts as "not found" for grabar and borrar.
            ITipoEmpaqueDAO iTipoEmpaqueDAO = (ITipoEmpaqueDAO)_log.getDao("TipoEmpaqueDAO");
            return iTipoEmpaqueDAO.consultar(tipoempaque,_log);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * @see IMgrTipoEmpaque#listar(IValue,DAOfactory)
     */
    public IValue listar(IValue value, DAOfactory _log) throws MgrException {
       // Pure pass-through: the IValue goes unchanged to the DAO's listar, and the result comes
       // back as is.
       try {
           ITipoEmpaqueDAO iTipoEmpaqueDAO = (ITipoEmpaqueDAO)_log.getDao("TipoEmpaqueDAO");
           return iTipoEmpaqueDAO.listar(value,_log);
       } catch (FactoryDAOException fdaoe) {
           throw new MgrException(fdaoe);
       } catch (DAOException daoe) {
           throw new MgrException(daoe);
       }
    }
    /**
	 * @see IMgrTipoEmpaque#listarTipoEmpaqueXCrit(IValue, DAOfactory)
     */
	public IValue listarTipoEmpaqueXCrit(IValue tipempAq,DAOfactory _log) throws MgrException {
        // Same pattern of fetching the DAO, delegating and wrapping exceptions, here for the
        // criteria-based listing.
        try {
            ITipoEmpaqueDAO tipoempAqDAO = (ITipoEmpaqueDAO)_log.getDao("TipoEmpaqueDAO");
            return tipoempAqDAO.listarTipoEmpaqueXCrit(tipempAq,_log);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
	}

	/**
	 * @see IMgrTipoEmpaque#listarTipoEmpaqueXCritPag(IValue, DAOfactory)
	 */
	public IValue listarTipoEmpaqueXCritPag(IValue tipempaque,DAOfactory _log) throws MgrException {
        // The IValue is handed untouched to the paginated DAO query, which alone reads its
        // contents.
        try {
            ITipoEmpaqueDAO tipoempaqueDAO = (ITipoEmpaqueDAO)_log.getDao("TipoEmpaqueDAO");
            return tipoempaqueDAO.listarTipoEmpaqueXCritPag(tipempaque,_log);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
	}

}
