/*
 * Implements the convenio/tipo-convenio manager by handing each operation to the DAO that the
 * passed DAOfactory returns under the name ConvenioTipoconvenioDAO, rethrowing factory and DAO
 * exceptions as MgrException. The manager has no fields, so everything it needs arrives through
 * the arguments. borrar reuses consultar as an existence check before deleting, and grabar returns
 * whatever Value the DAO's save produces.
 */
package galileo.base.remesas.maestras.manager.conveniotipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.remesas.maestras.data.conveniotipoconvenio.IConvenioTipoconvenioDAO;
import galileo.base.value.Value;

public class MgrConvenioTipoconvenio implements IMgrConvenioTipoconvenio {
    public MgrConvenioTipoconvenio(){
    }
    
    /**
     * Deletes only when consultar returns non-null; a null result becomes an MgrException instead
     * of a silent no-op. Errors raised during that lookup arrive already wrapped by consultar and
     * leave this method unchanged.
     */
    public void borrar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory daOfactory) throws MgrException{
        if (consultar(convenioTipoConvenio, daOfactory) != null) {
            try {
                IConvenioTipoconvenioDAO iConvenioTipoconvenioDAO = (IConvenioTipoconvenioDAO) daOfactory.getDao("ConvenioTipoconvenioDAO");
                iConvenioTipoconvenioDAO.borrar(convenioTipoConvenio, daOfactory);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }else{
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }
    
    public ConvenioTipoConvenio consultar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory daOfactory) throws MgrException {
        try {
            IConvenioTipoconvenioDAO iConvenioTipoconvenioDAO = (IConvenioTipoconvenioDAO) daOfactory.getDao("ConvenioTipoconvenioDAO");
            return iConvenioTipoconvenioDAO.consultar(convenioTipoConvenio, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    /**
     * Unlike the other two methods, this one also catches any other Exception, so runtime failures
     * from the DAO or from the cast are reported as MgrException too.
     */
    public Value grabar(ConvenioTipoConvenio convenioTipoConvenio, DAOfactory daOfactory) throws MgrException {
        try {
            IConvenioTipoconvenioDAO iConvenioTipoconvenioDAO = (IConvenioTipoconvenioDAO) daOfactory.getDao("ConvenioTipoconvenioDAO");
            return iConvenioTipoconvenioDAO.grabar(convenioTipoConvenio, daOfactory);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        } catch (Exception ex) {
            throw new MgrException(ex);
        }
    }
}
