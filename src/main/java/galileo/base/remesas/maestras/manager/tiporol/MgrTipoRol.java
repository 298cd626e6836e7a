/*
 * Routes each Tipo Rol operation to the DAO that the given DAOfactory returns under the name
 * "TipoRolDAO", passing the factory on to it. DAO and factory failures come back as MgrException.
 * Before borrar and grabar write anything, they call this class's consultar. borrar throws when
 * that lookup gives null, and grabar updates or inserts depending on whether the lookup found the
 * bean. Results from listar and listarPag are returned unchanged.
 */
package galileo.base.remesas.maestras.manager.tiporol;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.remesas.maestras.data.tiporol.ITipoRolDAO;
import galileo.base.value.IValue;

public class MgrTipoRol implements IMgrTipoRol {

	/**
	 * A missing record ends in MgrException with a fixed message, so callers can tell a failed
	 * delete from a successful one.
	 */
	public void borrar(TipoRol bean, DAOfactory dao) throws MgrException {
		if(this.consultar(bean, dao) != null) {
			try {
				ITipoRolDAO DAO = (ITipoRolDAO) dao.getDao("TipoRolDAO");
				DAO.borrar(bean, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}


	public TipoRol consultar(TipoRol bean, DAOfactory dao) throws MgrException {
		try {
			ITipoRolDAO DAO = (ITipoRolDAO) dao.getDao("TipoRolDAO");
			return DAO.consultar(bean, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	/**
	 * If consultar returns null, the bean is inserted as new; any other result means it is updated
	 * in place.
	 */
	public void grabar(TipoRol bean, DAOfactory dao) throws MgrException {
		if(this.consultar(bean, dao) != null) {
			try {
				ITipoRolDAO DAO = (ITipoRolDAO) dao.getDao("TipoRolDAO");
				DAO.actualizar(bean, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				ITipoRolDAO DAO = (ITipoRolDAO) dao.getDao("TipoRolDAO");
				DAO.insertar(bean, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}


	public IValue listar(IValue criValue, DAOfactory dao) throws MgrException {
		try {
			ITipoRolDAO DAO = (ITipoRolDAO) dao.getDao("TipoRolDAO");
			return DAO.listar(criValue, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	/**
	 * Paging follows whatever criValue carries; this method only looks up the DAO and wraps its
	 * exceptions.
	 */
	public IValue listarPag(IValue criValue, DAOfactory dao) throws MgrException {
		try {
			ITipoRolDAO roldao = (ITipoRolDAO) dao.getDao("TipoRolDAO");
			return roldao.listarPag(criValue, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
}
