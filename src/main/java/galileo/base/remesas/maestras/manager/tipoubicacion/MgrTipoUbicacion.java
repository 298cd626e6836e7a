/*
 * Implements IMgrTipoUbicacion by looking up the object registered as "TipoUbicacionDAO" in the
 * supplied factory on every call and delegating to it. The class keeps no state between calls.
 * Both exception types from the factory and the DAO are wrapped in MgrException. borrar and grabar
 * depend on consultar returning null for a missing record.
 */
package galileo.base.remesas.maestras.manager.tipoubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoubicacion.TipoUbicacion;
import galileo.base.remesas.maestras.data.tipoubicacion.ITipoUbicacionDAO;
import galileo.base.value.IValue;

public class MgrTipoUbicacion implements IMgrTipoUbicacion {
  public MgrTipoUbicacion() {
  }
  public void borrar(TipoUbicacion tipoubicacion,DAOfactory factory) throws MgrException{
    // Existence is checked before fetching the DAO used for the delete; a null lookup aborts with
    // a message.
    if (consultar(tipoubicacion, factory) == null) {
      throw new MgrException("No fue posible borrar el registro. El registro no existe");
    }
    try {
      ITipoUbicacionDAO dao = (ITipoUbicacionDAO)factory.getDao("TipoUbicacionDAO");
      dao.borrar(tipoubicacion, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
  }
  public TipoUbicacion consultar(TipoUbicacion tipoubicacion,DAOfactory factory) throws MgrException{
    try {
      ITipoUbicacionDAO dao = (ITipoUbicacionDAO)factory.getDao("TipoUbicacionDAO");
      return dao.consultar(tipoubicacion, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
 }
  public void grabar(TipoUbicacion tipoubicacion,DAOfactory factory) throws MgrException{
    // The lookup is evaluated first and outside the try, so its own MgrException propagates
    // unchanged.
    boolean existe = consultar(tipoubicacion, factory) != null;
    try {
      ITipoUbicacionDAO dao = (ITipoUbicacionDAO)factory.getDao("TipoUbicacionDAO");
      // true leads to actualizar and false to insertar, and both write the object the caller
      // passed in.
      if (existe)
        dao.actualizar(tipoubicacion, factory);
      else
        dao.insertar(tipoubicacion, factory);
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
      ITipoUbicacionDAO dao = (ITipoUbicacionDAO)factory.getDao("TipoUbicacionDAO");
      // The request value tragra goes to the DAO unchanged, and the DAO's IValue is returned as
      // is.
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
