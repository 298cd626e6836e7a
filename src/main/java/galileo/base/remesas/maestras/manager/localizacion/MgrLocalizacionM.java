/*
 * Manages location records through the DAO registered under "LocalizacionMDAO". It covers listing
 * by criteria, paged listing, save, delete, update, query, and storing a reason text. Each method
 * resolves the DAO from the given factory on every call and returns its result as is. Failures
 * reach the caller as MgrException; listar additionally wraps any other exception thrown inside
 * its try.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.remesas.maestras.data.localizacion.ILocalizacionMDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrLocalizacionM implements IMgrLocalizacionM {

    /**
     * Expects a criteria object rather than a location, so the filters applied depend on the
     * fields the caller sets in it.
     */
    @Override
    public Value listar(Obj_Localizacion_Criterios localizacion, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionMDAO locaDAO = (ILocalizacionMDAO) dao.getDao("LocalizacionMDAO");
            return locaDAO.listar(localizacion, dao);

        } catch (FactoryDAOException fdaoe) {

            throw new MgrException(fdaoe);

        } catch (DAOException daoe) {

            throw new MgrException(daoe);
        } catch (Exception ex) {
            // This catch also covers runtime exceptions, such as a ClassCastException from the
            // cast above, so listar reports them as MgrException. The other methods let such
            // exceptions escape unwrapped.
            throw new MgrException(ex);
            
        }
    }

    @Override
    public IValue listarPag(IValue value, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionMDAO locaDAO = (ILocalizacionMDAO) dao.getDao("LocalizacionMDAO");
            return locaDAO.listarPag(value, dao);

        } catch (FactoryDAOException fdaoe) {

            throw new MgrException(fdaoe);

        } catch (DAOException daoe) {

            // Keeps the DAO message as the MgrException text and attaches the original as its
            // cause.
            throw new MgrException(daoe.getMessage(), daoe);
        }
    }

    @Override
    public Value guardar(Obj_Localizacion objLocalizacion, DAOfactory dao) throws MgrException {
        try {
            // Prints to standard output on every save, before the DAO is looked up.
            System.out.println("LLego guardar manager");

            ILocalizacionMDAO locaDAO = (ILocalizacionMDAO) dao.getDao("LocalizacionMDAO");
            return locaDAO.guardar(objLocalizacion, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    @Override
    public Value eliminar(Obj_Localizacion objLocalizacion, DAOfactory dao) throws MgrException {
        try {

            // Prints before the lookup, so the trace appears even when the factory lookup fails.
            System.out.println("LLego eliminar manager");

            ILocalizacionMDAO locaDAO = (ILocalizacionMDAO) dao.getDao("LocalizacionMDAO");
            return locaDAO.eliminar(objLocalizacion, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    @Override
    public Value actualizar(Obj_Localizacion objLocalizacion, DAOfactory dao) throws MgrException {
        try {

            System.out.println("LLego actualizar manager");

            ILocalizacionMDAO locaDAO = (ILocalizacionMDAO) dao.getDao("LocalizacionMDAO");
            return locaDAO.actualizar(objLocalizacion, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

    @Override
    public IValue consultar(Obj_Localizacion objLocalizacion, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionMDAO locaDAO = (ILocalizacionMDAO) dao.getDao("LocalizacionMDAO");
            return locaDAO.consultar(objLocalizacion, dao);

        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            // Same message-and-cause wrapping as listarPag; the write methods pass only the
            // exception.
            throw new MgrException(daoe.getMessage(), daoe);
        }

    }

    /**
     * Passes the reason text through unchanged; no null or empty check is done here.
     */
    @Override
    public Value guardarMotivo(String strMotivo, DAOfactory dao) throws MgrException {
        try {

            ILocalizacionMDAO localizacionDAO = (ILocalizacionMDAO) dao.getDao("LocalizacionMDAO");
            return localizacionDAO.guardarMotivo(strMotivo, dao);

        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        }

    }

}
