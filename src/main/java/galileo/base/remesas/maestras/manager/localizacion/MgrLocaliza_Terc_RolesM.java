package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localiza_Terc_Roles;
import galileo.base.remesas.maestras.data.localizacion.ILocaliza_Terc_RolesMDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Es clase que contiene las operaciones para la gestion de la localizacion y
 * tercero y rol. Buscando con ello realizar distintas operaciones sobre dicha
 * entidad.
 *
 */
public class MgrLocaliza_Terc_RolesM implements IMgrLocaliza_Terc_RolesM {

    /**
     * Metodo que guarda los elementos de la entidad tercero y rol.
     *
     * @param objLocalizaTercRoles ( Objeto ) que trae toda la estructura del
     * tercero y rol a ser guardada.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @return ( Value ) un objeto Value de la clase galileo.base.value.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     */
    @Override
    public Value guardar(Obj_Localiza_Terc_Roles objLocalizaTercRoles, DAOfactory dao) throws MgrException {
        // The DAO is fetched from the factory by name on every call instead of being held in a
        // field. This manager keeps no state between calls, and each call uses whatever the given
        // factory returns for that name.
        try {
            // The name must match a key the factory knows, and the result must implement
            // ILocaliza_Terc_RolesMDAO. Otherwise the cast throws ClassCastException, which no
            // catch here turns into MgrException.
            ILocaliza_Terc_RolesMDAO localizaTercRolesDAO = (ILocaliza_Terc_RolesMDAO) dao.getDao("Localiza_Terc_RolesMDAO");
            // The same factory is passed on to the DAO, so the lookup and the data access both go
            // through the one factory the caller supplies.
            return localizaTercRolesDAO.guardar(objLocalizaTercRoles, dao);

        } catch (DAOException daoe) {
            // Both checked exceptions become MgrException with the original kept as cause.
            // consultar catches them in the opposite order and the class still compiles, so
            // neither type extends the other and the order of these catches has no effect.
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    /**
     * Metodo que elimina un elemento de la entidad tercero y rol.
     *
     * @param objLocalizaTercRoles ( Objeto ) que trae toda la estructura de la
     * tercero y rol a ser eliminada.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @return ( Value ) un objeto Value de la clase galileo.base.value.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     */
    @Override
    public Value eliminar(Obj_Localiza_Terc_Roles objLocalizaTercRoles, DAOfactory dao) throws MgrException {
        try {
            ILocaliza_Terc_RolesMDAO localizaTercRolesDAO = (ILocaliza_Terc_RolesMDAO) dao.getDao("Localiza_Terc_RolesMDAO");
            return localizaTercRolesDAO.eliminar(objLocalizaTercRoles, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    /**
     * Metodo que actualiza un elemento de la entidad tercero y rol.
     *
     * @param objLocalizaTercRoles ( Objeto ) que trae toda la estructura de la
     * tercero y rol a ser modificadas.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @return ( Value ) un objeto Value de la clase galileo.base.value.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     */
    @Override
    public Value actualizar(Obj_Localiza_Terc_Roles objLocalizaTercRoles, DAOfactory dao) throws MgrException {
        try {
            ILocaliza_Terc_RolesMDAO localizaTercRolesDAO = (ILocaliza_Terc_RolesMDAO) dao.getDao("Localiza_Terc_RolesMDAO");
            return localizaTercRolesDAO.actualizar(objLocalizaTercRoles, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    /**
     * Metodo que permite consultar un tercero y rol.
     *
     * @param objLocalizaTercRoles ( Objeto ) con los datos del tercero y rol a
     * consultar.
     * @param dao ( DAO Factory ) fabrica que usara el sistema para realizar el
     * modelo DAO.
     * @exception MgrException Maneja las alertas de datos malos en la logica de
     * negocios.
     * @return IValue
     */
    @Override
    public IValue consultar(Obj_Localiza_Terc_Roles objLocalizaTercRoles, DAOfactory dao) throws MgrException {
        try {
            ILocaliza_Terc_RolesMDAO localizaTercRolesDAO = (ILocaliza_Terc_RolesMDAO) dao.getDao("Localiza_Terc_RolesMDAO");
            return localizaTercRolesDAO.consultar(objLocalizaTercRoles, dao);

        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            // Unlike the write methods, this passes the DAO message explicitly, so the
            // MgrException carries that text as its own message as well as the cause.
            throw new MgrException(daoe.getMessage(), daoe);
        }

    }

}
