/*
 * Passes each Tipo Relacion operation to the DAO that the given DAOfactory returns under the name
 * "TipoRelacionDAO", and hands the same factory on to that DAO. Any DAOException or
 * FactoryDAOException is rethrown as MgrException. borrar and grabar first call this class's own
 * consultar: borrar deletes only when that lookup returns a non-null bean, and grabar uses the
 * result to choose between actualizar and insertar. The listing methods return the DAO's IValue as
 * it comes, and the class keeps no state between calls.
 */
package galileo.base.remesas.maestras.manager.tiporelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.remesas.maestras.data.tiporelacion.ITipoRelacionDAO;
import galileo.base.value.IValue;

public class MgrTipoRelacion implements IMgrTipoRelacion {

	/**
	 * Deleting a bean that consultar cannot find throws MgrException instead of doing nothing. If
	 * the lookup itself fails, its MgrException propagates before any delete is tried.
	 */
	public void borrar(TipoRelacion bean, DAOfactory dao) throws MgrException {
		if(this.consultar(bean, dao) != null) {
			try {
				ITipoRelacionDAO DAO = (ITipoRelacionDAO) dao.getDao("TipoRelacionDAO");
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


	/**
	 * The DAO's result, null included, is returned as is. borrar and grabar both read null as "not
	 * stored".
	 */
	public TipoRelacion consultar(TipoRelacion bean, DAOfactory dao) throws MgrException {
		try {
			ITipoRelacionDAO DAO = (ITipoRelacionDAO) dao.getDao("TipoRelacionDAO");
			return DAO.consultar(bean, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	/**
	 * A non-null lookup result sends the bean to actualizar and null sends it to insertar. For
	 * example, a bean whose key is already present is updated, while one with a new key is
	 * inserted.
	 */
	public void grabar(TipoRelacion bean, DAOfactory dao) throws MgrException {
		if(this.consultar(bean, dao) != null) {
			try {
				ITipoRelacionDAO DAO = (ITipoRelacionDAO) dao.getDao("TipoRelacionDAO");
				DAO.actualizar(bean, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				ITipoRelacionDAO DAO = (ITipoRelacionDAO) dao.getDao("TipoRelacionDAO");
				DAO.insertar(bean, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}


	/**
	 * This method and the two after it differ only in which DAO method receives criValue.
	 * Filtering and paging are decided there, not here.
	 */
	public IValue listar(IValue criValue, DAOfactory dao) throws MgrException {
		try {
			ITipoRelacionDAO DAO = (ITipoRelacionDAO) dao.getDao("TipoRelacionDAO");
			return DAO.listar(criValue, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	public IValue listarTipoRelacionXcrit(IValue criValue, DAOfactory dao) throws MgrException {
		try {
			ITipoRelacionDAO DAO = (ITipoRelacionDAO) dao.getDao("TipoRelacionDAO");
			return DAO.listarTipoRelacionXcrit(criValue, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	public IValue listarTipoRelacionXcritPag(IValue criValue, DAOfactory dao) throws MgrException {
		try {
			ITipoRelacionDAO DAO = (ITipoRelacionDAO) dao.getDao("TipoRelacionDAO");
			return DAO.listarTipoRelacionXcritPag(criValue, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
}
