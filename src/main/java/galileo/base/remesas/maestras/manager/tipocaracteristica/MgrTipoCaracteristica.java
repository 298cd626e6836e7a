/*
 * Implements IMgrTipoCaracteristica by looking up the ITipoCaracteristicaDAO registered as
 * "TipoCaracteristicaDAO" in the supplied DAOfactory on each call and forwarding the request.
 * DAOException and FactoryDAOException are caught and rethrown as MgrException, while runtime
 * exceptions pass through unchanged. Writes go through a consultar check first, which decides
 * between delete and error, and between update and insert. consultarPorCd is a separate lookup
 * that grabar does not use.
 */
package galileo.base.remesas.maestras.manager.tipocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.remesas.maestras.data.tipocaracteristica.ITipoCaracteristicaDAO;
import galileo.base.value.IValue;

public class MgrTipoCaracteristica implements IMgrTipoCaracteristica {
    /**
     * Requires the record to exist: when consultar returns null, MgrException is thrown with a
     * fixed message and the DAO's borrar is never called.
     */
    public void borrar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws MgrException {
        TipoCaracteristica tipoCaracteristicaAux = consultar(tipoCaracteristica, dao);
        if (tipoCaracteristicaAux != null) {
            try {
                ITipoCaracteristicaDAO tipoCaracteristicaDAO = (ITipoCaracteristicaDAO) dao
                        .getDao("TipoCaracteristicaDAO");
                tipoCaracteristicaDAO.borrar(tipoCaracteristica, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            throw new MgrException(
                    "No fue posible borrar el registro. El registro no existe");
        }
    }

    /**
     * Looks up by the given object and returns the DAO's result as is; a null result is what
     * borrar and grabar read as a missing record.
     */
    public TipoCaracteristica consultar(TipoCaracteristica tipoCaracteristica, DAOfactory dao)
            throws MgrException {
        try {
            ITipoCaracteristicaDAO tipoCaracteristicaDAO = (ITipoCaracteristicaDAO) dao
                    .getDao("TipoCaracteristicaDAO");
            return tipoCaracteristicaDAO.consultar(tipoCaracteristica, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * Se usa para validar el codigo
     * @param tipoCaracteristica	Contiene el <b>codigo</b> de la caracteristica que se va a consultar
     */
    public TipoCaracteristica consultarPorCd(TipoCaracteristica tipoCaracteristica, DAOfactory dao)
            throws MgrException {
        // Same factory lookup and exception wrapping as consultar; only the DAO method called
        // differs.
        try {
            ITipoCaracteristicaDAO tipoCaracteristicaDAO = (ITipoCaracteristicaDAO) dao
                    .getDao("TipoCaracteristicaDAO");
            return tipoCaracteristicaDAO.consultarPorCd(tipoCaracteristica, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * Chooses between update and insert by consultar alone: an existing record is updated,
     * otherwise the object is inserted. Unlike MgrTerceroVehiculo.grabar, there is no fallback
     * search before inserting. The existence check and the write are separate DAO calls, each
     * fetching the DAO from the factory again.
     */
    public void grabar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws MgrException {
        TipoCaracteristica tipoCaracteristicaAux = consultar(tipoCaracteristica, dao);
        if (tipoCaracteristicaAux != null) {
            try {
                ITipoCaracteristicaDAO tipoCaracteristicaDAO = (ITipoCaracteristicaDAO) dao
                        .getDao("TipoCaracteristicaDAO");
                tipoCaracteristicaDAO.actualizar(tipoCaracteristica, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            try {
                ITipoCaracteristicaDAO tipoCaracteristicaDAO = (ITipoCaracteristicaDAO) dao
                        .getDao("TipoCaracteristicaDAO");
                tipoCaracteristicaDAO.insertar(tipoCaracteristica, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    /**
     * Forwards the caller's IValue to the DAO's listar and returns its result unchanged; unlike
     * MgrTipoCanal.listar, a runtime exception is not wrapped.
     */
    public IValue listar(IValue value, DAOfactory dao) throws MgrException {
        try {
            ITipoCaracteristicaDAO tipoCaracteristicaDAO = (ITipoCaracteristicaDAO) dao
                    .getDao("TipoCaracteristicaDAO");
            return tipoCaracteristicaDAO.listar(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }
}
