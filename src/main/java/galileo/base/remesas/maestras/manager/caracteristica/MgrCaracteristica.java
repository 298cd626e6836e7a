/*
 * Implements IMgrCaracteristica by obtaining the "CaracteristicaDAO" from the supplied DAOfactory
 * at each call and delegating to it, keeping no fields. consultar is the shared building block:
 * borrar and grabar call it first and branch on a null result, so each of those costs one extra
 * lookup before the write. All DAO-level and factory-level exceptions are rewrapped as
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.caracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.remesas.maestras.data.caracteristica.ICaracteristicaDAO;
import galileo.base.value.IValue;

/**
*  Implementación de los métodos definidos en IMgrCaracteristica
* 
*/
public class MgrCaracteristica implements IMgrCaracteristica{

	
	/* (non-Javadoc)
	 * @see IMgrCaracteristica#borrar(Caracteristica, DAOfactory)
	 */
	public void borrar(Caracteristica p, DAOfactory factory) throws MgrException {
		// Deleting a record that consultar cannot find is reported as an error rather than
		// silently ignored, and the message states that the record does not exist.
		if (consultar(p, factory) != null) {
			try {
				ICaracteristicaDAO dao = (ICaracteristicaDAO) factory
						.getDao("CaracteristicaDAO");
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
	 * @see IMgrCaracteristica#consultar(Caracteristica, DAOfactory)
	 */
	public Caracteristica consultar(Caracteristica p, DAOfactory factory) throws MgrException {
		try {
			ICaracteristicaDAO dao = (ICaracteristicaDAO) factory
					.getDao("CaracteristicaDAO");
			return dao.consultar(p, factory);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}
	}

	/* (non-Javadoc)
	 * @see IMgrCaracteristica#grabar(Caracteristica, DAOfactory)
	 */
	public void grabar(Caracteristica p, DAOfactory factory) throws MgrException {
		// Save acts as insert-or-update: found records go to dao.actualizar and missing ones to
		// dao.insertar, so one call covers both cases.
		if(consultar(p, factory) != null){
			try{
				ICaracteristicaDAO dao = (ICaracteristicaDAO) factory.getDao("CaracteristicaDAO");
				dao.actualizar(p, factory);
			}catch(DAOException daoe){
				throw new MgrException(daoe);
			}catch(FactoryDAOException fdaoe){
				throw new MgrException(fdaoe);
			}
		}
		else{
			try{
				ICaracteristicaDAO dao = (ICaracteristicaDAO) factory.getDao("CaracteristicaDAO");
				dao.insertar(p, factory);
			}catch(DAOException daoe){
				throw new MgrException(daoe);
			}catch(FactoryDAOException fdaoe){
				throw new MgrException(fdaoe);
			}
		}
		
	}

	/* (non-Javadoc)
	 * @see IMgrCaracteristica#listar(IValue, DAOfactory)
	 */
	public IValue listar(IValue p, DAOfactory factory) throws MgrException {
		// Listing delegates straight to the DAO, and the criteria IValue and the returned IValue
		// pass through this layer untouched.
		try{
			ICaracteristicaDAO dao = (ICaracteristicaDAO) factory.getDao("CaracteristicaDAO");
			return dao.listar(p, factory);
		}catch(DAOException daoex){
			throw new MgrException(daoex);
		}catch(FactoryDAOException fdaoe){
			throw new MgrException(fdaoe);
		}
	}

	
	
	
}
