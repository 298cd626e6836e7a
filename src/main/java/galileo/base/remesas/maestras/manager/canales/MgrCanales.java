/*
 * Implements IMgrCanales by fetching the DAO registered as "CanalesDAO" from the caller's
 * DAOfactory on every call and delegating to it. Lookup, listing and paged listing pass straight
 * through. Delete and save first call consultar, so a null lookup result decides between rejecting
 * a delete and inserting instead of updating. Every DAOException and FactoryDAOException, whether
 * raised while obtaining the DAO or during the operation, is wrapped in MgrException, so callers
 * handle a single checked type. No state is kept between calls.
 */
package galileo.base.remesas.maestras.manager.canales;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.remesas.maestras.data.canales.ICanalesDAO;
import galileo.base.value.IValue;

/**
*  Implementación de los métodos definidos en IMgrCanales
* 
*/
public class MgrCanales implements IMgrCanales{

	
	/* (non-Javadoc)
	 * @see IMgrCanales#borrar(Canales, DAOfactory)
	 */
	public void borrar(Canales p, DAOfactory factory) throws MgrException {
		// The existence check runs before the DAO is fetched for deletion, so a missing record
		// never reaches dao.borrar and instead ends in the generic MgrException below.
		if (consultar(p, factory) != null) {
			try {
				ICanalesDAO dao = (ICanalesDAO) factory
						.getDao("CanalesDAO");
				dao.borrar(p, factory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else
			throw new MgrException("No fue posible eliminar el registro");
	}

	/* (non-Javadoc)
	 * @see IMgrCanales#consultar(Canales, DAOfactory)
	 */
	public Canales consultar(Canales p, DAOfactory factory) throws MgrException {
		try {
			ICanalesDAO dao = (ICanalesDAO) factory
					.getDao("CanalesDAO");
			return dao.consultar(p, factory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/* (non-Javadoc)
	 * @see IMgrCanales#grabar(Canales, DAOfactory)
	 */
	public void grabar(Canales p, DAOfactory factory) throws MgrException {
	
		// Upsert: a non-null lookup means the record exists and is updated, while null sends it
		// down the insert branch.
		if (consultar(p, factory) != null) {
			try {
				ICanalesDAO dao = (ICanalesDAO) factory
						.getDao("CanalesDAO");
				dao.actualizar(p, factory);
			} catch (FactoryDAOException doe) {
				throw new MgrException(doe);
			} catch (DAOException doe) {
				throw new MgrException(doe);
			}

		} else {
			try {
				ICanalesDAO dao = (ICanalesDAO) factory
						.getDao("CanalesDAO");
				dao.insertar(p, factory);
			
			} catch (FactoryDAOException doe) {
				throw new MgrException(doe);
			} catch (DAOException doe) {
				throw new MgrException(doe);
			}
		}

	}

	
	
	/**
	 * Forwards the criteria value object unchanged to the DAO's paged listing and returns its
	 * result as is.
	 */
	public IValue listarcanalesXcritPag(IValue vo, DAOfactory factory) throws MgrException{
		try {
			ICanalesDAO dao = (ICanalesDAO) factory
					.getDao("CanalesDAO");
			return dao.listarcanalesXcritPag(vo, factory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	public IValue listarSelect_todo(IValue p, DAOfactory factory)
			throws MgrException {
		try {
			ICanalesDAO dao = (ICanalesDAO) factory
					.getDao("CanalesDAO");
			return dao.listarSelect_todo(p, factory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	public IValue listarcanalesXcrit(IValue vo, DAOfactory factory) throws MgrException{
		try {
			ICanalesDAO dao = (ICanalesDAO) factory
					.getDao("CanalesDAO");
			return dao.listarcanalesXcrit(vo, factory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}



	
	
	
}
