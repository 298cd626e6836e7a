package galileo.base.remesas.maestras.manager.aliasdirecciones;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.remesas.maestras.data.aliasdirecciones.IAliasDireccionesDAO;
import galileo.base.value.IValue;

public class MgrAliasDirecciones implements IMgrAliasDirecciones {

	public void borrar(AliasDirecciones _buscadorClientes, DAOfactory _dao)
			throws MgrException {
		if (consultar(_buscadorClientes, _dao) != null) {

			try {
				IAliasDireccionesDAO buscadorClientesDAO = (IAliasDireccionesDAO) _dao
						.getDao("AliasDireccionesDAO");
				buscadorClientesDAO.borrar(_buscadorClientes, _dao);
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
	public AliasDirecciones consultar(AliasDirecciones _buscadorClientes,
			DAOfactory _dao) throws MgrException {

		try {
			IAliasDireccionesDAO buscadorClientesDAO = (IAliasDireccionesDAO) _dao
					.getDao("AliasDireccionesDAO");

			return buscadorClientesDAO.consultar(
					_buscadorClientes, _dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);

		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}

	}

	@Override
	public void grabar(AliasDirecciones _buscadorClientes, DAOfactory _dao)
			throws MgrException {

		if (consultar(_buscadorClientes, _dao) != null) {

			try {

				IAliasDireccionesDAO buscadorClientesDAO = (IAliasDireccionesDAO) _dao
						.getDao("AliasDireccionesDAO");

				buscadorClientesDAO.actualizar(_buscadorClientes, _dao);

			} catch (DAOException daoe) {

				throw new MgrException(daoe);

			} catch (FactoryDAOException fdaoe) {

				throw new MgrException(fdaoe);

			}

		} else {

			try {

				IAliasDireccionesDAO buscadorClientesDAO = (IAliasDireccionesDAO) _dao
						.getDao("AliasDireccionesDAO");

				buscadorClientesDAO.insertar(_buscadorClientes, _dao);

			} catch (DAOException daoe) {

				throw new MgrException(daoe);

			} catch (FactoryDAOException fdaoe) {

				throw new MgrException(fdaoe);

			}
		}
	}

	@Override
	public IValue listarAliasDireccionesXcrit(IValue _buscadorClientes,
			DAOfactory _dao) throws MgrException {

		try {
			IAliasDireccionesDAO buscadorClientesDAO = (IAliasDireccionesDAO) _dao .getDao("AliasDireccionesDAO");

			return buscadorClientesDAO.listarAliasDireccionesXcrit(_buscadorClientes, _dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);

		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}

	}

}
