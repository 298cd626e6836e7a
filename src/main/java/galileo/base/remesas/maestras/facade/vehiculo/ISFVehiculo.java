/*
 * Declares the vehicle facade operations (delete, save, single lookup, full listing and criteria
 * listing), each answering with an IValue and reporting failures as SFException.
 */
package galileo.base.remesas.maestras.facade.vehiculo;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.value.IValue;

public interface ISFVehiculo {

	public IValue borrar(Vehiculo _vehiculo) throws SFException;

	public IValue grabar(Vehiculo _vehiculo) throws SFException;

	public IValue listar(IValue _value) throws SFException;

	public IValue consultar(Vehiculo _vehiculo) throws SFException;
	
	public IValue listarPorCriterios(IValue _value) throws SFException;
}
