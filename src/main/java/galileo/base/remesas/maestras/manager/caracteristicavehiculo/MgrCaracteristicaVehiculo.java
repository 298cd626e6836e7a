/*
 * Implements the vehicle characteristic manager by fetching the DAO registered as
 * "CaracteristicaVehiculoDAO" from the supplied DAOfactory on every call and delegating to it.
 * borrar and grabar first call consultar to decide what to do, so each reaches the DAO at least
 * twice, and a failed lookup stops the write. DAOException and FactoryDAOException are always
 * rewrapped as MgrException, so callers handle a single checked type.
 */
package galileo.base.remesas.maestras.manager.caracteristicavehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.caracteristicavehiculo.CaracteristicaVehiculo;
import galileo.base.remesas.maestras.data.caracteristicavehiculo.ICaracteristicaVehiculoDAO;
import galileo.base.value.IValue;

public class MgrCaracteristicaVehiculo implements IMgrCaracteristicaVehiculo {

	
	/**
	 * Deletes only a record that consultar finds; a null lookup result raises MgrException with a
	 * fixed message instead of calling the DAO's borrar.
	 */
	public void borrar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws MgrException {
		if(this.consultar(caracteristicaVehiculo, dao) != null){
			ICaracteristicaVehiculoDAO caracteristicaVehiculoDAO;
			try {
				caracteristicaVehiculoDAO = (ICaracteristicaVehiculoDAO) dao.getDao("CaracteristicaVehiculoDAO");
				caracteristicaVehiculoDAO.borrar(caracteristicaVehiculo, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}

	
	/**
	 * Returns whatever the DAO returns, including null, which borrar and grabar read as "record
	 * absent".
	 */
	public CaracteristicaVehiculo consultar(CaracteristicaVehiculo caracteristicaVehiculo,DAOfactory dao) throws MgrException {
		try {
			ICaracteristicaVehiculoDAO caracteristicaVehiculoDAO = (ICaracteristicaVehiculoDAO) dao.getDao("CaracteristicaVehiculoDAO");
			return  caracteristicaVehiculoDAO.consultar(caracteristicaVehiculo, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	
	public void grabar(CaracteristicaVehiculo caracteristicaVehiculo, DAOfactory dao) throws MgrException {
		CaracteristicaVehiculo caracteristicaVehiculoConsulta=this.consultar(caracteristicaVehiculo, dao);
		// An update needs both a found record and a non-zero id; a found record with id 0 counts
		// as new, e.g. a lookup returning an object whose getIdCaracteristicaVehiculo() is 0 leads
		// to insertar.
		if(caracteristicaVehiculoConsulta != null &&  caracteristicaVehiculoConsulta.getIdCaracteristicaVehiculo()!= 0 ){
			ICaracteristicaVehiculoDAO caracteristicaVehiculoDAO;
			try {
				caracteristicaVehiculoDAO = (ICaracteristicaVehiculoDAO) dao.getDao("CaracteristicaVehiculoDAO");
				caracteristicaVehiculoDAO.actualizar(caracteristicaVehiculo, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} 
		else {
			ICaracteristicaVehiculoDAO caracteristicaVehiculoDAO;
			try {
				caracteristicaVehiculoDAO = (ICaracteristicaVehiculoDAO) dao.getDao("CaracteristicaVehiculoDAO");
				caracteristicaVehiculoDAO.insertar(caracteristicaVehiculo, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			} 
		}
	}
	
	
	/**
	 * The param IValue is passed through unchanged; what it must contain is up to the DAO's
	 * listar.
	 */
	public IValue listar(IValue param, DAOfactory dao) throws MgrException {
		try {
			ICaracteristicaVehiculoDAO caracteristicaVehiculoDAO = (ICaracteristicaVehiculoDAO) dao.getDao("CaracteristicaVehiculoDAO");
			return  caracteristicaVehiculoDAO.listar(param, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} 
	}
	}
