/*
 * Implements IMgrTipoUnidad by fetching the object registered as "TipoUnidadDAO" from the factory
 * passed in on each call and delegating to it. Every FactoryDAOException and DAOException is
 * rethrown wrapped in MgrException. borrar and grabar first call consultar, and a null result
 * decides whether to fail or to insert rather than update. The three list methods just forward
 * tragra to the matching DAO query.
 */
package galileo.base.remesas.maestras.manager.tipounidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipounidad.TipoUnidad;
import galileo.base.remesas.maestras.data.tipounidad.ITipoUnidadDAO;
import galileo.base.value.IValue;

public class MgrTipoUnidad implements IMgrTipoUnidad {
  public MgrTipoUnidad() {
  }
  public void borrar(TipoUnidad tipounidad,DAOfactory factory) throws MgrException{
  //busco el registro a Borrar
  TipoUnidad data = consultar(tipounidad,factory);
  // A null from consultar is the only absence signal; if the lookup fails, its MgrException
  // escapes before any delete.
  if (data != null ) {  //existe el registro lo Borro
    try {
      ITipoUnidadDAO dao = (ITipoUnidadDAO)factory.getDao("TipoUnidadDAO");
      // The delete is issued with the caller's object, not the record that consultar returned.
      dao.borrar(tipounidad, factory);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
  }
  else{
    // A missing record is reported as an error, so a delete that removes nothing does not pass
    // silently.
    throw new MgrException("No fue posible borrar el registro. El registro no existe");
  }
  }
  public TipoUnidad consultar(TipoUnidad tipounidad,DAOfactory factory) throws MgrException{
  try{
    ITipoUnidadDAO dao = (ITipoUnidadDAO)factory.getDao("TipoUnidadDAO");
    return dao.consultar(tipounidad,factory);
  }
  catch(FactoryDAOException fdaoe){
    throw new MgrException(fdaoe);
  }
  catch(DAOException daoe){
    throw new MgrException(daoe);
  }
 }
  public void grabar(TipoUnidad tipounidad,DAOfactory factory) throws MgrException{
//busco el registro a grabar
  TipoUnidad data = consultar(tipounidad,factory);
  // The choice between actualizar and insertar depends only on the lookup result. The lookup and
  // the write are two independent DAO calls.
  if (data != null ) {  //existe el registro lo actualizo
    try {
      ITipoUnidadDAO dao = (ITipoUnidadDAO)factory.getDao("TipoUnidadDAO");
      // The object written is the one supplied by the caller; the fetched copy only proves
      // existence.
      dao.actualizar(tipounidad, factory);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
  }
  else{  //no existe lo  inserto
    try {
      ITipoUnidadDAO dao = (ITipoUnidadDAO) factory.getDao("TipoUnidadDAO");
      // The same object that served as the lookup key is inserted when no record was found.
      dao.insertar(tipounidad, factory);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
  }
  }
  public IValue listar(IValue tragra, DAOfactory factory) throws MgrException{
    try {
      ITipoUnidadDAO dao = (ITipoUnidadDAO)factory.getDao("TipoUnidadDAO");
      // tragra is passed through unchanged and the DAO's IValue returned directly.
      return dao.listar(tragra, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
  }
  public IValue listartipoUnidadXcrit(IValue tragra, DAOfactory factory) throws MgrException{
      try {
        ITipoUnidadDAO dao = (ITipoUnidadDAO)factory.getDao("TipoUnidadDAO");
        // Forwards to the DAO's criteria query; how tragra's contents select rows is left to the
        // DAO.
        return dao.listartipoUnidadXcrit(tragra, factory);
      }
      catch (FactoryDAOException fdaoe) {
        throw new MgrException(fdaoe);
      }
      catch (DAOException daoe) {
        throw new MgrException(daoe);
      }
   }
  
  public IValue listartipoUnidadXcritPag(IValue tragra, DAOfactory factory) throws MgrException{
    try {
      ITipoUnidadDAO dao = (ITipoUnidadDAO)factory.getDao("TipoUnidadDAO");
      // Same as listartipoUnidadXcrit but calls the DAO's paged variant; any paging values travel
      // inside tragra.
      return dao.listartipoUnidadXcritPag(tragra, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
 }

}
