/*
 * Delegates save, list, query and delete of UnidadNegocio records to the facade bean
 * SFUnidadNegocio. Each call fetches the bean from SpringLoad's bean factory and casts it to
 * ISFUnidadNegocio. Any SFException is printed and rethrown as a CmdException that carries it as
 * the cause. Saving takes two steps: grabar writes through the facade and then reads the record
 * back through consultar.
 */
package galileo.base.remesas.maestras.command.unidadnegocio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.remesas.maestras.facade.unidadnegocio.ISFUnidadNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdUnidadNegocio {
    public CmdUnidadNegocio() {
        super();
    }
    
    public UnidadNegocio grabar(UnidadNegocio unidadNegocio) throws CmdException
    {     
        try {
            ISFUnidadNegocio sfImpl = (ISFUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFUnidadNegocio");
            sfImpl.grabar(unidadNegocio);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        // This sits outside the try because consultar already wraps its own SFException. The cast
        // fails with ClassCastException if the result holds another type.
        return (UnidadNegocio) consultar(unidadNegocio).getObject();
    }
    
    public IValue listar(IValue value) throws CmdException
    {     
        IValue ivalue=new Value();
        try {
            
            ISFUnidadNegocio sfImpl = (ISFUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFUnidadNegocio");
            ivalue = sfImpl.listar(value);
            
        } catch (SFException sfe) {
            sfe.printStackTrace();            
            throw new CmdException(sfe);
        }
      return ivalue;
    }
    
     public IValue consultar(UnidadNegocio value) throws CmdException
    {     
        try {
            ISFUnidadNegocio sfImpl = (ISFUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFUnidadNegocio");
            // Returning inside the try means no default value is needed: every path either returns
            // the facade result or throws.
            return sfImpl.consultar(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
    }
    
     public void borrar(UnidadNegocio value) throws CmdException
    {     
        try {
            ISFUnidadNegocio sfImpl = (ISFUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFUnidadNegocio");
            sfImpl.borrar(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
    }
    
   
}
