/*
 * Applies existence rules for alias addresses on top of the DAO named "AliasDireccionesDAO", which
 * every method fetches from the DAOfactory it receives and calls with that same factory. consultar
 * is the building block: borrar refuses to delete a record it cannot find, and grabar chooses
 * update or insert depending on whether a record is found. DAO and factory exceptions are wrapped
 * in MgrException. No method here commits or rolls back, which leaves the transaction to the
 * caller.
 */
package galileo.base.remesas.maestras.manager.aliasdirecciones;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.remesas.maestras.data.aliasdirecciones.IAliasDireccionesDAO;
import galileo.base.value.IValue;

public class MgrAliasDirecciones implements IMgrAliasDirecciones {

	public void borrar(AliasDirecciones aliasDirecciones, DAOfactory _dao)
			throws MgrException {
		// Checks existence first: a null lookup result means there is no record, and that case is
		// reported as a MgrException instead of issuing a delete.
		if (consultar(aliasDirecciones, _dao) != null) {

			try {
				IAliasDireccionesDAO aliasDireccionesDAO = (IAliasDireccionesDAO) _dao
						.getDao("AliasDireccionesDAO");
				aliasDireccionesDAO.borrar(aliasDirecciones, _dao);
				return;

			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {

				throw new MgrException(fdaoe);

			}
		} else {
			throw new MgrException(
					"No fue posible borrar el registro. El registro no existe");
		}

	}

	@Override
	public AliasDirecciones consultar(AliasDirecciones aliasDirecciones,
			DAOfactory _dao) throws MgrException {

		try {
			IAliasDireccionesDAO aliasDireccionesDAO = (IAliasDireccionesDAO) _dao
					.getDao("AliasDireccionesDAO");

			return aliasDireccionesDAO.consultar(
					aliasDirecciones, _dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);

		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}

	}

	@Override
	public void grabar(AliasDirecciones aliasDirecciones, DAOfactory _dao)
			throws MgrException {

		// Upsert: an existing record is updated, otherwise a new one is inserted; the lookup and
		// the write are two separate DAO calls on the same connection.
		if (consultar(aliasDirecciones, _dao) != null) {

			try {

				IAliasDireccionesDAO aliasDireccionesDAO = (IAliasDireccionesDAO) _dao
						.getDao("AliasDireccionesDAO");

				aliasDireccionesDAO.actualizar(aliasDirecciones, _dao);

			} catch (DAOException daoe) {

				throw new MgrException(daoe);

			} catch (FactoryDAOException fdaoe) {

				throw new MgrException(fdaoe);

			}

		} else {

			try {

				IAliasDireccionesDAO aliasDireccionesDAO = (IAliasDireccionesDAO) _dao
						.getDao("AliasDireccionesDAO");

				aliasDireccionesDAO.insertar(aliasDirecciones, _dao);

			} catch (DAOException daoe) {

				throw new MgrException(daoe);

			} catch (FactoryDAOException fdaoe) {

				throw new MgrException(fdaoe);

			}
		}
	}

	@Override
	public IValue listarAliasDireccionesXcrit(IValue criterios,
			DAOfactory _dao) throws MgrException {

		try {
			IAliasDireccionesDAO aliasDireccionesDAO = (IAliasDireccionesDAO) _dao .getDao("AliasDireccionesDAO");

			// Passes the criteria to the DAO unchanged and returns its IValue as is.
			return aliasDireccionesDAO.listarAliasDireccionesXcrit(criterios, _dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);

		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}

	}

}
