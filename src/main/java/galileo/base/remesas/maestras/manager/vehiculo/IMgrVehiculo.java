/*
 * Declares the manager contract for Vehiculo records. It covers deleting, saving, looking up one
 * record and two list queries. Each method takes the DAOfactory that supplies data access and
 * reports failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.vehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.value.IValue;

/**
 * Interfaz para un Vehiculo
 *
 */
public interface IMgrVehiculo  {

    public void borrar (Vehiculo value, DAOfactory contextoSoporte)throws MgrException;

    /**
     * In MgrVehiculo, saving updates a record when consultar finds it and inserts it otherwise.
     */
    public void grabar (Vehiculo value, DAOfactory contextoSoporte)throws MgrException;

    public IValue listar( IValue value, DAOfactory contextoSoporte )throws MgrException;

   
    public Vehiculo consultar(Vehiculo value, DAOfactory contextoSoporte)throws MgrException;
    public IValue listarPorCriterios(IValue criterios, DAOfactory contextoSoporte)throws MgrException;
}
