/*
 * Manages Ubicacion records through the IUbicacionDAO that the caller's DAOfactory returns for the
 * key "UbicacionDAO", fetched anew in each method. A DAOException or FactoryDAOException from
 * either the lookup or the DAO call becomes MgrException; a ClassCastException from the cast is
 * not caught. borrar and grabar call consultar before writing, so each does two DAO lookups and
 * two DAO calls. The three list methods pass the IValue straight through and return the DAO's
 * result unchanged.
 */
package galileo.base.remesas.maestras.manager.ubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.remesas.maestras.data.ubicacion.IUbicacionDAO;
import galileo.base.value.IValue;

public class MgrUbicacion implements IMgrUbicacion {

 /**
  * Checks existence first: a null from consultar raises MgrException with a fixed message and
  * nothing is deleted. Errors raised by consultar itself already arrive as MgrException.
  */
 public void borrar(Ubicacion entity,DAOfactory dao) throws MgrException {

  Ubicacion ubicacion = consultar(entity,dao);

  if(ubicacion!= null){

    try{
      IUbicacionDAO ubicacionDAO = (IUbicacionDAO)dao.getDao("UbicacionDAO");
      // Deletes using the caller's entity, not the record that consultar returned.
      ubicacionDAO.borrar(entity, dao);
    }catch(DAOException daoe) {
         throw new MgrException(daoe);
    }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
    }

  }else{
          throw new MgrException("No fue posible borrar el registro. El registro no existe");
  } 
}

 public Ubicacion consultar(Ubicacion criterio,DAOfactory dao) throws MgrException {

  try{

   IUbicacionDAO ubicacionDAO = (IUbicacionDAO)dao.getDao("UbicacionDAO");
    return ubicacionDAO.consultar(criterio,dao); 
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
         throw new MgrException(daoe);
  }

 }

 public void grabar(Ubicacion entity,DAOfactory dao) throws MgrException {
  // Acts as an upsert keyed on whatever consultar matches: a non-null result updates and a null
  // result inserts.
  Ubicacion ubicacion = consultar(entity,dao);
   if(ubicacion != null){

   try{
      IUbicacionDAO ubicacionDAO = (IUbicacionDAO)dao.getDao("UbicacionDAO");
      ubicacionDAO.actualizar(entity,dao);
   }catch(DAOException daoe) {
         throw new MgrException(daoe);
   }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
   }

  }else{
  
   try{
      IUbicacionDAO ubicacionDAO = (IUbicacionDAO)dao.getDao("UbicacionDAO");
      ubicacionDAO.insertar(entity,dao);
   }catch(DAOException daoe) {
         throw new MgrException(daoe);
   }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
   }

  }

 }

 public IValue listar(IValue entity,DAOfactory dao)throws MgrException{

  try{

     IUbicacionDAO ubicacionDAO = (IUbicacionDAO)dao.getDao("UbicacionDAO");
     return ubicacionDAO.listar(entity,dao);
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
        throw new MgrException(daoe);
  }

 }

  public IValue listarUbicacionXcrit(IValue entity,DAOfactory dao)throws MgrException{

  try{

     IUbicacionDAO ubicacionDAO = (IUbicacionDAO)dao.getDao("UbicacionDAO");
     return ubicacionDAO.listarUbicacionXcrit(entity,dao);
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
        throw new MgrException(daoe);
  }

 }

  /**
   * Follows the same pattern as listarUbicacionXcrit but delegates to the DAO's
   * listarUbicacionXcritPag. The manager adds nothing beyond exception wrapping.
   */
  public IValue listarUbicacionXcritPag(IValue entity,DAOfactory dao)throws MgrException{

  try{

     IUbicacionDAO ubicacionDAO = (IUbicacionDAO)dao.getDao("UbicacionDAO");
     return ubicacionDAO.listarUbicacionXcritPag(entity,dao);
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
        throw new MgrException(daoe);
  }

 }


  }
