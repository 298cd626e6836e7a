package galileo.base.remesas.maestras.command.mediopagounidadnegocio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.remesas.maestras.facade.mediopagounidadnegocio.ISFMedioPagoUnidadNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Command Pattern (Patron Comando)
 * El Patron de Diseño Comando nos permite hacer peticiones sin necesitar
 * conocer la operacion solicitada o el receptor. 
 * La Clase nos permite llevar todo lo necesario para ejecutar una accion
 * Realiza una delegacion al objeto externo 
 */
public class CmdMediopagounidadnegocio {
   
    	/**
    	 * Saves the payment method and business unit record, then re-reads it so the caller gets
    	 * the stored state. If the read-back finds nothing, null is returned.
    	 */
    	public MedioPagoUnidadNegocio grabar(MedioPagoUnidadNegocio objMedioPagoUnidadNegocio) throws CmdException {
		try {
			// The facade is fetched by bean name on each call. A name that does not match the
			// Spring configuration fails only at runtime.
			ISFMedioPagoUnidadNegocio sfMedioPagoUnidadNegocio = (ISFMedioPagoUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFMedioPagoUnidadNegocio");
			sfMedioPagoUnidadNegocio.grabar(objMedioPagoUnidadNegocio);
		} catch (SFException sfe) {
			// The facade error is printed and rethrown as a CmdException. Only SFException is
			// converted; runtime exceptions pass through as they are.
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// This read is outside the try, so a failure here arrives after the save has been
		// committed by the facade call. The cast assumes the facade stores this type in the
		// IValue.
		objMedioPagoUnidadNegocio = (MedioPagoUnidadNegocio) consultar(objMedioPagoUnidadNegocio).getObject();
		return objMedioPagoUnidadNegocio;
	}
	/**
	 * Lista los registros
	 * @param ivalue
	 * @return ivalue con la lista
	 * @throws CmdException 
	 */
	public IValue listar(IValue ivalue) throws CmdException {
		try {
			ISFMedioPagoUnidadNegocio sfMedioPagoUnidadNegocio = (ISFMedioPagoUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFMedioPagoUnidadNegocio");
			ivalue = sfMedioPagoUnidadNegocio.listar(ivalue);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
        
	/**
	 * Consulta el registro indicado
	 * @param objMedioPagoUnidadNegocio
	 * @return ivalue con el registro encontrado
	 * @throws CmdException 
	 */
	public IValue consultar(MedioPagoUnidadNegocio objMedioPagoUnidadNegocio) throws CmdException {
            IValue ivalue = new Value();
		try {
			ISFMedioPagoUnidadNegocio sfMedioPagoUnidadNegocio = (ISFMedioPagoUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFMedioPagoUnidadNegocio");
			// The facade's result replaces the empty Value created above, so that empty Value
			// never reaches the caller.
			ivalue = sfMedioPagoUnidadNegocio.consultar(objMedioPagoUnidadNegocio);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	/**
	 * Borra el registro indicado
	 * @param objMedioPagoUnidadNegocio
	 * @throws CmdException
	 */

	public void borrar(MedioPagoUnidadNegocio objMedioPagoUnidadNegocio) throws CmdException {
		try {
                    System.out.println("cmmd");
			ISFMedioPagoUnidadNegocio sfMedioPagoUnidadNegocio = (ISFMedioPagoUnidadNegocio) SpringLoad.getBeanFactory().getBean("SFMedioPagoUnidadNegocio");
			sfMedioPagoUnidadNegocio.borrar(objMedioPagoUnidadNegocio);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	} 
       
	/**
	 * Lista con varios criterios
	 * @param ivalue
         * @return ivalue con la lista
	 * @throws CmdException
	 */
	public IValue listarMedioPagoUnNeCriterios(IValue ivalue) throws CmdException{
	     try{
	         ISFMedioPagoUnidadNegocio sfMedioPagoUnidadNegocio = (ISFMedioPagoUnidadNegocio)SpringLoad.getBeanFactory().getBean("SFMedioPagoUnidadNegocio");
	         // The criteria travel in the IValue. Callers must read the returned object, because
	         // it may not be the same instance as the argument.
	         ivalue = sfMedioPagoUnidadNegocio.listarMedioPagoUnNeCriterios(ivalue);
             } catch(SFException sfe){
	       sfe.printStackTrace();
	         throw new CmdException(sfe);
            }
	     return ivalue;
	    } 
   
	 /**
	 * Lista por paginacion con varios criterios
	 * @param ivalue
         * @return ivalue objeto con página
	 * @throws CmdException
	 */
	public IValue listarMedioPagoUnNeCriteriosPag(IValue ivalue) throws CmdException{
	     try{
	         ISFMedioPagoUnidadNegocio sfMedioPagoUnidadNegocio = (ISFMedioPagoUnidadNegocio)SpringLoad.getBeanFactory().getBean("SFMedioPagoUnidadNegocio");
	         // The IValue carries both criteria and paging data. The returned object holds the
	         // requested page.
	         ivalue = sfMedioPagoUnidadNegocio.listarMedioPagoUnNeCriteriosPag(ivalue);
             } catch(SFException sfe){
	       sfe.printStackTrace();
	        throw new CmdException(sfe);
            }
	     return ivalue;
	    }                
}
