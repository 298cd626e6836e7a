/*
 * Manages TipoVehiculo records by delegating to the ITipoVehiculoDAO that the caller's DAOfactory
 * returns for the key "TipoVehiculoDAO". Every DAOException or FactoryDAOException is wrapped in
 * MgrException, so callers handle one exception type. Deleting and saving first call consultar to
 * check whether the record exists. A delete refuses a missing record, and a save picks update or
 * insert from the result.
 */
package galileo.base.remesas.maestras.manager.tipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.remesas.maestras.data.tipovehiculo.ITipoVehiculoDAO;
import galileo.base.value.IValue;

public class MgrTipoVehiculo implements IMgrTipoVehiculo {

 /**
  * Throws MgrException with a fixed message when consultar finds nothing. Otherwise it deletes
  * using the caller's entity, not the record that consultar returned.
  */
 public void borrar(TipoVehiculo entity,DAOfactory dao) throws MgrException {

  TipoVehiculo tipovehiculo = consultar(entity,dao);

  if(tipovehiculo!= null){

    try{
      ITipoVehiculoDAO tipovehiculoDAO = (ITipoVehiculoDAO)dao.getDao("TipoVehiculoDAO");
      tipovehiculoDAO.borrar(entity, dao);
    }catch(DAOException daoe) {
         throw new MgrException(daoe);
    }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
    }

  }else{
          throw new MgrException("No fue posible borrar el registro. El registro no existe");
   } 
}

 /**
  * Returns whatever the DAO returns for the criterio. borrar and grabar treat a null result as
  * "does not exist".
  */
 public TipoVehiculo consultar(TipoVehiculo criterio,DAOfactory dao) throws MgrException {

  try{

   ITipoVehiculoDAO tipovehiculoDAO = (ITipoVehiculoDAO)dao.getDao("TipoVehiculoDAO");
    return tipovehiculoDAO.consultar(criterio,dao); 
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
         throw new MgrException(daoe);
  }

 }

 public void grabar(TipoVehiculo entity,DAOfactory dao) throws MgrException {
  // Works as an upsert: a non-null match leads to actualizar and a null result leads to insertar.
  // The check and the write are separate DAO calls.
  TipoVehiculo tipovehiculo = consultar(entity,dao);
   if(tipovehiculo != null){

   try{
      ITipoVehiculoDAO tipovehiculoDAO = (ITipoVehiculoDAO)dao.getDao("TipoVehiculoDAO");
      tipovehiculoDAO.actualizar(entity,dao);
   }catch(DAOException daoe) {
         throw new MgrException(daoe);
   }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
   }
  }else{
  
   try{
      ITipoVehiculoDAO tipovehiculoDAO = (ITipoVehiculoDAO)dao.getDao("TipoVehiculoDAO");
      tipovehiculoDAO.insertar(entity,dao);
   }catch(DAOException daoe) {
         throw new MgrException(daoe);
   }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
   }
  }

 }

 public IValue listar(IValue entity,DAOfactory dao) throws MgrException {

   try{
     ITipoVehiculoDAO tipovehiculoDAO = (ITipoVehiculoDAO)dao.getDao("TipoVehiculoDAO");
     return tipovehiculoDAO.listar(entity,dao);
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
        throw new MgrException(daoe);
  }
  }

 }
