/*
 * Implements the convenio/tipo-empaque manager as a pass-through: each method obtains the DAO
 * registered in the given DAOfactory as ConvenioTipoempaqueDAO, forwards its arguments unchanged
 * along with the factory, and returns the DAO's result. Factory lookup failures and DAO errors are
 * both rethrown as MgrException, so callers deal with one checked exception type. borrar depends
 * on consultar to confirm the record exists before deleting.
 */
package galileo.base.remesas.maestras.manager.conveniotipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.remesas.maestras.data.conveniotipoempaque.IConvenioTipoempaqueDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class MgrConvenioTipoempaque implements IMgrConvenioTipoempaque {

    public MgrConvenioTipoempaque() {
    }

    /**
     * Deletes only after consultar finds the record; when the lookup yields null an MgrException
     * is thrown and the DAO's borrar is never reached. On the success path getDao is called twice,
     * once inside consultar and once here.
     */
    public void borrar(ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory daOfactory) throws MgrException{
        if (consultar(convenioTipoEmpaque, daOfactory) != null) {
            try {
                IConvenioTipoempaqueDAO iConvenioTipoempaqueDAO = (IConvenioTipoempaqueDAO) daOfactory.getDao("ConvenioTipoempaqueDAO");
                iConvenioTipoempaqueDAO.borrar(convenioTipoEmpaque, daOfactory);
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
     * A null return is passed through unchanged and stands for no matching record; borrar relies
     * on that convention.
     */
    public ConvenioTipoEmpaque consultar(ConvenioTipoEmpaque convenioTipoEmpaque, DAOfactory daOfactory) throws MgrException {
        try {
            IConvenioTipoempaqueDAO iConvenioTipoempaqueDAO = (IConvenioTipoempaqueDAO) daOfactory.getDao("ConvenioTipoempaqueDAO");
            return iConvenioTipoempaqueDAO.consultar(convenioTipoEmpaque, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);

        }

    }

    /**
     * Hands the untyped column list straight to the DAO without checking it; the extra Exception
     * catch turns runtime errors, such as a failed cast of the DAO, into MgrException as well.
     */
    public Value grabar(ArrayList arrayColumnasArch, DAOfactory daOfactory) throws MgrException {
        try {
            IConvenioTipoempaqueDAO iConvenioTipoempaqueDAO = (IConvenioTipoempaqueDAO) daOfactory.getDao("ConvenioTipoempaqueDAO");
            return iConvenioTipoempaqueDAO.grabar(arrayColumnasArch, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (Exception ex) {
            throw new MgrException(ex);
        }
    }

    public IValue listar(IValue iValue, DAOfactory daOfactory) throws MgrException {
        try {
            IConvenioTipoempaqueDAO iConvenioTipoempaqueDAO = (IConvenioTipoempaqueDAO) daOfactory.getDao("ConvenioTipoempaqueDAO");
            return iConvenioTipoempaqueDAO.listar(iValue, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);

        }
    }

    /**
     * Same delegation as listar but to the DAO's criteria listing; runtime exceptions are not
     * caught here and propagate unwrapped.
     */
    public IValue listarConvenioTEmpxCrit(IValue iValue, DAOfactory daOfactory) throws MgrException {
        try {
            IConvenioTipoempaqueDAO iConvenioTipoempaqueDAO = (IConvenioTipoempaqueDAO) daOfactory.getDao("ConvenioTipoempaqueDAO");
            return iConvenioTipoempaqueDAO.listarConvenioTEmpxCrit(iValue, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }
}
