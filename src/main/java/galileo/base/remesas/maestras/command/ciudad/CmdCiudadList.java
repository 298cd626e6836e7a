/*
 * Delegates city operations to the facade bean named SFCiudad, taken from SpringLoad's bean
 * factory inside every method: saving from criteria, plain, criteria-filtered and paged listings,
 * origin and destination-by-origin lists, municipality listing, lookup and delete. The listing
 * methods print the stack trace and wrap both SFException and any other Throwable in CmdException,
 * while grabar and consultar wrap only SFException. borrar never throws and reports failure inside
 * the returned Value's message instead. Every other method returns the facade's IValue unchanged.
 */
package galileo.base.remesas.maestras.command.ciudad;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.ciudad.CiudadCriterios;
import galileo.base.remesas.maestras.common.ciudad.ObjCiudad;
import galileo.base.remesas.maestras.facade.ciudad.ISFCiudad;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public class CmdCiudadList {
    
    public void grabar(CiudadCriterios l_o_ciudadcriterios) throws CmdException {
        try {
            ISFCiudad sfciudad = (ISFCiudad)SpringLoad.getBeanFactory().getBean("SFCiudad");
            sfciudad.grabar(l_o_ciudadcriterios);
        } catch(SFException sfe) {
            sfe.printStackTrace();           
            throw new CmdException(sfe);
        }       
    }
    
    public IValue listar(IValue value)throws CmdException {
        IValue dtlist=new Value();
		try {           
			ISFCiudad sfciudad = (ISFCiudad) SpringLoad.getBeanFactory().getBean("SFCiudad");
			dtlist=sfciudad.listar(value);
		} catch(SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		} catch(Throwable tx) {
			tx.printStackTrace();
			throw new CmdException(tx);
		}
        return dtlist;
        
    }
     public IValue listarCiudadesXcrit(IValue pCriterios)throws CmdException {
	IValue dtlist=new Value();
    // Written to standard error on every call, before the facade lookup.
    System.err.println("aqui estoy en el dao de ciudad");
    try {
        ISFCiudad sfciudad = (ISFCiudad)SpringLoad.getBeanFactory().getBean("SFCiudad");
        
        dtlist = sfciudad.listarCiudadesXcrit(pCriterios);
        
    } catch(SFException sfe) {
        sfe.printStackTrace();
        throw new CmdException(sfe);
    } catch(Throwable tx) {
        tx.printStackTrace();
        throw new CmdException(tx);
    }
    
    
    return dtlist;
    }
    
    public IValue listarCiudadDestinoXOrigen(BigDecimal l_i_ciudad)throws CmdException {
        IValue dtlist=new Value();
		try {
			
			ISFCiudad sfciudad = (ISFCiudad) SpringLoad.getBeanFactory().getBean("SFCiudad");
			dtlist=sfciudad.listarCiudadDestinoXOrigen(l_i_ciudad);
		} catch(SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		} catch(Throwable tx) {
			tx.printStackTrace();
			throw new CmdException(tx);
		}
        return dtlist;
        
    }

    public IValue listarCiudadOrigen()throws CmdException {
        IValue dtlist = new Value();
		try {            
			ISFCiudad sfciudad = (ISFCiudad) SpringLoad.getBeanFactory().getBean("SFCiudad");        
			dtlist = sfciudad.listarCiudadOrigen();
		} catch(SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		} catch(Throwable tx) {
			tx.printStackTrace();
			throw new CmdException(tx);
		}
        return dtlist;
        
    }
    
        public IValue consultar(CiudadCriterios ciudad_BeansCriterios) throws CmdException {
			IValue dtreturn = new Value();
			try {
				ISFCiudad sfciudad = (ISFCiudad)SpringLoad.getBeanFactory().getBean("SFCiudad");
				dtreturn = sfciudad.consultar(ciudad_BeansCriterios);
			} catch(SFException sfe) {
				sfe.printStackTrace();
				throw new CmdException(sfe);
			}
			return dtreturn;
        }
        
        /**
         * Failures become a returned result rather than an exception, so the caller must inspect
         * the message on the returned Value to tell success from error.
         */
        public Value borrar(ObjCiudad ciudad)throws CmdException {
          Value returnValue=new Value();
          Mensajes msg = new Mensajes();
          try{
            ISFCiudad sfciudad = (ISFCiudad)SpringLoad.getBeanFactory().getBean("SFCiudad");
            returnValue=sfciudad.borrar(ciudad);
            // On success the message comes from the facade's result, so its code and text are
            // whatever the facade set.
            msg=(Mensajes)returnValue.getMsg();
          }catch(SFException fdaoe){
            // When the facade throws, returnValue is still the empty Value built above, and it
            // receives a new Mensajes with user code 1 and the exception's message as the user
            // description.
            msg.setMens_codigo_usuario(1L);
            msg.setMens_descrip_usuario(fdaoe.getMessage());
            returnValue.setMsg(msg);
          }catch(Throwable the){
            msg.setMens_codigo_usuario(1L);
            msg.setMens_descrip_usuario(the.getMessage());
            returnValue.setMsg(msg);
          }
          return returnValue;   
        }
        
    public IValue listarCiudadesXcritPag(IValue pCriterios) throws CmdException{
		IValue dtlist=new Value();
		try {
			
			ISFCiudad sfciudad = (ISFCiudad) SpringLoad.getBeanFactory().getBean("SFCiudad");     
			dtlist=sfciudad.listarCiudadesXcritPag(pCriterios);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		} catch(Throwable tx) {
			tx.printStackTrace();     	      	
			throw new CmdException(tx);
		}
        return dtlist;
        
    }
    
    /**
     * Builds the paging request itself: the criteria become the Value's object and the two ints
     * its begin and until bounds, so a call with pinicio 0 and pfin 20 sends begin 0 and until 20
     * to the same facade method the IValue overload uses.
     */
    public IValue listarCiudadesXcritPag(CiudadCriterios criterios, int pinicio, int pfin)throws CmdException{
        IValue dtlist=new Value();
		Value valor=new Value();
		valor.setObject(criterios);
		valor.setUntil(pfin);
		valor.setBegin(pinicio);
		try {
			
			ISFCiudad sfciudad=(ISFCiudad)SpringLoad.getBeanFactory().getBean("SFCiudad");        
			dtlist=sfciudad.listarCiudadesXcritPag(valor);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		} catch(Throwable tx) {
			tx.printStackTrace();     	      	
			throw new CmdException(tx);
		}
        return dtlist;
        
    }

       
    public IValue listar_municipios(IValue critReporte)throws CmdException{
		IValue dtlist=new Value();
		try {
			
			ISFCiudad sfciudad=(ISFCiudad)SpringLoad.getBeanFactory().getBean("SFCiudad");     
			dtlist=sfciudad.listar_municipios(critReporte);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		} catch(Throwable tx) {
			tx.printStackTrace();     	      	
			throw new CmdException(tx);
		}
        return dtlist;        
	}  
}
