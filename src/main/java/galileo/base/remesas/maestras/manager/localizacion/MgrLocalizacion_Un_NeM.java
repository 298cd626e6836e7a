package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Un_Ne;
import galileo.base.remesas.maestras.data.localizacion.ILocalizacion_Un_NeMDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Manager for Localizacion_Un_Ne maintenance. Each operation looks up its DAO in the factory it is
 * given and returns the DAO result unchanged, adding no checks of its own.
 */
public class MgrLocalizacion_Un_NeM implements IMgrLocalizacion_Un_neM {

    public MgrLocalizacion_Un_NeM() {
        super();
    }


    /** Guarda y devuelve el valor Localizacion_Un_Ne insertado
     * @param objLocalizacionUnNe
     * @param dao
     * @throws MgrException
     * @return Value
     */
    public Value guardar(Obj_Localizacion_Un_Ne objLocalizacionUnNe, DAOfactory dao) throws MgrException {

        // The DAO is looked up by the name "Localizacion_Un_NeMDAO" on every call. If that name
        // resolves to another type, the cast throws ClassCastException, which is not caught below.
        try {
            //Se instancia el DAO
            ILocalizacion_Un_NeMDAO localizacionUnNeDAO = (ILocalizacion_Un_NeMDAO) dao.getDao("Localizacion_Un_NeMDAO");

            // The factory given by the caller is passed on to the DAO, so the call works with the
            // caller's factory and does not create one.
            return localizacionUnNeDAO.guardar(objLocalizacionUnNe, dao);

        } catch (DAOException daoe) {
            // DAO and factory failures both leave this layer as MgrException, so callers handle a
            // single checked type.
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }


    /** Elimina un registro de la tabla Localizacion_un_ne
     * @param objLocalizacionUnNe
     * @param dao
     * @throws MgrException
     */
    public Value eliminar(Obj_Localizacion_Un_Ne objLocalizacionUnNe, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO
            ILocalizacion_Un_NeMDAO localizacionUnNeDAO = (ILocalizacion_Un_NeMDAO) dao.getDao("Localizacion_Un_NeMDAO");

            return localizacionUnNeDAO.eliminar(objLocalizacionUnNe, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }


    /** Actualiza y devuelve el valor Localizacion_Un_Ne actualizado
     * @param objLocalizacionUnNe
     * @param dao
     * @throws MgrException
     * @return Value
     */
    public Value actualizar(Obj_Localizacion_Un_Ne objLocalizacionUnNe, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO
            ILocalizacion_Un_NeMDAO localizacionUnNeDAO = (ILocalizacion_Un_NeMDAO) dao.getDao("Localizacion_Un_NeMDAO");

            return localizacionUnNeDAO.actualizar(objLocalizacionUnNe, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }

    /** Obtiene un registro de la tabla Localizacion_un_ne
     * @param objLocalizacionUnNe
     * @param dao
     * @throws MgrException
     * @return IValue
     */
    public IValue consultar(Obj_Localizacion_Un_Ne objLocalizacionUnNe, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO
            ILocalizacion_Un_NeMDAO localizacionUnNeDAO = (ILocalizacion_Un_NeMDAO) dao.getDao("Localizacion_Un_NeMDAO");

            return localizacionUnNeDAO.consultar(objLocalizacionUnNe, dao);

        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            // Unlike the other methods, the DAO message is passed as the MgrException message, and
            // the DAO exception is kept as the cause.
            throw new MgrException(daoe.getMessage(), daoe);
        }
    }


    /** Elimina un registro de la tabla Localizacion_un_ne_modi
     * @param objLocalizacionUnNe
     * @param dao
     * @throws MgrException
     */
    public Value eliminarModi(Obj_Localizacion_Un_Ne objLocalizacionUnNe, DAOfactory dao) throws MgrException {

        try {
            //Se instancia el DAO
            ILocalizacion_Un_NeMDAO localizacionUnNeDAO = (ILocalizacion_Un_NeMDAO) dao.getDao("Localizacion_Un_NeMDAO");

            return localizacionUnNeDAO.eliminarModi(objLocalizacionUnNe, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }
    }
}
