/*
 * Implements the company manager by delegating every operation to the data-access object the
 * factory returns for "EmpresaDAO", passing the factory through and converting checked data and
 * factory errors into MgrException. Delete and save both begin with consultar. Delete stops with
 * an error when nothing is found, and save updates or inserts depending on the result. No method
 * here catches general exceptions, so runtime failures reach callers unwrapped.
 */
package galileo.base.remesas.maestras.manager.empresa;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.empresa.Empresa;
import galileo.base.remesas.maestras.data.empresa.IEmpresaDAO;
import galileo.base.value.IValue;

public class MgrEmpresa implements IMgrEmpresa {

    @Override
    public void borrar(Empresa empresa, DAOfactory fabDAO) throws MgrException {
        // A null lookup result leads to the message-only MgrException below, so no delete is
        // issued for a company that is not found.
        Empresa empresaAux = this.consultar(empresa, fabDAO);
        if (empresaAux != null) {
            try {
                IEmpresaDAO mgrempre = (IEmpresaDAO) fabDAO.getDao("EmpresaDAO");
                mgrempre.borrar(empresa, fabDAO);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }

    @Override
    public Empresa consultar(Empresa empresa, DAOfactory fabDAO) throws MgrException {
        try {
            IEmpresaDAO mgrempre = (IEmpresaDAO) fabDAO.getDao("EmpresaDAO");
            empresa = mgrempre.consultar(empresa, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
        return empresa;
    }

    @Override
    public void grabar(Empresa empresa, DAOfactory fabDAO) throws MgrException {
        // A company the lookup finds goes to actualizar, and one it does not find goes to
        // insertar. The argument, not empreAux, is what gets written.
        Empresa empreAux = this.consultar(empresa, fabDAO);
        if (empreAux != null) {
            try {
                IEmpresaDAO mgrempre = (IEmpresaDAO) fabDAO.getDao("EmpresaDAO");
                mgrempre.actualizar(empresa, fabDAO);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            try {
                IEmpresaDAO mgrempre = (IEmpresaDAO) fabDAO.getDao("EmpresaDAO");
                mgrempre.insertar(empresa, fabDAO);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    @Override
    public IValue listar(IValue empresa, DAOfactory fabDAO) throws MgrException {
        try {
            IEmpresaDAO mgrempre = (IEmpresaDAO) fabDAO.getDao("EmpresaDAO");
            empresa = mgrempre.listar(empresa, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
        return empresa;
    }

    @Override
    public IValue listarEmpresasCriterios(IValue criterios, DAOfactory fabDAO) throws MgrException {
        try {
            IEmpresaDAO mgrempre = (IEmpresaDAO) fabDAO.getDao("EmpresaDAO");
            // The criteria IValue is replaced by the DAO's result, so the same variable carries
            // the request in and the listing out.
            criterios = mgrempre.listarEmpresasCriterios(criterios, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
        return criterios;
    }

    @Override
    public IValue listarEmpresasCriteriosPag(IValue criterios, DAOfactory fabDAO) throws MgrException {
        try {
            IEmpresaDAO mgrempre = (IEmpresaDAO) fabDAO.getDao("EmpresaDAO");
            // Each call fetches the DAO again from the factory, and nothing is cached in this
            // class.
            criterios = mgrempre.listarEmpresasCriteriosPag(criterios, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
        return criterios;
    }
}
