/*
 * Implements the cuenta-cliente manager over the DAO that the given DAOfactory returns as
 * CuentaClientesDAO, converting factory and DAO exceptions to MgrException. consultar is the hub:
 * borrar uses it to refuse deleting a missing record, and grabar uses it to choose between
 * updating an existing record and inserting a new one. The listing methods only forward their
 * IValue arguments and results.
 */
package galileo.base.remesas.maestras.manager.cuentaclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.cuentaclientes.CuentaCliente;
import galileo.base.remesas.maestras.data.cuentaclientes.ICuentaClientesDAO;
import galileo.base.value.IValue;

public class MgrCuentaClientes implements IMgrCuentaClientes {
    
    public MgrCuentaClientes() {
    }
    
    /**
     * A null from consultar means the record is absent, which is reported as an MgrException
     * rather than ignored; otherwise a separate DAO lookup performs the delete.
     */
    public void borrar(CuentaCliente cuentaClientes, DAOfactory daOfactory) throws MgrException{
        if (consultar(cuentaClientes, daOfactory) != null) {
            try {
                ICuentaClientesDAO iCuentaClientesDAO = (ICuentaClientesDAO) daOfactory.getDao("CuentaClientesDAO");
                iCuentaClientesDAO.borrar(cuentaClientes, daOfactory);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }
        
    /**
     * Returns the DAO's result unchanged, including null when nothing matches; both borrar and
     * grabar branch on that null.
     */
    public CuentaCliente consultar(CuentaCliente cuentaClientes, DAOfactory daOfactory) throws MgrException {
        try {
            ICuentaClientesDAO iCuentaClientesDAO = (ICuentaClientesDAO) daOfactory.getDao("CuentaClientesDAO");
            return iCuentaClientesDAO.consultar(cuentaClientes, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);

        }

    }

    /**
     * Save chosen by lookup: when consultar returns a record, the DAO's actualizar rewrites it;
     * when it returns null, insertar creates it. The caller passes the same object either way and
     * is not told which path ran.
     */
    public void grabar(CuentaCliente cuentaClientes, DAOfactory daOfactory) throws MgrException {
        if (consultar(cuentaClientes, daOfactory) != null) {
            try {
                ICuentaClientesDAO iCuentaClientesDAO = (ICuentaClientesDAO) daOfactory.getDao("CuentaClientesDAO");
                iCuentaClientesDAO.actualizar(cuentaClientes, daOfactory);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            // Insert branch; the DAO is fetched again here because the one used inside consultar
            // stays local to that method.
            try {
                ICuentaClientesDAO iCuentaClientesDAO = (ICuentaClientesDAO) daOfactory.getDao("CuentaClientesDAO");
                iCuentaClientesDAO.insertar(cuentaClientes, daOfactory);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    public IValue listar(IValue iValue, DAOfactory daOfactory) throws MgrException {
        try {
            ICuentaClientesDAO iCuentaClientesDAO = (ICuentaClientesDAO) daOfactory.getDao("CuentaClientesDAO");
            return iCuentaClientesDAO.listar(iValue, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);

        }
    }
    
    /**
     * Differs from listar only in which DAO method it calls; neither method catches runtime
     * exceptions, so those propagate unwrapped.
     */
    public IValue listarCuentaClienteXcrit(IValue iValue, DAOfactory daOfactory) throws MgrException {
        try {
            ICuentaClientesDAO iCuentaClientesDAO = (ICuentaClientesDAO) daOfactory.getDao("CuentaClientesDAO");
            return iCuentaClientesDAO.listarCuentaClienteXcrit(iValue, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }
}
