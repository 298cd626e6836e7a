/*
 * Facade contract for vehicle characteristics: entity-based delete, save and lookup, plus an
 * IValue-based listing, each answering with an IValue or failing with SFException.
 */
package galileo.base.remesas.maestras.facade.caracteristicavehiculo;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.value.IValue;

public interface ISFCaracteristicaVehiculo {

	public IValue borrar(CaracteristicaVehiculo caracteristicavehiculo) throws SFException;

	public IValue grabar(CaracteristicaVehiculo caracteristicavehiculo) throws SFException;

	public IValue listar(IValue caracteristicavehiculo) throws SFException;
	
	public IValue consultar(CaracteristicaVehiculo caracteristica) throws SFException;

}
