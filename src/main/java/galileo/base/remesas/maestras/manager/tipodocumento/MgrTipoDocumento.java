/*
 * Routes every TipoDocumento operation to the DAO that the supplied DAOfactory returns for the key
 * "TipoDocumentoDAO", and passes the same factory down into each DAO call. grabar and borrar first
 * call consultar to choose a path: a record that exists is updated or deleted, and one that is
 * missing is inserted or rejected. Every method turns DAOException and FactoryDAOException into
 * MgrException, so callers deal with only one checked exception. The class holds no fields and
 * asks the factory for the DAO on every call.
 */
package galileo.base.remesas.maestras.manager.tipodocumento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.data.tipodocumento.ITipoDocumentoDAO;
import galileo.base.value.IValue;

/**
 * @see
 * galileo.base.remesas.maestras.manager.tipodocumento
 */
public class MgrTipoDocumento implements IMgrTipoDocumento {

    /**
     * @see IMgrTipoDocumento#grabar(galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento, DAOfactory)
     */
    public void grabar(TipoDocumento tipodocumento,DAOfactory _log)
            throws MgrException {
        // A non-null result from consultar selects the update path and null selects insert; a
        // failure inside consultar is already an MgrException and propagates unchanged.
        if(consultar(tipodocumento,_log)!=null){
            try {
                ITipoDocumentoDAO iTipoDocumentoDAO = (ITipoDocumentoDAO)_log.getDao("TipoDocumentoDAO");
                iTipoDocumentoDAO.actualizar(tipodocumento,_log);
            } catch (DAOException daoe) {
                // Both failure kinds are wrapped so that the interface's single MgrException
                // contract holds.
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            try {
                ITipoDocumentoDAO iTipoDocumentoDAO = (ITipoDocumentoDAO)_log.getDao("TipoDocumentoDAO");
                // The insert is reached only when consultar returned null for this TipoDocumento.
                iTipoDocumentoDAO.insertar(tipodocumento,_log);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    /**
     * @see IMgrTipoDocumento#borrar(galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento, DAOfactory)
     */
    public void borrar(TipoDocumento tipodocumento,DAOfactory _log)
            throws MgrException {
        // The delete runs only after consultar has found the record.
        if(consultar(tipodocumento,_log)!=null){
            try {
                ITipoDocumentoDAO iTipoDocumentoDAO = (ITipoDocumentoDAO)_log.getDao("TipoDocumentoDAO");
                iTipoDocumentoDAO.borrar(tipodocumento,_log);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            // A missing record is reported as an error rather than ignored, so a caller can tell
            // that nothing was deleted.
            throw new MgrException("No fue posible borrar el registro. " +
                "El registro no existe");
        }
    }

    /**
     * @see IMgrTipoDocumento#consultar(galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento, DAOfactory)
     */
    public TipoDocumento consultar(TipoDocumento tipodocumento,DAOfactory _log)
            throws MgrException {
        try {
            // The DAO's result is returned as it is; a null here is what grabar and borrar read as
            // "does not exist".
            ITipoDocumentoDAO iTipoDocumentoDAO = (ITipoDocumentoDAO)_log.getDao("TipoDocumentoDAO");
            return iTipoDocumentoDAO.consultar(tipodocumento,_log);
        } catch (FactoryDAOException fdaoe) {
            // The catch order differs from grabar, but both handlers wrap the same way, so the
            // order changes nothing.
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * @see IMgrTipoDocumento#listar(IValue,DAOfactory)
     */
    public IValue listar(IValue value, DAOfactory _log) throws MgrException {
       // The criteria IValue goes unchanged to the DAO's listar, and its IValue result is returned
       // directly.
       try {
           ITipoDocumentoDAO iTipoDocumentoDAO = (ITipoDocumentoDAO)_log.getDao("TipoDocumentoDAO");
           return iTipoDocumentoDAO.listar(value,_log);
       } catch (FactoryDAOException fdaoe) {
           throw new MgrException(fdaoe);
       } catch (DAOException daoe) {
           throw new MgrException(daoe);
       }
    }
	/**
	 * Uses the same delegation as listar but calls the DAO's criteria-based listing.
	 */
	public IValue listarTipodocumentoXcrit(IValue value, DAOfactory _log) throws MgrException {
		try {
			ITipoDocumentoDAO tipodocumentoDAO = (ITipoDocumentoDAO)_log.getDao("TipoDocumentoDAO");
	           return tipodocumentoDAO.listarTipodocumentoXcrit(value,_log);
		} catch (FactoryDAOException fdaoe) {
	           throw new MgrException(fdaoe);
	    } catch (DAOException daoe) {
	           throw new MgrException(daoe);
	    }
	}

	/**
	 * @see IMgrTipoDocumento#listarTipodocumentoXcritPag(IValue, DAOfactory)
	 */
	public IValue listarTipodocumentoXcritPag(IValue tipodocumento,DAOfactory _log) throws MgrException {
        // The parameter is named tipodocumento but is an IValue passed straight to the paginated
        // DAO query; only the DAO reads its contents.
        try {
            ITipoDocumentoDAO iTipoDocumentoDAO = (ITipoDocumentoDAO)_log.getDao("TipoDocumentoDAO");
            return iTipoDocumentoDAO.listarTipodocumentoXcritPag(tipodocumento,_log);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
	}
	
	
}
