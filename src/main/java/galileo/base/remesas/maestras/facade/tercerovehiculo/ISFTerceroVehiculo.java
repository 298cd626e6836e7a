/*
 * Declares the facade contract for TerceroVehiculo: borrar, grabar and both consultar methods take
 * the entity, listar takes an IValue, and every method answers with an IValue or throws
 * SFException.
 */
package galileo.base.remesas.maestras.facade.tercerovehiculo;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.value.IValue;

public interface ISFTerceroVehiculo {

	public IValue borrar(TerceroVehiculo terceroVehiculo) throws SFException ;
	
	public IValue grabar(TerceroVehiculo terceroVehiculo) throws SFException ;
	
	public IValue listar(IValue value) throws SFException ;
	
	public IValue consultar(TerceroVehiculo terceroVehiculo) throws SFException ;
	
	public IValue consultarTerceroNombre(TerceroVehiculo terceroVehiculo) throws SFException ;
	
}
