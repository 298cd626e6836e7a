/*
 * Implements IMgrTerceroVehiculo by fetching the ITerceroVehiculoDAO registered as
 * "TerceroVehiculoDAO" from the given DAOfactory on each call and forwarding to it, rethrowing
 * every DAOException or FactoryDAOException as MgrException. borrar and grabar call consultar
 * first and treat a null result as a missing record. grabar adds a second lookup through listar
 * before it chooses between update and insert. No state is kept between calls.
 */
package galileo.base.remesas.maestras.manager.tercerovehiculo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.remesas.maestras.data.tercerovehiculo.ITerceroVehiculoDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrTerceroVehiculo implements IMgrTerceroVehiculo {
	/**
	 * Deletes only after consultar returns a non-null record; otherwise throws MgrException with a
	 * fixed message, so deleting a missing record fails instead of doing nothing.
	 */
	public void borrar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException {
		TerceroVehiculo terceroVehiculoAux = consultar(terceroVehiculo, dao);
		if (terceroVehiculoAux != null) {
			try {
				ITerceroVehiculoDAO terceroVehiculoDAO = (ITerceroVehiculoDAO) dao.getDao("TerceroVehiculoDAO");
				terceroVehiculoDAO.borrar(terceroVehiculo, dao);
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
	 * Returns whatever the DAO's consultar returns; borrar and grabar read null as not found.
	 */
	public TerceroVehiculo consultar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException {
		try {
			ITerceroVehiculoDAO terceroVehiculoDAO = (ITerceroVehiculoDAO) dao.getDao("TerceroVehiculoDAO");
			return terceroVehiculoDAO.consultar(terceroVehiculo, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	/**
	 * Same delegation and exception wrapping as consultar, routed to the DAO's
	 * consultarTerceroNombre.
	 */
	public TerceroVehiculo consultarTerceroNombre(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException {
		try {
			ITerceroVehiculoDAO terceroVehiculoDAO = (ITerceroVehiculoDAO) dao.getDao("TerceroVehiculoDAO");
			return terceroVehiculoDAO.consultarTerceroNombre(terceroVehiculo, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * Saves in three cases: a record found by consultar is updated; otherwise a record matching on
	 * type and vehicle is updated under that record's id; otherwise the input is inserted.
	 */
	public void grabar(TerceroVehiculo terceroVehiculo, DAOfactory dao) throws MgrException {
		TerceroVehiculo terceroVehiculoAux = consultar(terceroVehiculo, dao);
		if (terceroVehiculoAux != null) {
			try {
				ITerceroVehiculoDAO terceroVehiculoDAO = (ITerceroVehiculoDAO) dao.getDao("TerceroVehiculoDAO");
				terceroVehiculoDAO.actualizar(terceroVehiculo, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			// Buscar un registro existente con el mismo tipo de tercero y vehiculo
			IValue paramListar = new Value();
			// The filter copies idTipoTerceroVehiculo and idVehiculo from the input but sets
			// idTercero to 0L instead of the caller's value.
			TerceroVehiculo terceroVehiculoParamListar = new TerceroVehiculo();
			terceroVehiculoParamListar.setIdTipoTerceroVehiculo(terceroVehiculo.getIdTipoTerceroVehiculo());
			terceroVehiculoParamListar.setIdVehiculo(terceroVehiculo.getIdVehiculo());
			terceroVehiculoParamListar.setIdTercero(0L);
			paramListar.setObject(terceroVehiculoParamListar);
			IValue resultListar = listar(paramListar, dao);
			
			// Si existe, actualizar para setear el idTerceroVehiculo
			if(resultListar.getList() != null && resultListar.getList().size() != 0){
				// Only the first listed row is used, and its id is written into the caller's
				// object, so terceroVehiculo keeps that id after return. Example: if listar
				// returns rows with ids 7 and 9, the object passed to actualizar carries id 7.
				terceroVehiculo.setIdTerceroVehiculo(((TerceroVehiculo)resultListar.getList().get(0)).getIdTerceroVehiculo());
				try {
					ITerceroVehiculoDAO terceroVehiculoDAO = (ITerceroVehiculoDAO) dao.getDao("TerceroVehiculoDAO");
					terceroVehiculoDAO.actualizar(terceroVehiculo, dao);
				} catch (DAOException daoe) {
					throw new MgrException(daoe);
				} catch (FactoryDAOException fdaoe) {
					throw new MgrException(fdaoe);
				}
			} else{
				try {
					ITerceroVehiculoDAO terceroVehiculoDAO = (ITerceroVehiculoDAO) dao.getDao("TerceroVehiculoDAO");
					// Reached only when both consultar and listar find nothing.
					terceroVehiculoDAO.insertar(terceroVehiculo, dao);
				} catch (DAOException daoe) {
					throw new MgrException(daoe);
				} catch (FactoryDAOException fdaoe) {
					throw new MgrException(fdaoe);
				}
			}
		}
	}

	/**
	 * Passes the caller's IValue straight to the DAO and returns its result unchanged; grabar
	 * reads getList() from this result.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws MgrException {
		try {
			ITerceroVehiculoDAO terceroVehiculoDAO = (ITerceroVehiculoDAO) dao.getDao("TerceroVehiculoDAO");
			return terceroVehiculoDAO.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
}
