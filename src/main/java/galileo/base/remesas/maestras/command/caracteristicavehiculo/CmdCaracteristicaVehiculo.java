/*
 * Forwards save, list, lookup and delete requests for vehicle characteristics to the facade bean
 * registered as SFCaracteristicaVehiculo, fetched anew from SpringLoad's bean factory inside every
 * method. Each method prints the stack trace of an SFException and rethrows it as a CmdException
 * that keeps the facade's message and the original cause, while other exceptions pass through
 * unchanged. grabar, consultar and borrar unwrap the IValue the facade returns and hand back the
 * CaracteristicaVehiculo inside it, and listar returns the facade's IValue as is.
 */
package galileo.base.remesas.maestras.command.caracteristicavehiculo;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.remesas.maestras.facade.caracteristicavehiculo.ISFCaracteristicaVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;

public class CmdCaracteristicaVehiculo {

	public CaracteristicaVehiculo grabar(CaracteristicaVehiculo pCaracVehi) throws CmdException{
		try{
			ISFCaracteristicaVehiculo sf=(ISFCaracteristicaVehiculo) SpringLoad.getBeanFactory().getBean("SFCaracteristicaVehiculo");
			IValue vIRet=sf.grabar(pCaracVehi);						
			// The caller gets the object the facade placed in its result, which need not be the
			// instance passed in; a ClassCastException escapes uncaught if the result carries
			// another type.
			pCaracVehi=(CaracteristicaVehiculo) vIRet.getObject();
			return pCaracVehi;	
		}catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);			
		}
	}
	
	public IValue listar(IValue pValue) throws  CmdException{
			try {
				ISFCaracteristicaVehiculo sf = (ISFCaracteristicaVehiculo) SpringLoad.getBeanFactory().getBean("SFCaracteristicaVehiculo");
				// The parameter is overwritten with the facade's answer, so the original criteria
				// object comes back only if the facade returns it.
				pValue=sf.listar(pValue);				
			} catch (SFException sfe) {
				sfe.printStackTrace();
				throw new CmdException(sfe.getMessage(),sfe);
			}		
			return pValue;
	}
	
	public CaracteristicaVehiculo consultar(CaracteristicaVehiculo pCaracVehi) throws CmdException{		
		try{
			ISFCaracteristicaVehiculo sf=(ISFCaracteristicaVehiculo) SpringLoad.getBeanFactory().getBean("SFCaracteristicaVehiculo");
			IValue vIRet=sf.consultar(pCaracVehi);
			pCaracVehi=(CaracteristicaVehiculo) vIRet.getObject();
			return pCaracVehi;
		}catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		}
	}
	
	/**
	 * Borrar la Caracteristica del Vehiculo
	 */
	public CaracteristicaVehiculo borrar(CaracteristicaVehiculo pCaracVehi) throws CmdException{		
		 try{			
			ISFCaracteristicaVehiculo sf=(ISFCaracteristicaVehiculo) SpringLoad.getBeanFactory().getBean("SFCaracteristicaVehiculo");
			IValue vIRet=sf.borrar(pCaracVehi);
			pCaracVehi=(CaracteristicaVehiculo) vIRet.getObject();
			return pCaracVehi;	
		}catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);			
		}
	}

}
