/*
 * Implements IMgrRutaUnidad by delegation: save, delete and update each fetch the "RutaUnidadDAO"
 * DAO from the given DAOfactory, cast it to IRutaUnidadDAO and call the matching method, passing
 * the factory on. Results are returned as they come back, and DAOException or FactoryDAOException
 * is wrapped in MgrException.
 */
package galileo.base.remesas.maestras.manager.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.remesas.maestras.data.reexpedidor.IRutaUnidadDAO;
import galileo.base.value.Value;

public class MgrRutaUnidad implements IMgrRutaUnidad
{
   
    
    /**
     * Has no fields; instances carry no state between calls.
     */
    public MgrRutaUnidad()
  {
     
  }
    
  
  public Value guardar(Obj_Ruta_unidad_negocio objRutaUnidad,DAOfactory Factory)throws MgrException
  {
      try
		{
			// The lookup happens on every call, so changing the factory argument changes which DAO
			// instance does the work.
			IRutaUnidadDAO rme = (IRutaUnidadDAO)Factory.getDao( "RutaUnidadDAO");
			return rme.guardar(objRutaUnidad,Factory);
		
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
  
  public Value eliminar(Obj_Ruta_unidad_negocio objRutaUnidad, DAOfactory factory) throws MgrException 
  {
		try {
	    	IRutaUnidadDAO db = (IRutaUnidadDAO) factory.getDao ("RutaUnidadDAO");
	    	return db.eliminar(objRutaUnidad,factory);
	    } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	    } catch (FactoryDAOException fdaoe){
	    		throw new MgrException(fdaoe);
	    }
	}
  
  
  public Value actualizar(Obj_Ruta_unidad_negocio objRutaUnidad, DAOfactory factory) throws MgrException 
  {
		try {
	    	// Same lookup and wrapping as guardar; the caller's Obj_Ruta_unidad_negocio goes to
	    	// the DAO as given.
	    	IRutaUnidadDAO db = (IRutaUnidadDAO) factory.getDao ("RutaUnidadDAO");
	    	return db.actualizar(objRutaUnidad,factory);
	    } catch (DAOException daoe) {
	            throw new MgrException(daoe);
	    } catch (FactoryDAOException fdaoe){
	    		throw new MgrException(fdaoe);
	    }
	}
  
}
