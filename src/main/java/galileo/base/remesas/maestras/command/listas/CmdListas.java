/*
 * Forwards list-master operations to the "SFLista" facade bean, which each method fetches from the
 * Spring bean factory on every call. Every method delegates once, prints the stack trace of any
 * SFException and rethrows it wrapped in a CmdException, so callers deal with a single exception
 * type. The class has no fields, and no state carries over between calls.
 */
package galileo.base.remesas.maestras.command.listas;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.facade.listas.ISFLista;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdListas {

    /**
     * Returns the same Lista it was given, not a result from the facade, so callers see the
     * facade's changes only if the facade mutates that object.
     */
    public Lista grabar(Lista lista) throws CmdException{
        try {
            ISFLista listasFacades = (ISFLista) SpringLoad.getBeanFactory().getBean("SFLista");
            listasFacades.grabar(lista);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return lista;
    }
    
    public IValue listar(IValue value) throws CmdException{
        // This new Value is only a placeholder: the facade's result replaces it, and on failure
        // the catch rethrows, so the placeholder is never returned.
        IValue returnValue = new Value();
        try {
            ISFLista listasFacades = (ISFLista) SpringLoad.getBeanFactory().getBean("SFLista");
            returnValue = listasFacades.listar(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    /**
     * Same pass-through as listar, routed to the facade's module-level listing with the IValue
     * unchanged.
     */
    public IValue listarModulo(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLista listasFacades = (ISFLista) SpringLoad.getBeanFactory().getBean("SFLista");
            returnValue = listasFacades.listarModulo(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue consultar (Lista lista) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLista listasFacades = (ISFLista) SpringLoad.getBeanFactory().getBean("SFLista");
            returnValue = listasFacades.consultar(lista);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    /**
     * Returns nothing, so a successful delete shows only as the absence of a CmdException.
     */
    public void borrar( Lista lista) throws CmdException{
        try {
            ISFLista listasFacades = (ISFLista) SpringLoad.getBeanFactory().getBean("SFLista");
            listasFacades.borrar(lista);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }

    }
    
    public IValue listarListasXcrit(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFLista ist = (ISFLista) SpringLoad.getBeanFactory().getBean("SFLista");
            returnValue = ist.listarListasXcrit(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    /**
     * Paged version of listarListasXcrit. The IValue reaches the facade untouched, so paging data
     * has to travel inside it.
     */
    public IValue listarListasXcritPag(IValue value) throws CmdException {
        IValue returnValue = new Value();
        try {
            ISFLista ist= (ISFLista) SpringLoad.getBeanFactory().getBean("SFLista");
            returnValue = ist.listarListasXcritPag(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }

}
