/*
 * Passes save, list, query and delete requests for TipoVehiculo records to the facade bean named
 * SFTipoVehiculo. The bean is looked up from SpringLoad's bean factory again on every call. Any
 * facade SFException is printed and rethrown wrapped in a CmdException, so callers only have to
 * handle one checked type. grabar relies on consultar: after a save it queries the same object
 * again and returns the object inside that result.
 */
package galileo.base.remesas.maestras.command.tipovehiculo;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipovehiculo.TipoVehiculo;
import galileo.base.remesas.maestras.facade.tipovehiculo.ISFTipoVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoVehiculo {
    public CmdTipoVehiculo() {
        
    }
    
    
    /**
     * The value returned by the facade's grabar is ignored and the caller gets the re-read object
     * instead, so values set during the save appear only if consultar returns them.
     */
    public TipoVehiculo grabar(TipoVehiculo tipovehiculo) throws CmdException{    
        
        try {
            ISFTipoVehiculo sfImpl =
                (ISFTipoVehiculo) SpringLoad.getBeanFactory().getBean("SFTipoVehiculo");

                sfImpl.grabar(tipovehiculo);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        // This runs outside the try because consultar wraps its own facade errors. The cast throws
        // ClassCastException if the queried value holds something other than a TipoVehiculo.
        tipovehiculo = (TipoVehiculo) this.consultar(tipovehiculo).getObject();
        
        return tipovehiculo;

    }
    
    
    public IValue listar(IValue datos) throws CmdException{
        
        IValue result = new Value();
        
       
        try {
            ISFTipoVehiculo sfImpl =
                (ISFTipoVehiculo) SpringLoad.getBeanFactory().getBean("SFTipoVehiculo");

                 result = sfImpl.listar(datos);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
       
        
        return result;
        
        
    }
    
    
    public IValue consultar(TipoVehiculo tipovehiculo) throws CmdException{
        
        IValue result = new Value();
        
        
        try {
            ISFTipoVehiculo sfImpl =
                (ISFTipoVehiculo) SpringLoad.getBeanFactory().getBean("SFTipoVehiculo");

                 result = sfImpl.consultar(tipovehiculo);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        return result;
        
    }
    
    
    public void borrar(TipoVehiculo tipovehiculo) throws CmdException{
        
        
        try {
            ISFTipoVehiculo sfImpl =
                (ISFTipoVehiculo) SpringLoad.getBeanFactory().getBean("SFTipoVehiculo");
               
                sfImpl.borrar(tipovehiculo);

        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        
        
    }
    
}
