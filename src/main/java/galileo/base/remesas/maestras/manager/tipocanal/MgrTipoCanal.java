/*
 * Implements IMgrTipoCanal by obtaining the ITipoCanalDAO named "TipoCanalDAO" from the given
 * DAOfactory on every call and delegating to it, wrapping data-access failures in MgrException.
 * borrar and grabar call consultar first and decide by whether it returned null. The two list
 * methods also catch any other Exception, so every failure there, runtime ones included, reaches
 * callers as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipocanal;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.remesas.maestras.data.tipocanal.ITipoCanalDAO;
import galileo.base.value.IValue;

public class MgrTipoCanal implements IMgrTipoCanal {
	/**
	 * Throws MgrException with a fixed message when consultar finds nothing, so deleting a missing
	 * record is reported rather than ignored.
	 */
	public void borrar(TipoCanal tipoCanal, DAOfactory dao) throws MgrException {
		TipoCanal tipoCanalAux = consultar(tipoCanal, dao);
		if (tipoCanalAux != null) {
			try {
				ITipoCanalDAO tipoCanalDAO = (ITipoCanalDAO) dao
						.getDao("TipoCanalDAO");
				tipoCanalDAO.borrar(tipoCanal, dao);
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

	public TipoCanal consultar(TipoCanal tipoCanal, DAOfactory dao)
			throws MgrException {
		try {
			ITipoCanalDAO tipoCanalDAO = (ITipoCanalDAO) dao
					.getDao("TipoCanalDAO");
			return tipoCanalDAO.consultar(tipoCanal, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * Updates when consultar finds the record and inserts otherwise; both branches write
	 * getSelect_id() to standard error before calling the DAO.
	 */
	public void grabar(TipoCanal tipoCanal, DAOfactory dao) throws MgrException {
		TipoCanal tipoCanalAux = consultar(tipoCanal, dao);
		if (tipoCanalAux != null) {
			try {
				System.err.println("select MGR >>>>>>>>> "+tipoCanal.getSelect_id());
				ITipoCanalDAO tipoCanalDAO = (ITipoCanalDAO) dao
						.getDao("TipoCanalDAO");
				tipoCanalDAO.actualizar(tipoCanal, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				System.err.println("select MGR >>>>>>>>> "+tipoCanal.getSelect_id());
				ITipoCanalDAO tipoCanalDAO = (ITipoCanalDAO) dao
						.getDao("TipoCanalDAO");
				tipoCanalDAO.insertar(tipoCanal, dao);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	/**
	 * Unlike consultar, the final catch of Exception also turns runtime exceptions, such as a
	 * failed cast of the DAO, into MgrException.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws MgrException {
		try {
			ITipoCanalDAO tipoCanalDAO = (ITipoCanalDAO) dao
					.getDao("TipoCanalDAO");
			return tipoCanalDAO.listar(value, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (Exception ex) {
			throw new MgrException(ex);
		}
	}
	
	/**
	 * Same delegation and wrapping as listar, routed to the DAO's listarPag.
	 */
	public IValue listarPag(IValue value, DAOfactory dao) throws MgrException {
		try {
			ITipoCanalDAO tipoCanalDAO = (ITipoCanalDAO) dao
					.getDao("TipoCanalDAO");
			return tipoCanalDAO.listarPag(value, dao);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (Exception ex) {
			throw new MgrException(ex);
		}
	}
}
