/*
 * Manages ValorCaracteristica records through the IValorCaracteristicaDAO that the caller's
 * DAOfactory returns for the key "ValorCaracteristicaDAO", fetching it separately in every method.
 * Both DAOException and FactoryDAOException become MgrException, so callers see one checked
 * exception. borrar and grabar start with consultar. A missing record makes borrar fail, and the
 * lookup result decides whether grabar updates or inserts.
 */
package galileo.base.remesas.maestras.manager.valorcaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.remesas.maestras.data.valorcaracteristica.IValorCaracteristicaDAO;
import galileo.base.value.IValue;

public class MgrValorCaracteristica implements IMgrValorCaracteristica {
    
 public void borrar(ValorCaracteristica entity,DAOfactory dao) throws MgrException {
   
  // Any MgrException from the lookup propagates unchanged. Only when the lookup returns non-null
  // does the DAO delete the entity passed in.
  ValorCaracteristica valorCaracteristica = consultar(entity,dao);
   
  if(valorCaracteristica!= null){
        
    try{
      IValorCaracteristicaDAO  valorCaracteristicaDAO = (IValorCaracteristicaDAO)dao.getDao("ValorCaracteristicaDAO");
      valorCaracteristicaDAO.borrar(entity, dao); 
    }catch(DAOException daoe) {
         throw new MgrException(daoe);
    }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
    }
      
  }else{
          // Raised with a message and no wrapped exception, unlike the DAO failure paths.
          throw new MgrException("No fue posible borrar el registro. El registro no existe");
   } 
}
 
 public ValorCaracteristica consultar(ValorCaracteristica criterio,DAOfactory dao) throws MgrException {

  try{
    
   IValorCaracteristicaDAO  valorCaracteristicaDAO = (IValorCaracteristicaDAO)dao.getDao("ValorCaracteristicaDAO");
   return valorCaracteristicaDAO.consultar(criterio,dao); 
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
         throw new MgrException(daoe);
  }

 }

 public void grabar(ValorCaracteristica entity,DAOfactory dao) throws MgrException {
  // The lookup decides the write: when consultar returns a record, the entity goes to actualizar,
  // and when it returns null, the entity goes to insertar. The two steps are separate DAO calls.
  ValorCaracteristica valorCaracteristica = consultar(entity,dao);
  if(valorCaracteristica != null){

   try{
      IValorCaracteristicaDAO  valorCaracteristicaDAO = (IValorCaracteristicaDAO)dao.getDao("ValorCaracteristicaDAO");
      valorCaracteristicaDAO.actualizar(entity,dao);   
   }catch(DAOException daoe) {
         throw new MgrException(daoe);
   }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
   }
   
  }else{
  
   try{
      IValorCaracteristicaDAO  valorCaracteristicaDAO = (IValorCaracteristicaDAO)dao.getDao("ValorCaracteristicaDAO");
      valorCaracteristicaDAO.insertar(entity,dao);   
   }catch(DAOException daoe) {
         throw new MgrException(daoe);
   }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
   }  
     
  }    
 }
 
 /**
  * Returns the DAO's listing for the given IValue without changes.
  */
 public IValue listar(IValue entity,DAOfactory dao)throws MgrException{

  try{
    
     IValorCaracteristicaDAO  valorCaracteristicaDAO = (IValorCaracteristicaDAO)dao.getDao("ValorCaracteristicaDAO");
     return valorCaracteristicaDAO.listar(entity,dao);
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
        throw new MgrException(daoe);
  }

 }
  
}
