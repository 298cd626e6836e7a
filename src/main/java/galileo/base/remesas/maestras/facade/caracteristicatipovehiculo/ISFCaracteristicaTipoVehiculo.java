/*
 * Contract for the facade over vehicle-type characteristics: delete, save and look up take the
 * entity, listing takes a generic IValue, and every call returns an IValue or throws SFException.
 */
package galileo.base.remesas.maestras.facade.caracteristicatipovehiculo;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.value.IValue;

public interface ISFCaracteristicaTipoVehiculo {

	public IValue borrar(CaracteristicaTipoVehiculo caracteristicatipo) throws SFException;

	public IValue grabar(CaracteristicaTipoVehiculo caracteristicatipo) throws SFException;

	public IValue listar(IValue caracteristicatipo) throws SFException;
	
	public IValue consultar(CaracteristicaTipoVehiculo caracteristica) throws SFException;

}
