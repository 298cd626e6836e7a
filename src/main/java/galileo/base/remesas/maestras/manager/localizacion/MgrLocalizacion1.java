/*
 * Manages location records by passing each request to the DAO registered under the key
 * "Localizacion1DAO". Each method looks the DAO up again from the factory it is given, so the
 * class holds no state between calls. Checked DAO and factory failures are rethrown as
 * MgrException. Only borrar and grabar add logic of their own: both call consultar first, and its
 * result decides what happens next. A null from consultar counts as "record does not exist".
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.remesas.maestras.data.localizacion.ILocalizacionDAO;
import galileo.base.value.IValue;

import java.util.ArrayList;

public class MgrLocalizacion1 implements IMgrLocalizacion {

    /**
     * Deletes only after an existence check, so there are two round trips: consultar and then the
     * DAO's borrar. A missing record becomes a business error, not a silent no-op.
     */
    @Override
    public void borrar(Localizacion localizacion, DAOfactory dao) throws MgrException {
        // Exceptions from consultar are already MgrException and propagate unchanged, because this
        // call sits outside the try block below.
        if (consultar(localizacion, dao) != null) {
            try {
                ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
                localizacionDAO.borrar(localizacion, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            // Reached when consultar returns null, so the DAO's borrar is never called for a
            // missing record.
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }

    }

    /**
     * Returns whatever the DAO returns, with no null check. Callers in this class treat null as
     * "not found", so a DAO that returned an empty object instead would make borrar and grabar
     * treat the record as present.
     */
    @Override
    public Localizacion consultar(Localizacion localizacion, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.consultar(localizacion, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * Works as an upsert. For example, if consultar finds the record, actualizar is called; if it
     * returns null, insertar is called instead. The choice depends only on the existence check
     * made at the start of this call.
     */
    @Override
    public void grabar(Localizacion localizacion, DAOfactory dao) throws MgrException {
        if (consultar(localizacion, dao) != null) {
            try {
                ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
                localizacionDAO.actualizar(localizacion, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            // The DAO is fetched again in this branch because each branch resolves and casts its
            // own instance.
            try {
                ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
                localizacionDAO.insertar(localizacion, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    /**
     * The list methods below all pass the criteria object straight to the matching DAO method and
     * return its result unchanged. Any filtering lives in the DAO, not here.
     */
    @Override
    public IValue listar(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listar(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listarCentrosDistribucion(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listarCentrosDistribucion(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listarMuelles(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listarMuelles(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listarCentrosDistribucionporDept(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listarCentrosDistribucionporDept(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listarCDistriDesSegunOri(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listarCDistriDesSegunOri(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listarDirecciones(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listarDirecciones(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listarCentrosDisCiudad(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listarCentrosDisCiudad(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listarLocalizacionxCrit(IValue value, DAOfactory dao) throws MgrException {

        // Writes to standard error on every call, before the DAO lookup, so the line appears even
        // when the lookup then fails.
        System.err.println("llego al mgr ");

        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listarLocalizacionxCrit(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    @Override
    public IValue listLocalizacionxCritpag(IValue value, DAOfactory dao) throws MgrException {
        try {
            ILocalizacionDAO localizacionDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return localizacionDAO.listLocalizacionxCritpag(value, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * Takes no criteria: the list comes whole from the DAO. The raw ArrayList carries no element
     * type, so callers must cast its entries.
     */
    @Override
    public ArrayList listarPaises(DAOfactory dao) throws MgrException {

        ArrayList listaPaises = new ArrayList();

        try {

            ILocalizacionDAO listaDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return listaDAO.listarPaises(dao);

        } catch (FactoryDAOException fdaoe) {

            throw new MgrException(fdaoe);

        } catch (DAOException daoe) {

            throw new MgrException(daoe);
        }
    }

    /**
     * Paged variant of listar, with the same delegation.
     */
    @Override
    public IValue listarPag(IValue value, DAOfactory dao) throws MgrException {
      
        try {
           
            ILocalizacionDAO locaDAO = (ILocalizacionDAO) dao.getDao("Localizacion1DAO");
            return locaDAO.listarPag(value, dao);
        } catch (FactoryDAOException fdaoe) {
           
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            
            // Unlike the other methods here, this passes the DAO message explicitly along with the
            // cause when building the MgrException.
            throw new MgrException(daoe.getMessage(), daoe);
        }
    }

}
