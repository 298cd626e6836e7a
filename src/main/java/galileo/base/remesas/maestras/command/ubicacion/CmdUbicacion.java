/*
 * Forwards Ubicacion operations to the facade bean registered as SFUbicacion: save, plain list,
 * lookup, delete, and two listings driven by IValue arguments from the caller. Each method fetches
 * the bean from SpringLoad's factory on every call and casts it to ISFUbicacion. It turns any
 * SFException into a CmdException after printing the stack trace. Nothing is cached between calls,
 * so the class holds no state, and grabar chains into consultar to return the stored record.
 */
package galileo.base.remesas.maestras.command.ubicacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.remesas.maestras.facade.ubicacion.ISFUbicacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdUbicacion {
    
    public CmdUbicacion() {
        
    }
    
    
    /**
     * Saves through the facade and discards its return value. It then calls consultar with the
     * same object and returns the Ubicacion held in that result, so a failed query surfaces as the
     * CmdException thrown by consultar.
     */
    public Ubicacion grabar(Ubicacion ubicacion) throws CmdException{    
        
        try {
            ISFUbicacion sfImpl =
                (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");

                sfImpl.grabar(ubicacion);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        ubicacion = (Ubicacion) this.consultar(ubicacion).getObject();
        
        return ubicacion;
    }
    
    
    public IValue listar(IValue datos) throws CmdException{
        IValue result= new Value();
        
        try {
            ISFUbicacion sfImpl =
                (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");

                result = sfImpl.listar(datos);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        return result;
    }
    
    /**
     * Returns the facade's IValue unchanged; callers unwrap it with getObject, as grabar does.
     */
    public IValue consultar(Ubicacion ubicacion) throws CmdException{
        IValue result= new Value();
        
        try {
            ISFUbicacion sfImpl =
                (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");

                 result = sfImpl.consultar(ubicacion);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return result;
    }
    
    public void borrar(Ubicacion ubicacion) throws CmdException{
        
        
        try {
            ISFUbicacion sfImpl =
                (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");

                 sfImpl.borrar(ubicacion);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        
    }
    
    /**
     * Passes criterios straight to the facade; this class neither reads nor checks its contents.
     */
    public IValue listarUbicacionXcrit(IValue criterios) throws CmdException{
        IValue result= new Value();
        
        
        try {
            ISFUbicacion sfImpl =
                (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");

                 result = sfImpl.listarUbicacionXcrit(criterios);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        return result;
        
    }
    
    
    /**
     * Forwards datos to the facade's listarUbicacionXcritPag and returns its result unchanged.
     */
    public IValue listarUbicacionXcritPag(IValue datos) throws CmdException{
       
        IValue result = new Value();
        
        try {
            ISFUbicacion sfImpl =
                (ISFUbicacion) SpringLoad.getBeanFactory().getBean("SFUbicacion");

                 result = sfImpl.listarUbicacionXcritPag(datos);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        return result;
        
        
    }
    
    
}
