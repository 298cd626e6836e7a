package galileo.base.remesas.maestras.command.unidadnegocio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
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
         return unidadNegocio;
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
      return null;
    }
    
     public void borrar(Ubicacion value) throws CmdException
    {     
   
    }
    
   
}
