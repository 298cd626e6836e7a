/*
 * Implements the address manager on top of the data-access object registered under "DireccionDAO",
 * fetching it from the factory on every call and handing the factory on to it. Checked data and
 * factory errors become MgrException. Both delete and save call consultar first. Delete refuses to
 * act when the lookup yields null, and save uses the same result to choose between update and
 * insert.
 */
package galileo.base.remesas.maestras.manager.direccion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.remesas.maestras.data.direccion.IDireccionDAO;
import galileo.base.value.IValue;

public class MgrDireccion implements IMgrDireccion {

    @Override
    public void borrar(Direccion direccion, DAOfactory fabDAO) throws MgrException {
        // The existence check runs before the DAO is fetched for deletion, so deleting a missing
        // address fails with its own message and no delete call is made. An error in the lookup
        // propagates as the MgrException consultar already raised.
        Direccion direccionAux = this.consultar(direccion, fabDAO);
        if (direccionAux != null) {
            try {
                IDireccionDAO mgrdir = (IDireccionDAO) fabDAO.getDao("DireccionDAO");
                mgrdir.borrar(direccion, fabDAO);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            // Unlike the other MgrExceptions here, this one carries only a message and wraps no
            // cause.
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }

    @Override
    public Direccion consultar(Direccion direccion, DAOfactory fabDAO) throws MgrException {
        try {
           IDireccionDAO mgrdir = (IDireccionDAO) fabDAO.getDao("DireccionDAO");
           direccion = mgrdir.consultar(direccion, fabDAO);
        } catch (FactoryDAOException fdaoe) {
           throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
           throw new MgrException(daoe);
        }
        return direccion;
     }

    @Override
    public void grabar(Direccion direccion, DAOfactory fabDAO) throws MgrException {
        // Non-null means existing: an address found by the lookup is updated, otherwise it is
        // inserted. In both cases the caller's object is what gets written.
        Direccion dirAux = this.consultar(direccion, fabDAO);
        if (dirAux != null) {
            try {
                IDireccionDAO mgrdir = (IDireccionDAO) fabDAO.getDao("DireccionDAO");
                mgrdir.actualizar(direccion, fabDAO);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            try {
                IDireccionDAO mgrdir = (IDireccionDAO) fabDAO.getDao("DireccionDAO");
                mgrdir.insertar(direccion, fabDAO);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    @Override
    public IValue listar(IValue direccion, DAOfactory fabDAO) throws MgrException {
        try {
            IDireccionDAO mgrdir = (IDireccionDAO) fabDAO.getDao("DireccionDAO");
            direccion = mgrdir.listar(direccion, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (Exception ex) {
            throw new MgrException(ex);
        }
        return direccion;
    }

    @Override
    public IValue listarDireccionesXcrit(IValue criterios, DAOfactory fabDAO) throws MgrException {
        try {
            IDireccionDAO mgrdir = (IDireccionDAO) fabDAO.getDao("DireccionDAO");
            criterios = mgrdir.listarDireccionesXcrit(criterios, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (Exception ex) {
            throw new MgrException(ex);
        }
        return criterios;
    }

    @Override
    public IValue listarDireccionesXcritPag(IValue criterios, DAOfactory fabDAO) throws MgrException {
        // Same shape as the criteria listing: the incoming IValue is replaced by the value the DAO
        // returns.
        try {
           IDireccionDAO mgrdir = (IDireccionDAO) fabDAO.getDao("DireccionDAO");
           criterios = mgrdir.listarDireccionesXcritPag(criterios, fabDAO);
        } catch (FactoryDAOException fdaoe) {
           throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
           throw new MgrException(daoe);
        } catch (Exception ex) {
           throw new MgrException(ex);
        }
        return criterios;
    }
}
