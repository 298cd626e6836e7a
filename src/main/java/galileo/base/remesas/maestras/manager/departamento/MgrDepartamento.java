/*
 * Implements the department manager by forwarding each call to the data-access object the factory
 * returns for the key "DepartamentoDAO". The same factory is passed on to that object, and checked
 * data and factory errors become MgrException. No state is kept between calls, and each method
 * fetches the DAO afresh. Save always runs the lookup first to choose between update and insert,
 * so it costs one read before the write.
 */
package galileo.base.remesas.maestras.manager.departamento;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.remesas.maestras.data.departamento.IDepartamentoDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrDepartamento implements IMgrDepartamento {

    @Override
    public Value borrar(ObjDepartamento depto, DAOfactory fabDAO) throws MgrException {
        Value result = null;
        try {
            // The key must map to an IDepartamentoDAO implementation, or the cast throws.
            IDepartamentoDAO mgrdpto = (IDepartamentoDAO) fabDAO.getDao("DepartamentoDAO");
            result = mgrdpto.borrar(depto, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (Exception ex) {
            throw new MgrException(ex);
        }
        return result;
    }

    @Override
    public ObjDepartamento consultar(ObjDepartamento depto, DAOfactory fabDAO) throws MgrException {
        try {
            IDepartamentoDAO mgrdpto = (IDepartamentoDAO) fabDAO.getDao("DepartamentoDAO");
            depto = mgrdpto.consultar(depto, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
        return depto;
    }

    @Override
    public void grabar(ObjDepartamento depto, DAOfactory fabDAO) throws MgrException {
        // A non-null lookup result means the record exists: an existing department is updated and
        // an unknown one is inserted. A failure in the lookup is already a MgrException and
        // propagates as is.
        ObjDepartamento dptoAux = this.consultar(depto, fabDAO);
        if (dptoAux != null) {
            try {
                IDepartamentoDAO mgrdpto = (IDepartamentoDAO) fabDAO.getDao("DepartamentoDAO");
                // The caller's object, not the looked-up copy, is written, so the caller's values
                // are what get stored.
                mgrdpto.actualizar(depto, fabDAO);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            try {
                IDepartamentoDAO mgrdpto = (IDepartamentoDAO) fabDAO.getDao("DepartamentoDAO");
                mgrdpto.insertar(depto, fabDAO);
            }  catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }

    @Override
    public IValue listar(IValue depto, DAOfactory fabDAO) throws MgrException {
        try {
            IDepartamentoDAO dptodao = (IDepartamentoDAO)fabDAO.getDao("DepartamentoDAO");
            // The incoming IValue carries the request and is replaced by whatever the DAO returns.
            depto = dptodao.listar(depto, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
        return depto;
    }

    @Override
    public IValue listarDepartamentosXcrit(IValue depto, DAOfactory fabDAO) throws MgrException {
        try {
            IDepartamentoDAO dptodao = (IDepartamentoDAO)fabDAO.getDao("DepartamentoDAO");
            depto = dptodao.listarDepartamentosXcrit(depto, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (Exception ex) {
            throw new MgrException(ex);
        }
        return depto;
    }

    @Override
    public IValue listarDepartamentosXcritPag(IValue depto, DAOfactory fabDAO) throws MgrException {
        try {
            IDepartamentoDAO dptodao = (IDepartamentoDAO)fabDAO.getDao("DepartamentoDAO");
            depto = dptodao.listarDepartamentosXcritPag(depto, fabDAO);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (Exception ex) {
            throw new MgrException(ex);
        }
        return depto;
    }
}
