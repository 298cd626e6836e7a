package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Medio_Conta;
import galileo.base.remesas.maestras.data.localizacion.ILocalizacion_Medio_ContaMDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Es clase que contiene las operaciones para la gestion de la localizacion y
 * medio de contacto. Buscando con ello realizar distintas operaciones sobre
 * dicha entidad.
 *
 */
public class MgrLocalizacion_Medio_ContaM implements IMgrLocalizacion_Medio_ContaM {

    /**
     * Metodo que guarda los elementos de la entidad localizacion y medio de
     * contacto.
     *
     * @param objLocalizacionMedioConta ( Objeto ) que trae toda la estructura
     * del medio de contacto a ser guardada.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @return ( Value ) un objeto Value de la clase galileo.base.value.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     */
    @Override
    public Value guardar(Obj_Localizacion_Medio_Conta objLocalizacionMedioConta, DAOfactory dao) throws MgrException {
        try {
            // Looked up by name on every call. The factory must map "Localizacion_Medio_ContaMDAO"
            // to an ILocalizacion_Medio_ContaMDAO, or the cast throws ClassCastException, which is
            // not converted to MgrException.
            ILocalizacion_Medio_ContaMDAO localizacionMedioContaDAO = (ILocalizacion_Medio_ContaMDAO) dao.getDao("Localizacion_Medio_ContaMDAO");
            // The object is passed through unchanged and the DAO's Value is returned as is; no
            // validation happens at this layer.
            return localizacionMedioContaDAO.guardar(objLocalizacionMedioConta, dao);

        } catch (DAOException daoe) {
            // Only these two checked exceptions are converted. The cause is kept, so the DAO
            // failure stays visible in the stack trace.
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    /**
     * Metodo que permite consultar un medio de contacto de la localizacion.
     *
     * @param objLocalizacionMedioConta ( Objeto ) con los datos del medio de
     * contacto a consultar.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     * @return IValue
     */
    @Override
    public IValue consultar(Obj_Localizacion_Medio_Conta objLocalizacionMedioConta, DAOfactory dao) throws MgrException {
        try {
            ILocalizacion_Medio_ContaMDAO localizacionMedioContaDAO = (ILocalizacion_Medio_ContaMDAO) dao.getDao("Localizacion_Medio_ContaMDAO");
            // Whatever the DAO returns, including a null or empty result, goes back unchanged;
            // callers decide what a missing contact means.
            return localizacionMedioContaDAO.consultar(objLocalizacionMedioConta, dao);

        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            // This read path copies the DAO message into the MgrException. guardar, eliminar and
            // actualizar pass only the cause.
            throw new MgrException(daoe.getMessage(), daoe);
        }

    }

    /**
     * Metodo que elimina un elemento de la entidad localizacion y medio de
     * contacto.
     *
     * @param objLocalizacionMedioConta ( Objeto ) que trae toda la estructura
     * del medio de contacto a ser eliminado.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @return ( Value ) un objeto Value de la clase galileo.base.value.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     */
    @Override
    public Value eliminar(Obj_Localizacion_Medio_Conta objLocalizacionMedioConta, DAOfactory dao) throws MgrException {
        try {
            ILocalizacion_Medio_ContaMDAO localizacionMedioContaDAO = (ILocalizacion_Medio_ContaMDAO) dao.getDao("Localizacion_Medio_ContaMDAO");
            // Unlike MgrLocalizacion1.borrar, no existence check is made before deleting; the
            // outcome comes entirely from the DAO's Value.
            return localizacionMedioContaDAO.eliminar(objLocalizacionMedioConta, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    /**
     * Metodo que actualiza un elemento de la entidad localizacion y medio de
     * contacto.
     *
     * @param objLocalizacionMedioConta ( Objeto ) que trae toda la estructura
     * del medio de contacto a ser modificado.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @return ( Value ) un objeto Value de la clase galileo.base.value.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     */
    @Override
    public Value actualizar(Obj_Localizacion_Medio_Conta objLocalizacionMedioConta, DAOfactory dao) throws MgrException {
        try {
            ILocalizacion_Medio_ContaMDAO localizacionMedioContaDAO = (ILocalizacion_Medio_ContaMDAO) dao.getDao("Localizacion_Medio_ContaMDAO");
            // The update goes straight to the DAO with no lookup first, so a missing record is
            // handled, if at all, by the DAO.
            return localizacionMedioContaDAO.actualizar(objLocalizacionMedioConta, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

}
