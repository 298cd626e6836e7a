/*
 * Implements IMgrTipoTransporte by fetching the object registered under "TipoTransporteMDAO" from
 * the given factory on each call and delegating to it. Factory and DAO exceptions are both
 * rethrown wrapped in MgrException. borrar and grabar call consultar first, and a null result
 * means the record does not exist.
 */
package galileo.base.remesas.maestras.manager.tipotransporte;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.remesas.maestras.data.tipotransporte.ITipoTransporteDAO;
import galileo.base.value.IValue;

public class MgrTipoTransporteM  implements IMgrTipoTransporte {
  public MgrTipoTransporteM() {
  }
  public void borrar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException{
    // This guard runs before any DAO is fetched for the delete, so a missing record fails fast
    // with a message instead of a DAO error.
    if (consultar(tipotransporte, factory) == null) {
      throw new MgrException("No fue posible borrar el registro. El registro no existe");
    }
    try {
      ITipoTransporteDAO dao = (ITipoTransporteDAO)factory.getDao("TipoTransporteMDAO");
      dao.borrar(tipotransporte, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
  }
  public TipoTransporte consultar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException{
    try {
      ITipoTransporteDAO dao = (ITipoTransporteDAO)factory.getDao("TipoTransporteMDAO");
      return dao.consultar(tipotransporte, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
 }
  public void grabar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException{
    // The existence check runs outside the try. A lookup failure therefore surfaces as the
    // MgrException thrown by consultar, and no write is attempted.
    boolean existe = consultar(tipotransporte, factory) != null;
    try {
      ITipoTransporteDAO dao = (ITipoTransporteDAO)factory.getDao("TipoTransporteMDAO");
      // A single DAO instance serves both branches. A non-null lookup leads to actualizar,
      // otherwise insertar, and in both cases the caller's object is written.
      if (existe)
        dao.actualizar(tipotransporte, factory);
      else
        dao.insertar(tipotransporte, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
  }
  public IValue listar(IValue tragra, DAOfactory factory) throws MgrException{
    try {
      ITipoTransporteDAO dao = (ITipoTransporteDAO)factory.getDao("TipoTransporteMDAO");
      // tragra is passed through untouched and the DAO's result is returned directly.
      return dao.listar(tragra, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
  }

}
