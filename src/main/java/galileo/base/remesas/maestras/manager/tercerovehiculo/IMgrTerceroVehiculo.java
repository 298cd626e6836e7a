/*
 * Declares the manager contract for TerceroVehiculo records: delete, save, list, look up by the
 * record, and look up through consultarTerceroNombre. Every method receives the DAOfactory to work
 * with and reports failure only through MgrException, so callers handle one exception type.
 */
package galileo.base.remesas.maestras.manager.tercerovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.value.IValue;

public interface IMgrTerceroVehiculo {

	public void borrar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException;

	public void grabar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException;

	public IValue listar(IValue value, DAOfactory dao) throws MgrException;

	public TerceroVehiculo consultar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException;
	
	public TerceroVehiculo consultarTerceroNombre(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException;
}
