/*
 * Delegates locality operations to the "SFLocalidad" facade bean, which each method looks up on
 * every call. grabar, listar, consultar and the paged listing print the stack trace of an
 * SFException and rethrow it as a CmdException. borrar works differently: it reports failures
 * through the message inside the Value it returns and does not throw.
 */
package galileo.base.remesas.maestras.command.localidad;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.remesas.maestras.facade.localidad.ISFLocalidad;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdLocalidad {
    
    /**
     * Returns the criteria object it was passed. Whatever the facade returns from the save is not
     * used.
     */
    public LocalidadesCriterios grabar(LocalidadesCriterios localidadesCrit) throws CmdException{
        try {
            ISFLocalidad localidadFacades = (ISFLocalidad) SpringLoad.getBeanFactory().getBean("SFLocalidad");
            localidadFacades.grabar(localidadesCrit);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return localidadesCrit;
    }
    
    public IValue listar(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalidad localidadFacades = (ISFLocalidad) SpringLoad.getBeanFactory().getBean("SFLocalidad");
            returnValue = localidadFacades.listar(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue consultar(LocalidadesCriterios localidadesCrit) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalidad localidadFacades = (ISFLocalidad) SpringLoad.getBeanFactory().getBean("SFLocalidad");
            returnValue = localidadFacades.consultar(localidadesCrit);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    /**
     * On success, returns the facade's Value together with the facade's own message. On failure,
     * it sets code 1 and the exception text on a message attached to the result.
     */
    public Value borrar(LocalidadesCriterios localidadesCrit) throws CmdException{
        Value returnValue=new Value();
        Mensajes msg = new Mensajes();
        try {
            ISFLocalidad localidadFacades = (ISFLocalidad) SpringLoad.getBeanFactory().getBean("SFLocalidad");
            returnValue =  localidadFacades.borrar(localidadesCrit);
            // The facade's message is cast to Mensajes and kept as is, so a successful delete
            // passes that message through untouched.
            msg = (Mensajes) returnValue.getMsg();
            
          }catch (SFException fdaoe) {
                // When the facade call throws, returnValue is still the empty Value created at the
                // top and msg is still the fresh Mensajes, so the error message is all the result
                // holds. Both fields are also printed to standard output.
                msg.setMens_codigo_usuario((long)1);
                msg.setMens_descrip_usuario(fdaoe.getMessage());
                    System.out.println("cmmd "+msg.getMens_descrip_usuario());
                    System.out.println("cmmd "+msg.getMens_codigo_usuario());
                    returnValue.setMsg(msg);
               }
            catch (Throwable the) {
                msg.setMens_codigo_usuario((long)1);
                msg.setMens_descrip_usuario(the.getMessage());
                
                returnValue.setMsg(msg);
            }
        return returnValue;
    }
    

    /**
     * Paged listing, forwarded untouched; failures are wrapped like the other query methods, not
     * reported through a message.
     */
    public IValue listarLocalidadesXcritPag(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFLocalidad localidadFacades = (ISFLocalidad) SpringLoad.getBeanFactory().getBean("SFLocalidad");
            returnValue = localidadFacades.listarLocalidadesXcritPag(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
}
