/*
 * Delegates location operations to a facade bean from the Spring bean factory, and wraps any
 * SFException in a CmdException after printing it. Most methods make a single pass-through call
 * with an IValue. grabar chains two calls: after the save it calls consultar on the same object
 * and returns the reloaded Localizacion, so each save costs two facade round trips.
 * listLocalizacionxCritpag looks up the bean "SFLocalizacion", while every other method uses
 * "SFLocalizacion1". listarPaises parses a string into a BigDecimal before delegating.
 */
package galileo.base.remesas.maestras.command.localizacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.remesas.maestras.facade.localizacion.ISFLocalizacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;

public class CmdLocalizacion1 {

    /**
     * After a successful save, the object is read back through consultar and the result's
     * getObject() is cast to Localizacion. If that object is null, the method returns null rather
     * than its argument.
     */
    public Localizacion grabar(Localizacion localizacion) throws CmdException{
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
            localizacionFacades.grabar(localizacion);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        // This reload runs outside the try block, but consultar wraps its own SFException, so a
        // failure here still reaches the caller as a CmdException.
        localizacion= (Localizacion) consultar(localizacion).getObject();
        return localizacion;
    }
    
    public IValue listar(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
           returnValue = localizacionFacades.listar(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    /**
     * This and the following listing methods are one-call pass-throughs; the command checks none
     * of the IValue's contents before forwarding it.
     */
    public IValue listarCentrosDistribucion(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
           returnValue = localizacionFacades.listarCentrosDistribucion(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }

    public IValue listarCentrosDisCiudad(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
           returnValue = localizacionFacades.listarCentrosDisCiudad(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue listarMuelles(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
           returnValue = localizacionFacades.listarMuelles(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue listarCentrosDistribucionporDept(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
           returnValue = localizacionFacades.listarCentrosDistribucionporDept(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue listarCDistriDesSegunOri(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
           returnValue = localizacionFacades.listarCDistriDesSegunOri(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    
    public IValue consultar (Localizacion localizacion) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
            returnValue = localizacionFacades.consultar(localizacion);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    /**
     * Returns nothing, so a successful delete shows only as the absence of a CmdException.
     */
    public void borrar( Localizacion localizacion) throws CmdException{
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
            localizacionFacades.borrar(localizacion);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }

    }
   
    
    public IValue listarDirecciones(IValue value) throws CmdException{
        IValue returnValue = new Value();
        try {
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
            returnValue = localizacionFacades.listarDirecciones(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
   
    
    
    
    public IValue listarLocalizacionxCrit(IValue value) throws CmdException {
        // Writes a trace line to standard error on every call, before the facade is looked up.
        System.err.println("llego al cmd ");
        IValue returnValue = new Value();
        try {
            ISFLocalizacion pa = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
           returnValue =  pa.listarLocalizacionxCrit(value);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return returnValue;
    }
    
    public IValue listLocalizacionxCritpag(IValue value) throws CmdException {
        IValue returnValue = new Value();
            try {
                // The bean name "SFLocalizacion" must exist and must implement ISFLocalizacion.
                // Otherwise getBean or the cast fails with an unchecked exception, which is not
                // wrapped in a CmdException.
                ISFLocalizacion listaFacade =(ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion");
                returnValue = listaFacade.listLocalizacionxCritpag(value);
            } catch (SFException sfe) {
                sfe.printStackTrace();
                throw new CmdException(sfe);
            }
        return returnValue;
    }
    
    /**
     * Converts the string to a BigDecimal, so "12" becomes 12 with scale 0. A null string throws
     * NullPointerException and a non-numeric one NumberFormatException. Neither is an SFException,
     * so both escape without being wrapped.
     */
    public Value listarPaises(String paisString) throws CmdException{
        Value value = new Value();
        try {
            // Calling toString on a String returns that same string, so the parse sees the input
            // exactly as passed.
            BigDecimal pais=  new BigDecimal(paisString.toString());
            ISFLocalizacion localizacionFacades = (ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
            value= localizacionFacades.listarPaises(pais);
        } catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        return value;
    }
    
    public IValue listarPag(IValue lista) throws CmdException {
        IValue returnValue = new Value();
            try {
                ISFLocalizacion listaFacade =(ISFLocalizacion) SpringLoad.getBeanFactory().getBean("SFLocalizacion1");
                returnValue = listaFacade.listarPag(lista);
            } catch (SFException sfe) {
                sfe.printStackTrace();
                // Passes the facade exception's message explicitly along with the cause, where the
                // other methods pass only the cause.
                throw new CmdException(sfe.getMessage(), sfe);
            }
        return returnValue;
    }


}
