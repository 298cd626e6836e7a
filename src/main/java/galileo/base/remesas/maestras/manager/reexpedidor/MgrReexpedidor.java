/*
 * Implements IMgrReexpedidor as a stateless pass-through. Each method asks the supplied DAOfactory
 * for the DAO registered as "ReexpedidorDAO", casts it to IReexpedidorDAO, calls the method of the
 * same name with the same arguments plus the factory, and returns its result unchanged. Factory
 * and DAO failures are both rethrown as MgrException, so callers handle one checked exception
 * type.
 */
package galileo.base.remesas.maestras.manager.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.remesas.maestras.data.reexpedidor.IReexpedidorDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrReexpedidor implements IMgrReexpedidor
{
   
    
  /**
   * Holds no state, so one instance can serve any number of calls and factories.
   */
  public MgrReexpedidor()
  {
     
  }
  
	public IValue listarPag(IValue criterios,DAOfactory Factory) throws MgrException
  {        
       try 
     { 
       // The DAO is fetched on each call rather than cached, so each call uses the factory it is
       // given; a DAO that does not implement IReexpedidorDAO fails the cast with an unwrapped
       // ClassCastException.
       IReexpedidorDAO rDAOall = (IReexpedidorDAO) Factory.getDao("ReexpedidorDAO"); 
       return  rDAOall.listarPag(criterios,Factory);
     }
     catch (FactoryDAOException fdaoe) {
        throw new MgrException(fdaoe);
      }
     catch (DAOException daoe) {
          // Unlike the other methods, this passes the DAO message explicitly along with the cause.
          throw new MgrException(daoe.getMessage(),daoe);
      } 
  }
  
  public Value guardar(Obj_Reexpedidores_ruta objReexpedidores,DAOfactory Factory)throws MgrException
  {
      try
		{
			IReexpedidorDAO rme = (IReexpedidorDAO)Factory.getDao( "ReexpedidorDAO");
		
			return rme.guardar(objReexpedidores,Factory);
		
		 }	
	    catch ( DAOException  daoe )
			{
				throw new MgrException( daoe );
			}
	    catch( FactoryDAOException fdaoe )
			{
				throw new MgrException( fdaoe );
			}
	}
  
  public Value eliminar(Obj_Reexpedidores_ruta objReexpedidores, DAOfactory factory) throws MgrException 
  {
		try {
	    	IReexpedidorDAO db = (IReexpedidorDAO) factory.getDao ("ReexpedidorDAO");
	    	return db.eliminar(objReexpedidores,factory);
	    } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	    } catch (FactoryDAOException fdaoe){
	    		throw new MgrException(fdaoe);
	    }
	}
  
  
  public Value actualizar(Obj_Reexpedidores_ruta objReexpedidores, DAOfactory factory) throws MgrException 
  {
		try {
	    	IReexpedidorDAO db = (IReexpedidorDAO) factory.getDao ("ReexpedidorDAO");
	    	return db.actualizar(objReexpedidores,factory);
	    } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	    } catch (FactoryDAOException fdaoe){
	    		throw new MgrException(fdaoe);
	    }
	}  
  
  /**
   * Uses the same ReexpedidorDAO as the route operations even though it takes an
   * Obj_Motivo_Observaciones.
   */
  public Value guardarMotivo(Obj_Motivo_Observaciones objMotivo, DAOfactory factory) throws MgrException 
  {
		try {
	    	IReexpedidorDAO db = (IReexpedidorDAO) factory.getDao ("ReexpedidorDAO");
	    	return db.guardarMotivo(objMotivo,factory);
	    } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	    } catch (FactoryDAOException fdaoe){
	    		throw new MgrException(fdaoe);
	    }
	}  
	
}
