/*
 * Command layer for CaracteristicaTipoVehiculo records, built the same way as CmdCaracteristica.
 * Each method looks up the SFCaracteristicaTipoVehiculo facade bean from the Spring bean factory
 * and calls the matching facade method. For borrar, consultar and grabar it extracts the object
 * held in the returned IValue and casts it. listar returns the facade's IValue unchanged. A facade
 * SFException is printed and rethrown as a CmdException with its message and cause, and the class
 * keeps no fields.
 */
package galileo.base.remesas.maestras.command.caracteristicatipovehiculo;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.remesas.maestras.facade.caracteristicatipovehiculo.ISFCaracteristicaTipoVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;

public class CmdCaracteristicaTipoVehiculo {

	/**
	 * Returns whatever object the facade places in its result for the delete, cast to
	 * CaracteristicaTipoVehiculo; a null object passes through as null.
	 */
	public CaracteristicaTipoVehiculo borrar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo) throws CmdException{
		// This variable is left unassigned here. Java's definite-assignment rules are still met
		// because every catch path throws.
		CaracteristicaTipoVehiculo caracteristicaTipoVehiculoReturn;
		try{
			ISFCaracteristicaTipoVehiculo facade =(ISFCaracteristicaTipoVehiculo)SpringLoad.getBeanFactory().getBean("SFCaracteristicaTipoVehiculo");
			caracteristicaTipoVehiculoReturn = (CaracteristicaTipoVehiculo) facade.borrar(caracteristicaTipoVehiculo).getObject();
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return caracteristicaTipoVehiculoReturn;
	}
	
	public CaracteristicaTipoVehiculo consultar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo) throws CmdException{
		CaracteristicaTipoVehiculo caracteristicaTipoVehiculoReturn;
		try{
			ISFCaracteristicaTipoVehiculo facade =(ISFCaracteristicaTipoVehiculo)SpringLoad.getBeanFactory().getBean("SFCaracteristicaTipoVehiculo");
			caracteristicaTipoVehiculoReturn = (CaracteristicaTipoVehiculo) facade.consultar(caracteristicaTipoVehiculo).getObject();
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return caracteristicaTipoVehiculoReturn;
	}	
	public CaracteristicaTipoVehiculo grabar(CaracteristicaTipoVehiculo caracteristicaTipoVehiculo) throws CmdException{
		CaracteristicaTipoVehiculo caracteristicaTipoVehiculoReturn;
		try{
			ISFCaracteristicaTipoVehiculo facade =(ISFCaracteristicaTipoVehiculo)SpringLoad.getBeanFactory().getBean("SFCaracteristicaTipoVehiculo");
			caracteristicaTipoVehiculoReturn = (CaracteristicaTipoVehiculo) facade.grabar(caracteristicaTipoVehiculo).getObject();
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return caracteristicaTipoVehiculoReturn;
	}
	
	/**
	 * The IValue from the facade is returned without unwrapping, unlike the single-record methods
	 * above.
	 */
	public IValue listar(IValue value) throws CmdException{
		IValue ivalueReturn;
		try{
			ISFCaracteristicaTipoVehiculo facade =(ISFCaracteristicaTipoVehiculo)SpringLoad.getBeanFactory().getBean("SFCaracteristicaTipoVehiculo");
			ivalueReturn = facade.listar(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe.getMessage(),sfe);
		} 
		return ivalueReturn;
	}
}
