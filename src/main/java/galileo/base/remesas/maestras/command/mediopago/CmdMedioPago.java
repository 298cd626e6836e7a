package galileo.base.remesas.maestras.command.mediopago;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.mediopago.MedioPago;
import galileo.base.remesas.maestras.facade.mediopago.ISFMedioPago;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/*
 * Command Pattern (Patron Comando)

 * El Patron de Diseño Comando nos permite hacer peticiones sin necesitar
 * conocer la operacion solicitada o el receptor. 

 * La Clase nos permite llevar todo lo necesario para ejecutar una accion
 * Realiza una delegacion al objeto externo 
 */
public class CmdMedioPago {
   

	public CmdMedioPago() {
	}
	/**
	 * Saves the payment method, then re-reads it so the caller receives the stored record instead
	 * of the argument. A missing record yields null.
	 */
	public MedioPago grabar(MedioPago objMedioPago) throws CmdException {
		try {
			// The bean name must match the Spring configuration. It is resolved again on every
			// call.
			ISFMedioPago sfMedioPago = (ISFMedioPago) SpringLoad.getBeanFactory().getBean("SFMedioPago");
			sfMedioPago.grabar(objMedioPago);
		} catch (SFException sfe) {
			// The error is printed and wrapped in a CmdException, with the SFException kept as its
			// cause.
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// The save has already happened here. A failure in this read-back throws to the caller
		// without undoing it.
		objMedioPago = (MedioPago) consultar(objMedioPago).getObject();
		return objMedioPago;
	}
	/**
	 * Lista los medios de pago
	 * @param ivalue
	 * @return ivalue con la lista
	 * @throws CmdException 
	 */
	public IValue listar(IValue ivalue) throws CmdException {
		try {
			ISFMedioPago sfMedioPago = (ISFMedioPago) SpringLoad.getBeanFactory().getBean("SFMedioPago");
			ivalue = sfMedioPago.listar(ivalue);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
        
	/**
	 * Consulta el medio de pago indicado
	 * @param objMedioPago
	 * @return ivalue con el registro encontrado
	 * @throws CmdException 
	 */
	public IValue consultar(MedioPago objMedioPago) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFMedioPago sfMedioPago = (ISFMedioPago) SpringLoad.getBeanFactory().getBean("SFMedioPago");
			ivalue = sfMedioPago.consultar(objMedioPago);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	/**
	 * Borra el medio de pago indicado
	 * @param objMedioPago
	 * @throws CmdException
	 */
	public void borrar(MedioPago objMedioPago) throws CmdException {
		try {
			ISFMedioPago sfMedioPago = (ISFMedioPago) SpringLoad.getBeanFactory().getBean("SFMedioPago");
			sfMedioPago.borrar(objMedioPago);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	/**
	 * Lista los medios de pago con criterios
	 * @param ivalue
         * @return ivalue con la lista
	 * @throws CmdException
	 */
	public IValue listarMediopagoXcrit(IValue ivalue) throws CmdException{
            try{
                ISFMedioPago sfMedioPago = (ISFMedioPago)SpringLoad.getBeanFactory().getBean("SFMedioPago");
                // The criteria go in with the IValue. The list comes back in the returned object,
                // not in the argument.
                ivalue = sfMedioPago.listarMediopagoXcrit(ivalue);
            } catch(SFException sfe){
              sfe.printStackTrace();
               throw new CmdException(sfe);
            }
        return ivalue;
        }  
	/**
	 * Lista los medios de pago con criterios y con paginacion
	 * @param ivalue
         * @return ivalue con lista de objetos paginados
	 * @throws CmdException
	 */
	public IValue listarMediopagoXcritPag(IValue ivalue) throws CmdException{
            try{
                ISFMedioPago sfMedioPago = (ISFMedioPago)SpringLoad.getBeanFactory().getBean("SFMedioPago");
                // Same as the criteria listing, but the returned IValue holds one page of results.
                ivalue = sfMedioPago.listarMediopagoXcritPag(ivalue);
             } catch(SFException sfe){
               sfe.printStackTrace();
                throw new CmdException(sfe);
             }
            return ivalue;
        } 
        
}
