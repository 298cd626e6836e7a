/*
 * Manages Vehiculo records by passing each operation to the IVehiculoDAO that the given DAOfactory
 * returns under the key "VehiculoDAO", fetched anew on every call. borrar and grabar first call
 * consultar to test whether the record exists. Deleting an absent record fails, and saving updates
 * an existing record or inserts a new one. DAOException and FactoryDAOException are wrapped in
 * MgrException, so callers handle one exception type. The class keeps no state of its own.
 */
package galileo.base.remesas.maestras.manager.vehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.vehiculo.Vehiculo;
import galileo.base.remesas.maestras.data.vehiculo.IVehiculoDAO;
import galileo.base.value.IValue;

/**
 * Metodos usados para la administracion de un Vehiculo
 *
 */
public class MgrVehiculo  implements IMgrVehiculo{

    /**
     * Metodos usados para borrar un Vehiculo
     *
     * @see IVehiculoDAO
     * @param value Objeto dto que encapsula la informacion
     * @exception MgrException
     */
    public void borrar( Vehiculo value, DAOfactory contextoSoporte )throws MgrException{
        // A null from consultar means no matching record, and the delete is refused before the DAO
        // is asked to remove anything.
        if(this.consultar(value,contextoSoporte) != null){
            try{
                // The cast assumes the factory keeps an IVehiculoDAO under this key; any other
                // type throws ClassCastException, which is not wrapped.
                IVehiculoDAO vehiculoDAO = (IVehiculoDAO) contextoSoporte.getDao("VehiculoDAO");
                vehiculoDAO.borrar(value,contextoSoporte);
            }catch(DAOException daoe){
                throw new MgrException(daoe);
            }catch(FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }
        }else{
        // This exception carries only a message and no DAO cause, unlike the wrapped failures
        // above.
        throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }

    public Vehiculo consultar(Vehiculo proceso, DAOfactory contextoSoporte)throws MgrException{
        try{
            IVehiculoDAO vehiculoDAO = ( IVehiculoDAO ) contextoSoporte.getDao("VehiculoDAO");
            // Returns whatever the DAO yields, and borrar and grabar read a null result as "not
            // found".
            return vehiculoDAO.consultar(proceso, contextoSoporte);
        }
        catch (FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }
        catch (DAOException daoe){
            throw new MgrException(daoe);
        }
    }

    /**
     * Metodos usados para actualizar o insertar un Vehiculo
     *
     * @see IVehiculoDAO
     * @param value Objeto dto que encapsula la informacion
     * @exception MgrException
     */
    public void grabar( Vehiculo value, DAOfactory contextoSoporte )throws MgrException{
        // Existence picks the write: a Vehiculo that consultar finds goes to actualizar, and one
        // it returns null for goes to insertar.
        if(this.consultar(value, contextoSoporte)!=null){
            try{
                IVehiculoDAO vehiculoDAO = (IVehiculoDAO) contextoSoporte.getDao("VehiculoDAO");
                vehiculoDAO.actualizar(value,contextoSoporte);
            }catch(DAOException daoe){
                throw new MgrException(daoe);
            }catch(FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }
        }else{
            try{
                IVehiculoDAO vehiculoDAO = (IVehiculoDAO) contextoSoporte.getDao("VehiculoDAO");
                // Reached only when the lookup found nothing, so the DAO receives a record that is
                // not yet stored.
                vehiculoDAO.insertar(value, contextoSoporte);
            }catch(DAOException daoe){
                throw new MgrException(daoe);
            }catch(FactoryDAOException fdaoe){
                throw new MgrException(fdaoe);
            }
        }
    }

    /**
     * Metod usado para consultar un listado de Vehiculo
     *
     * @see IVehiculoDAO
     * @param value Objeto dto que encapsula la informacion
     * @exception MgrException
     */
    public IValue listar( IValue value, DAOfactory contextoSoporte )throws MgrException{
        try{
            IVehiculoDAO vehiculoDAO = ( IVehiculoDAO ) contextoSoporte.getDao("VehiculoDAO");
            // The value passes to the DAO unchanged, and the returned IValue is whatever the DAO
            // builds.
            return vehiculoDAO.listar( value, contextoSoporte );
        }catch(FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }catch(DAOException daoe){
            throw new MgrException(daoe);
        }
    }

    public IValue listarPorCriterios(IValue criterios, DAOfactory contextoSoporte)throws MgrException{
        try{
            IVehiculoDAO vehiculoDAO = ( IVehiculoDAO ) contextoSoporte .getDao("VehiculoDAO");
            // Works like listar but calls the DAO's criteria query, with the same exception
            // wrapping.
            return vehiculoDAO.listarPorCriterios(criterios,contextoSoporte);
        }catch(FactoryDAOException fdaoe){
            throw new MgrException(fdaoe);
        }catch(DAOException daoe){
            throw new MgrException(daoe);
        }
    }
}
