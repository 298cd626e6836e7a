/*
 * Forwards Vehiculo requests to the facade bean SFVehiculo: save, list, criteria list, query and
 * delete. Every method resolves the bean from SpringLoad's bean factory at call time, so nothing
 * is cached and the class holds no state. A checked SFException is printed and wrapped in a
 * CmdException, while other runtime exceptions pass through unchanged. Saving runs two facade
 * calls in order, grabar then consultar, and returns the object read back.
 */
package galileo.base.remesas.maestras.command.vehiculo;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.remesas.maestras.facade.vehiculo.ISFVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdVehiculo {
    
    public CmdVehiculo() {
        super();
    }
    
    /**
     *@description: Metodo para guardar el objeto Vehiculo
     *@param: vehiculo
     *@return: vehiculo
     */
     public Vehiculo grabar(Vehiculo vehiculo) throws CmdException{    
         
         try {
             
             // The bean is looked up on each call. If the bean registered under this name does not
             // implement ISFVehiculo, the cast throws ClassCastException, which the catch does not
             // handle.
             ISFVehiculo sfImpl = (ISFVehiculo) SpringLoad.getBeanFactory().getBean("SFVehiculo");
             sfImpl.grabar(vehiculo);
             
         } catch (SFException sfe) {
             sfe.printStackTrace();
             
             throw new CmdException(sfe);
         }
         // This runs only after a successful save, and outside the try because consultar already
         // converts its facade errors. The value returned by the facade's grabar is not used.
         vehiculo = (Vehiculo)this.consultar(vehiculo).getObject();         
         
         return vehiculo;
         
     }
     
    /**
     *@description: Metodo para listar objetos Vehiculo
     *@param: IValue
     *@return: IValue
     */
     public IValue listar(IValue datos) throws CmdException{         
        
        IValue result = new Value();
        
        try{
            
            ISFVehiculo sfImpl = (ISFVehiculo) SpringLoad.getBeanFactory().getBean("SFVehiculo");              
                
            // The facade's IValue is returned unchanged; datos is not inspected here.
            result = sfImpl.listar(datos); 
            
        }catch(SFException sfe){
            
            sfe.printStackTrace();
            
            throw new CmdException(sfe);
        }    
        
        return result;        
    } 
    
    /**
     *@description: Metodo para listar los objetos Vehiculo con los criterios indicados
     *@param: IValue
     *@return: IValue
     */     
     public IValue listarPorCriterios(IValue datos) throws CmdException{         
        
        IValue result = new Value();
        
        try{
            
            ISFVehiculo sfImpl = (ISFVehiculo) SpringLoad.getBeanFactory().getBean("SFVehiculo");              
                
            // datos goes to the facade's listarPorCriterios unread, so any handling of the
            // criteria happens behind the facade.
            result = sfImpl.listarPorCriterios(datos); 
            
        }catch(SFException sfe){
            
            sfe.printStackTrace();
            
            throw new CmdException(sfe);
        }    
        
        return result;        
    } 
    
    
    /**
     *@description: Metodo para consultar objeto Vehiculo
     *@param: datos
     *@return: IValue
     */     
     public IValue consultar(Vehiculo datos) throws CmdException{         
        
        IValue result = new Value();
        
        try{
            
            ISFVehiculo sfImpl = (ISFVehiculo) SpringLoad.getBeanFactory().getBean("SFVehiculo");              
                
            // grabar depends on this call, unwrapping its result with getObject to return the
            // saved Vehiculo.
            result = sfImpl.consultar(datos); 
            
        }catch(SFException sfe){
            
            sfe.printStackTrace();
            
            throw new CmdException(sfe);
        }    
        
        return result;        
    }
    
    
    /**
     *@description: Metodo para borrar objeto Vehiculo
     *@param: datos
     */   
    public void borrar(Vehiculo datos) throws CmdException{
        
        try{
            
            ISFVehiculo sfImpl = (ISFVehiculo) SpringLoad.getBeanFactory().getBean("SFVehiculo");
                
                // Nothing is returned, so callers learn of a failed delete only through the
                // CmdException.
                sfImpl.borrar(datos);
           
        }catch(SFException sfe){
            
            sfe.printStackTrace();
            
            throw new CmdException(sfe);
        }
    }
}
