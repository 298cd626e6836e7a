/*
 * Handles location schedule records by delegating save, delete, update, query and list calls to
 * the DAO registered under "LocalizacionHorarioMDAO". Each call fetches and casts that DAO from
 * the factory it is given, so there is no shared state. Results come back from the DAO unchanged.
 * Checked DAO and factory errors are rethrown as MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.remesas.maestras.data.localizacion.ILocalizacionHorarioMDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrLocalizacionHorarioM implements IMgrLocalizacionHorarioM {

    @Override
    public Value guardar(Obj_Localizacion_Horario objLocalizacionHorario, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionHorarioMDAO localizacionHorarioDAO = (ILocalizacionHorarioMDAO) dao.getDao("LocalizacionHorarioMDAO");
            return localizacionHorarioDAO.guardar(objLocalizacionHorario, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    /**
     * Adds no existence check before deleting; any rule about missing records is left to the DAO.
     */
    @Override
    public Value eliminar(Obj_Localizacion_Horario objLocalizacionHorario, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionHorarioMDAO localizacionHorarioDAO = (ILocalizacionHorarioMDAO) dao.getDao("LocalizacionHorarioMDAO");
            return localizacionHorarioDAO.eliminar(objLocalizacionHorario, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    @Override
    public Value actualizar(Obj_Localizacion_Horario objLocalizacionHorario, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionHorarioMDAO localizacionHorarioDAO = (ILocalizacionHorarioMDAO) dao.getDao("LocalizacionHorarioMDAO");
            return localizacionHorarioDAO.actualizar(objLocalizacionHorario, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    /**
     * Takes a generic IValue as its criteria rather than a schedule object, so the fields it must
     * carry are set by the DAO's consultar.
     */
    @Override
    public IValue consultar(IValue value, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionHorarioMDAO localizacionHorarioDAO = (ILocalizacionHorarioMDAO) dao.getDao("LocalizacionHorarioMDAO");
            return localizacionHorarioDAO.consultar(value, dao);

        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            // Query paths keep the DAO's message as the MgrException text, while the write paths
            // pass only the exception.
            throw new MgrException(daoe.getMessage(), daoe);
        }

    }

    /**
     * Returns a Value even though it lists. The DAO decides how multiple rows are packed into it.
     */
    @Override
    public Value listar(Obj_Localizacion_Horario objLocalizacionHorario, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionHorarioMDAO localizacionHorarioDAO = (ILocalizacionHorarioMDAO) dao.getDao("LocalizacionHorarioMDAO");
            return localizacionHorarioDAO.listar(objLocalizacionHorario, dao);

        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe.getMessage(), daoe);
        }

    }

    /**
     * A separate delete path, kept apart from eliminar and delegated to the DAO's eliminarModi.
     * The manager applies no checks of its own before calling it.
     */
    @Override
    public Value eliminarModi(Obj_Localizacion_Horario objLocalizacionHorario, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionHorarioMDAO localizacionHorarioDAO = (ILocalizacionHorarioMDAO) dao.getDao("LocalizacionHorarioMDAO");
            return localizacionHorarioDAO.eliminarModi(objLocalizacionHorario, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

}
