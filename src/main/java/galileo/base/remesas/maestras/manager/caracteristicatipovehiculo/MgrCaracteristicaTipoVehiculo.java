/*
 * Implements IMgrCaracteristicaTipoVehiculo as a stateless pass-through to the DAO registered
 * under "CaracteristicaTipoVehiculoDAO", fetched anew from the caller's DAOfactory in every
 * method. consultar and listar forward directly, while borrar and grabar first call consultar and
 * take a null result to mean the record is absent. Both DAOException and FactoryDAOException are
 * converted to MgrException, so failures while obtaining the DAO and while running the operation
 * look the same to callers.
 */
package galileo.base.remesas.maestras.manager.caracteristicatipovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.caracteristicatipovehiculo.CaracteristicaTipoVehiculo;
import galileo.base.remesas.maestras.data.caracteristicatipovehiculo.ICaracteristicaTipoVehiculoDAO;
import galileo.base.value.IValue;

/**
*  Implementación de los métodos definidos en IMgrCaracteristicaTipoVehiculo
* 
*/
public class MgrCaracteristicaTipoVehiculo implements IMgrCaracteristicaTipoVehiculo{

	
	/* (non-Javadoc)
	 * @see IMgrCaracteristicaTipoVehiculo#borrar(CaracteristicaTipoVehiculo, DAOfactory)
	 */
	public void borrar(CaracteristicaTipoVehiculo p, DAOfactory factory) throws MgrException {
		// Existence check first: when consultar returns null, the DAO is never asked to delete,
		// and the caller gets an MgrException saying the record does not exist.
		if (consultar(p, factory) != null) {
			try {
				ICaracteristicaTipoVehiculoDAO dao = (ICaracteristicaTipoVehiculoDAO) factory
						.getDao("CaracteristicaTipoVehiculoDAO");
				dao.borrar(p, factory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
	}

	/* (non-Javadoc)
	 * @see IMgrCaracteristicaTipoVehiculo#consultar(CaracteristicaTipoVehiculo, DAOfactory)
	 */
	public CaracteristicaTipoVehiculo consultar(CaracteristicaTipoVehiculo p, DAOfactory factory) throws MgrException {
		// The DAO's result is returned unchanged, and borrar and grabar treat a null here as a
		// missing record.
		try {
			ICaracteristicaTipoVehiculoDAO dao = (ICaracteristicaTipoVehiculoDAO) factory
					.getDao("CaracteristicaTipoVehiculoDAO");
			return dao.consultar(p, factory);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}
	}

	/* (non-Javadoc)
	 * @see IMgrCaracteristicaTipoVehiculo#grabar(CaracteristicaTipoVehiculo, DAOfactory)
	 */
	public void grabar(CaracteristicaTipoVehiculo p, DAOfactory factory) throws MgrException {
		// A found record is updated through dao.actualizar, and otherwise the else branch inserts
		// it.
		if(consultar(p, factory) != null){
			try{
				ICaracteristicaTipoVehiculoDAO dao = (ICaracteristicaTipoVehiculoDAO) factory.getDao("CaracteristicaTipoVehiculoDAO");
				dao.actualizar(p, factory);
			}catch(DAOException daoe){
				throw new MgrException(daoe);
			}catch(FactoryDAOException fdaoe){
				throw new MgrException(fdaoe);
			}
		}
		else{
			try{
				ICaracteristicaTipoVehiculoDAO dao = (ICaracteristicaTipoVehiculoDAO) factory.getDao("CaracteristicaTipoVehiculoDAO");
				dao.insertar(p, factory);
			}catch(DAOException daoe){
				throw new MgrException(daoe);
			}catch(FactoryDAOException fdaoe){
				throw new MgrException(fdaoe);
			}
		}
		
	}

	/* (non-Javadoc)
	 * @see IMgrCaracteristicaTipoVehiculo#listar(IValue, DAOfactory)
	 */
	public IValue listar(IValue p, DAOfactory factory) throws MgrException {
		// The criteria and result IValue objects pass through without change.
		try{
			ICaracteristicaTipoVehiculoDAO dao = (ICaracteristicaTipoVehiculoDAO) factory.getDao("CaracteristicaTipoVehiculoDAO");
			return dao.listar(p, factory);
		}catch(DAOException daoex){
			throw new MgrException(daoex);
		}catch(FactoryDAOException fdaoe){
			throw new MgrException(fdaoe);
		}
	}

	
	
	
}
