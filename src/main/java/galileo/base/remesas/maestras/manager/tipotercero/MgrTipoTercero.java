/*
 * Implements IMgrTipoTercero with no state of its own. Each call fetches the object registered as
 * "TipoTerceroDAO" from the factory passed in and delegates to it. Both FactoryDAOException and
 * DAOException are wrapped in MgrException, so callers handle one checked type. borrar and grabar
 * first call consultar, and whether it returns null decides between failing, updating or
 * inserting.
 */
package galileo.base.remesas.maestras.manager.tipotercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipotercero.TipoTercero;
import galileo.base.remesas.maestras.data.tipotercero.ITipoTerceroDAO;
import galileo.base.value.IValue;

public class MgrTipoTercero implements IMgrTipoTercero {
  public MgrTipoTercero() {
  }

  public void borrar(TipoTercero tipotercero, DAOfactory factory) throws MgrException {
//busco el registro a Borrar
  TipoTercero data = consultar(tipotercero, factory);
  // Absence is signalled only by consultar returning null. If the lookup itself fails, its
  // MgrException propagates before any delete is attempted.
  if (data != null) {
    try {
      ITipoTerceroDAO dao = (ITipoTerceroDAO) factory.getDao("TipoTerceroDAO");
      // The caller's object is passed to the DAO, not the copy that consultar returned.
      dao.borrar(tipotercero, factory);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
  }
  else {
    // A delete of a missing record is raised as an error rather than ignored, so callers see a
    // failure when nothing was removed.
    throw new MgrException("No fue posible borrar el registro. El registro no existe");
  }
}

public TipoTercero consultar(TipoTercero tipotercero, DAOfactory factory) throws MgrException {
  try {
    ITipoTerceroDAO dao = (ITipoTerceroDAO) factory.getDao("TipoTerceroDAO");
    return dao.consultar(tipotercero, factory);
  }
  catch (FactoryDAOException fdaoe) {
    throw new MgrException(fdaoe);
  }
  catch (DAOException daoe) {
    throw new MgrException(daoe);
  }
}

public void grabar(TipoTercero tipotercero, DAOfactory factory) throws MgrException {
//busco el registro a grabar
  TipoTercero data = consultar(tipotercero, factory);
  // The choice between actualizar and insertar rests only on whether consultar returned non-null.
  // The lookup and the write are separate DAO calls made through the same factory.
  if (data != null) { //existe el registro lo actualizo
    try {
      ITipoTerceroDAO dao = (ITipoTerceroDAO) factory.getDao("TipoTerceroDAO");
      // The object supplied by the caller is what gets written; the fetched record is used only as
      // an existence check.
      dao.actualizar(tipotercero, factory);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
  }
  else { //no existe lo  inserto
    try {
      ITipoTerceroDAO dao = (ITipoTerceroDAO) factory.getDao("TipoTerceroDAO");
      // When consultar found nothing, insertar receives the same object that was used as the
      // lookup key.
      dao.insertar(tipotercero, factory);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
  }
}

public IValue listar(IValue tragra, DAOfactory factory) throws MgrException {
  try {
    ITipoTerceroDAO dao = (ITipoTerceroDAO) factory.getDao("TipoTerceroDAO");
    // The query value tragra is handed to the DAO unchanged, and the DAO's IValue is returned as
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
public IValue listarPag(IValue tragra, DAOfactory factory) throws MgrException {
  try {
    ITipoTerceroDAO dao = (ITipoTerceroDAO) factory.getDao("TipoTerceroDAO");
    // Same delegation as listar, but to the DAO's listarPag; any paging inputs travel inside
    // tragra.
    return dao.listarPag(tragra, factory);
  }
  catch (FactoryDAOException fdaoe) {
    throw new MgrException(fdaoe);
  }
  catch (DAOException daoe) {
    throw new MgrException(daoe);
  }
}

public IValue listarTipoTerceroVehiculo(IValue tragra, DAOfactory factory) throws MgrException {
  try {
    ITipoTerceroDAO dao = (ITipoTerceroDAO) factory.getDao("TipoTerceroDAO");
    // Delegates to the DAO's listarTipoTerceroVehiculo with tragra unchanged; only the exceptions
    // are translated.
    return dao.listarTipoTerceroVehiculo(tragra, factory);
  }
  catch (FactoryDAOException fdaoe) {
    throw new MgrException(fdaoe);
  }
  catch (DAOException daoe) {
    throw new MgrException(daoe);
  }
}

}
