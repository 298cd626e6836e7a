package galileo.base.remesas.maestras.manager.tiporegistro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.remesas.maestras.data.tiporegistro.ITipoRegistroDAO;
import galileo.base.value.IValue;

/**
 * Every operation is delegated to the DAO registered as "TipoRegistroDAO" in the given factory.
 * DAOException and FactoryDAOException are turned into MgrException. The class has no fields, so
 * one instance holds no state between calls.
 */
public class MgrTipoRegistro implements IMgrTipoRegistro {

	/**
	 * Borra un tipo registro.
	 * @param tiporegistro, Tiporegistro bean con la información base
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @throws MgrException
	 */
	public void borrar(Tiporegistro tiporegistro, DAOfactory dao) throws MgrException {
		// Existence is checked first so that a missing record ends in the fixed MgrException below
		// and never reaches the DAO delete. This costs one extra query per call.
		if(this.consultar(tiporegistro, dao) != null) {
			try {
				// The name must map to an ITipoRegistroDAO. Any other type fails the cast with
				// ClassCastException, which is not wrapped in MgrException.
				ITipoRegistroDAO TipoRegistroDAO = (ITipoRegistroDAO) dao.getDao("TipoRegistroDAO");
				TipoRegistroDAO.borrar(tiporegistro, dao);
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
	 * Consulta un tipo registro.
	 * @param tiporegistro, Tiporegistro bean con la información base
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @return Tiporegistro bean con la información consultada.
	 * @throws MgrException
	 */
	public Tiporegistro consultar(Tiporegistro tiporegistro, DAOfactory dao) throws MgrException {
		try {
			ITipoRegistroDAO tipoRegistroDAO = (ITipoRegistroDAO) dao.getDao("TipoRegistroDAO");
			// A null result means the record was not found. borrar and grabar both branch on that.
			return tipoRegistroDAO.consultar(tiporegistro, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	/**
	 * Graba un tipo registro. Dentro del metodo se realiza el llamado a consultar para determinar si se actualiza o se crea
	 * un nuevo registro.
	 * @param tiporegistro, Tiporegistro bean con la información base
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @throws MgrException
	 */
	public void grabar(Tiporegistro tiporegistro, DAOfactory dao) throws MgrException {
		// A non-null result means the record exists and is updated, and null sends it to insert.
		// The check and the write are two separate DAO calls, each with its own getDao lookup.
		if(this.consultar(tiporegistro, dao) != null) {
			try {
				ITipoRegistroDAO tipoRegistroDAO = (ITipoRegistroDAO) dao.getDao("TipoRegistroDAO");
				tipoRegistroDAO.actualizar(tiporegistro, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				ITipoRegistroDAO tipoRegistroDAO = (ITipoRegistroDAO) dao.getDao("TipoRegistroDAO");
				tipoRegistroDAO.insertar(tiporegistro, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	/**
	 * Lista los tipo registro.
	 * @param criValue, IValue bean con la información de los filtros de consulta.
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listartiporegistroXcrit(IValue criValue, DAOfactory dao) throws MgrException {
		try {
			ITipoRegistroDAO tipoRegistroDAO = (ITipoRegistroDAO) dao.getDao("TipoRegistroDAO");
			return tipoRegistroDAO.listartiporegistroXcrit(criValue, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	/**
	 * Lista los tipo registro paginados.
	 * @param criValue, IValue bean con la información de los filtros de consulta.
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listartiporegistroXcritPag(IValue criValue, DAOfactory dao) throws MgrException {
		try {
			ITipoRegistroDAO tipoRegistroDAO = (ITipoRegistroDAO) dao.getDao("TipoRegistroDAO");
			return tipoRegistroDAO.listartiporegistroXcritPag(criValue, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
}
