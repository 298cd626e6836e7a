/*
 * Delegates list-value operations to the "SFListaValoresM" facade bean, which each method looks up
 * on every call. The query and delete methods print the stack trace of an SFException and rethrow
 * it wrapped in a CmdException. grabar works differently: it catches every failure and reports it
 * in the message of the returned Value instead of throwing. Callers of grabar must therefore check
 * that message rather than rely on an exception.
 */
package galileo.base.remesas.maestras.command.listavalores;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.remesas.maestras.facade.listavalores.ISFListaValores;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class CmdListaValoresM {
    
    /**
     * Saves the whole list of values under the given Lista in one facade call. The facade's result
     * is cast to Value, so a facade that returns another IValue type raises a ClassCastException,
     * which the Throwable catch turns into a message.
     */
    public Value grabar(ArrayList<ListaValores> listaValores, 
                        Lista lst) throws CmdException{
        Value returnvalue=new Value();
        // One Mensajes object is created up front so that either catch block can fill it. On
        // success it is never attached, and the facade's Value is returned as is.
        Mensajes msg = new Mensajes();
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            returnvalue = (Value) facade.grabar(listaValores, lst);
        }catch (SFException fdaoe) {
            // Code 1 marks the failure. The description is the exception's message, which is null
            // when the exception carries none.
            msg.setMens_codigo_usuario((long)1);
            msg.setMens_descrip_usuario(fdaoe.getMessage());
                returnvalue.setMsg(msg);
           }
        catch (Throwable the) {
            msg.setMens_codigo_usuario((long)1);
            msg.setMens_descrip_usuario(the.getMessage());
            returnvalue.setMsg(msg);
        }
        return returnvalue;
    }
    
    public IValue listar(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            // The facade's result is returned directly, so whatever it puts in the IValue reaches
            // the caller unchanged.
            returnValue = facade.listar(value);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue consultar(ListaValores lista) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            returnValue = facade.consultar(lista);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public void borrar(ListaValores lista) throws CmdException{
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            // Returns nothing, so success shows only as the absence of a CmdException.
            facade.borrar(lista);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
    }

    /**
     * Passes the IValue straight to the facade; the command checks none of its contents, so any
     * lookup key must be set by the caller.
     */
    public IValue listarPorAbrevLista(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            returnValue = facade.listarPorAbrevLista(value);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue listarPorParametro(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            returnValue = facade.listarPorParametro(value);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue listarListaValoresXcrit(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            returnValue = facade.listarListaValoresXcrit(value);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    /**
     * Paged version of listarListaValoresXcrit, with the IValue forwarded untouched.
     */
    public IValue listarListaValoresXcritPag(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFListaValores facade = (ISFListaValores) SpringLoad.getBeanFactory().getBean("SFListaValoresM");
            returnValue = facade.listarListaValoresXcritPag(value);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
}
