package galileo.base.remesas.maestras.manager.localizacionunne;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne;
import galileo.base.remesas.maestras.data.localizacionunne.ILocalizacion_un_neDAO;
import galileo.base.value.IValue;

/**
 * Se encarga de administrar los requerimientos relativos a las localizaciones unidad negocio
 * para una operacion de mantenimiento.
 * @see galileo.base.remesas.maestras.common.localizacionunne.Localizacion_un_ne
 */

public class MgrLocalizacion_un_ne implements IMgrLocalizacion_un_ne {

    /**
     * el constructor de la clase
     */
    public MgrLocalizacion_un_ne() {
    }


    /**
     * Permite eliminar una localizacion unidad negocio mediante el metodo borrar de la capa DAO
     * @param localizacion_un_ne localizacion identificada por la clave primaria
     * @param instDao componente para la conexion, transaccion
     * @throws MgrException
     */
    public void borrar(Localizacion_un_ne localizacion_un_ne, DAOfactory instDao) throws
            MgrException {

        // Existence is checked first, so deleting a missing key ends with this message rather than
        // with whatever the DAO does when no row matches. A failure inside consultar is already a
        // MgrException and propagates unchanged.
        if (consultar(localizacion_un_ne, instDao) == null) {
            throw new MgrException(
                    "No fue posible borrar el registro. El registro no existe");
        } else
            try {
                //Se instancia el DAO
                ILocalizacion_un_neDAO localizacionDAO = (ILocalizacion_un_neDAO) instDao.getDao("Localizacion_un_neDAO");
                // The check and the delete are two separate DAO calls made through the same
                // factory instance.
                localizacionDAO.borrar(localizacion_un_ne, instDao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
    }


    /**
     * Permite consultar una parametro mediante el metodo consultar de la capa DAO.
     * @param localizacion_un_ne localizacion identificada por la clave primaria
     * @param instDao componente para la conexion, transaccion
     * @throws MgrException
     * @return Localizacion_un_ne
     */
    public Localizacion_un_ne consultar(Localizacion_un_ne localizacion_un_ne, DAOfactory instDao) throws
            MgrException {
        // borrar and grabar treat a null result here as meaning the key does not exist, so this
        // return must stay null for a missing row.
        try {
            //Se instancia el DAO
            ILocalizacion_un_neDAO localizacionDAO = (ILocalizacion_un_neDAO) instDao.getDao("Localizacion_un_neDAO");
            return localizacionDAO.consultar(localizacion_un_ne, instDao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            // Unlike the M managers, the DAO exception is wrapped without passing its message
            // explicitly.
            throw new MgrException(daoe);
        }
    }


    /**
     * Permite grabar una localizacion unidad negocio mediante el metodo grabar de la capa DAO
     * @param localizacion_un_ne localizacion identificada por la clave primaria
     * @param instDao componente para la conexion, transaccion
     * @throws MgrException
     */
    public void grabar(Localizacion_un_ne localizacion_un_ne, DAOfactory instDao) throws
            MgrException {

        // Acts as an upsert: a key that consultar finds is updated, and any other key is inserted.
        // Callers never choose between insert and update themselves.
        if (consultar(localizacion_un_ne, instDao) != null)
            try {
                //Se instancia el DAO
                ILocalizacion_un_neDAO tipoDAO = (ILocalizacion_un_neDAO) instDao.getDao("Localizacion_un_neDAO");
                // The DAO is looked up separately in each branch, so each branch on its own can
                // fail with FactoryDAOException.
                tipoDAO.actualizar(localizacion_un_ne, instDao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }

        else
            try {
                //Se instancia el DAO
                ILocalizacion_un_neDAO tipoDAO = (ILocalizacion_un_neDAO) instDao.getDao("Localizacion_un_neDAO");
                tipoDAO.insertar(localizacion_un_ne, instDao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
    }


    /**
     * Permite listar todos las localizaciones unidad negocio mediante el metodo listar de la capa DAO
     * @param objValue value
     * @param instDao componente para la conexion, transaccion
     * @throws MgrException
     */
    public IValue listar(IValue objValue, DAOfactory instDao) throws MgrException {
        // The whole objValue is handed to the DAO untouched, and only the DAO decides how to read
        // it.
        try {
            //Se instancia el DAO
            ILocalizacion_un_neDAO localizacionDAO = (ILocalizacion_un_neDAO) instDao.getDao("Localizacion_un_neDAO");
            return localizacionDAO.listar(objValue, instDao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }
    
    
    /**
     * Lists localizations filtered by the localization and description criteria carried inside
     * objValue. This layer passes the criteria through without validating them.
     */
    public IValue listarLocalizacUnNeCriterios(IValue objValue, DAOfactory instDao) throws MgrException {
        try {
            //Se instancia el DAO
            ILocalizacion_un_neDAO localizacionDAO = (ILocalizacion_un_neDAO) instDao.getDao("Localizacion_un_neDAO");
            return localizacionDAO.listarLocalizacUnNeCriterios(objValue, instDao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }
    
    /**
     * Paged variant of listarLocalizacUnNeCriterios. Any paging values can only travel inside
     * objValue, since it is the only input, and nothing here checks them.
     */
    public IValue listarLocalizacUnNeCriteriosPag(IValue objValue, DAOfactory instDao) throws MgrException {
        try {
            //Se instancia el DAO
            ILocalizacion_un_neDAO localizacionDAO = (ILocalizacion_un_neDAO) instDao.getDao("Localizacion_un_neDAO");
            return localizacionDAO.listarLocalizacUnNeCriteriosPag(objValue, instDao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

}
