/*
 * Delegates full location maintenance to the "SFLocalizacionM" facade bean, which each method
 * looks up on every call. guardar and actualizar send a location together with all of its related
 * objects and lists in a single facade call, so the facade alone decides how they are stored
 * together. guardar, eliminar, actualizar, eliminarModi and eliminarHora wrap any Throwable in a
 * CmdException. listar, listarPag and consultar wrap only SFException, and the latter two also
 * pass the exception message explicitly.
 */
package galileo.base.remesas.maestras.command.localizacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localiza_Terc_Roles;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Medio_Conta;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Un_Ne;
import galileo.base.remesas.maestras.common.localizacion.Obj_SubProducto_Punto_Venta;
import galileo.base.remesas.maestras.facade.localizacion.ISFLocalizacionM;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.math.BigDecimal;
import java.util.ArrayList;

public class CmdLocalizacionM {
    
    
    /**
     * Takes a criteria object rather than an IValue and returns the facade's Value unchanged.
     */
    public Value listar(Obj_Localizacion_Criterios localizacion) throws CmdException{
            Value value = new Value();
            try {
                ISFLocalizacionM localizacionFacades = (ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
               value = localizacionFacades.listar(localizacion);
            } catch (SFException sfe) {
                sfe.printStackTrace();
                throw new CmdException(sfe);
            }
            return value;
        }
    
    public IValue listarPag(IValue lista) throws CmdException {
        IValue returnValue = new Value();
            try {
                ISFLocalizacionM listaFacade =(ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
                returnValue = listaFacade.listarPag(lista);
            } catch (SFException sfe) {
                sfe.printStackTrace();
                // The CmdException receives the facade's message and the original exception as its
                // cause.
                throw new CmdException(sfe.getMessage(), sfe);
            }
        return returnValue;
    }
    
    /**
     * Forwards all seven arguments to the facade in the same order without checking any of them,
     * so null objects or empty lists reach the facade exactly as given.
     */
    public Value guardar(Obj_Localizacion objLocalizacion,
                        Obj_Localiza_Terc_Roles objLocalizacionTercRoles,
                        ArrayList<Obj_Horarios> arrHorario,
                        ArrayList<Obj_SubProducto_Punto_Venta> arrServicio,
                        ArrayList<Obj_Localizacion_Un_Ne> arrLocalizacionUnNe,
                        Obj_Localizacion_Horario objLocalizacionHorario,
                        ArrayList<Obj_Localizacion_Medio_Conta> arrLocalizacionMedioConta) throws CmdException{
        Value returnvalue=new Value();
        try {
            ISFLocalizacionM facade = (ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
            returnvalue = facade.guardar(objLocalizacion, objLocalizacionTercRoles, arrHorario, arrServicio, arrLocalizacionUnNe, objLocalizacionHorario, arrLocalizacionMedioConta);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        catch (Throwable the) {
            the.printStackTrace(); 
            throw new CmdException(the);
        }
        return returnvalue;
    }
    
    
    /**
     * Forwards the id, user and reason string, and returns the facade's Value unchanged on
     * success.
     */
    public Value eliminar(BigDecimal intIdLoca, String strUsuario, String strMotivo) throws CmdException{
        Value returnvalue=new Value();
        try {
            ISFLocalizacionM facade = (ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
           returnvalue = facade.eliminar(intIdLoca,strUsuario,strMotivo);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        catch (Throwable the) {
            the.printStackTrace(); 
            throw new CmdException(the);
        }
        return returnvalue;
    }
    
    
    /**
     * Same argument order and error handling as guardar, but routed to the facade's update. Every
     * argument is passed through unchecked.
     */
    public Value actualizar(Obj_Localizacion objLocalizacion,
                            Obj_Localiza_Terc_Roles objLocalizacionTercRoles,
                            ArrayList<Obj_Horarios> arrHorario,
                            ArrayList<Obj_SubProducto_Punto_Venta> arrServicio,
                            ArrayList<Obj_Localizacion_Un_Ne> arrLocalizacionUnNe,
                            Obj_Localizacion_Horario objLocalizacionHorario,
                            ArrayList<Obj_Localizacion_Medio_Conta> arrMedioConta) throws CmdException{
                    Value returnvalue=new Value();
                    try {
                        // Writes a trace line to standard error on every call, before the facade
                        // is looked up.
                        System.err.println("entro al actualizar esta localizaci\u00f3n cmd>>>>> ");
                        ISFLocalizacionM facade = (ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
                        returnvalue = facade.actualizar(objLocalizacion, objLocalizacionTercRoles, arrHorario, arrServicio, arrLocalizacionUnNe, objLocalizacionHorario, arrMedioConta);
                    }catch (SFException sfe) {
                        sfe.printStackTrace();
                        throw new CmdException(sfe);
                    }
                    catch (Throwable the) {
                        the.printStackTrace(); 
                        throw new CmdException(the);
                    }
                    return returnvalue;
    }
                
    
    
    /**
     * Writes a trace line to standard output, then passes the id to the facade as given and
     * returns its result directly.
     */
    public IValue consultar(BigDecimal strIdLoca) throws CmdException{
        IValue returnValue = new Value();
            try {
                System.out.println("llego consulta");
                ISFLocalizacionM listaFacade =(ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
                returnValue = listaFacade.consultar(strIdLoca);
            } catch (SFException sfe) {
                sfe.printStackTrace();
                throw new CmdException(sfe.getMessage(), sfe);
            }
        return returnValue;
    }
   
    /**
     * Forwards an id, a reason and a type string. Any meaning of the type string is decided by the
     * facade, since the command does not read it.
     */
    public Value eliminarModi(BigDecimal intId, String strMotivo, String strTipo) throws CmdException{
        Value returnvalue=new Value();
        try {
            ISFLocalizacionM facade = (ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
          returnvalue = facade.eliminarModi(intId,strMotivo,strTipo);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        catch (Throwable the) {
            the.printStackTrace(); 
            throw new CmdException(the);
        }
        return returnvalue;
    }
      
    
    /**
     * Sends the whole schedule list and the id in one facade call; the list is passed as is, even
     * if empty.
     */
    public Value eliminarHora(ArrayList<Obj_Horarios> arrHorario, BigDecimal intId) throws CmdException{
        Value returnvalue=new Value();
        try {
            ISFLocalizacionM facade = (ISFLocalizacionM) SpringLoad.getBeanFactory().getBean("SFLocalizacionM");
          returnvalue = facade.eliminarHora(arrHorario,intId);
        }catch (SFException sfe) {
            sfe.printStackTrace();
            throw new CmdException(sfe);
        }
        catch (Throwable the) {
            the.printStackTrace(); 
            throw new CmdException(the);
        }
        return returnvalue;
    }
    
    
    
}
