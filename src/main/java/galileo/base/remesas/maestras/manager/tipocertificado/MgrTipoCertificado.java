/*
 * Implements IMgrTipoCertificado as a thin layer over the DAO that the passed DAOfactory returns
 * for the key "TipoCertificadoDAO". The DAO is fetched anew in every method, so the class holds no
 * state. Lookups and lists pass straight through, while borrar and grabar first call consultar and
 * branch on whether it returned null. Checked exceptions from both the factory and the DAO are
 * wrapped in MgrException, so callers handle one exception type.
 */
package galileo.base.remesas.maestras.manager.tipocertificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.remesas.maestras.data.tipocertificado.ITipoCertificadoDAO;
import galileo.base.value.IValue;

public class MgrTipoCertificado implements IMgrTipoCertificado {
	
	/**
	 * Deletes only a record that consultar can find. A null lookup raises MgrException with a
	 * fixed message instead of calling the DAO.
	 */
	public void borrar(TipoCertificado tipocertificado, DAOfactory daofactory) throws MgrException {
		TipoCertificado tipocert = consultar(tipocertificado, daofactory);
		if (tipocert != null) {
			try {
				ITipoCertificadoDAO daodep = (ITipoCertificadoDAO) daofactory.getDao("TipoCertificadoDAO");
				daodep.borrar(tipocertificado, daofactory);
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
	 * Returns whatever the DAO's consultar gives back. A null result is what borrar and grabar
	 * read as the record being absent.
	 */
	public TipoCertificado consultar(TipoCertificado tipocertificado, DAOfactory daofactory) throws MgrException {
		try {
			ITipoCertificadoDAO daodep = (ITipoCertificadoDAO) daofactory.getDao("TipoCertificadoDAO");
			return daodep.consultar(tipocertificado, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	/**
	 * Works as an upsert: when consultar finds the record the DAO's actualizar runs, otherwise
	 * insertar does, so the caller never picks between them.
	 */
	public void grabar(TipoCertificado tipocertificado, DAOfactory daofactory) throws MgrException {
		TipoCertificado tipocert = consultar(tipocertificado, daofactory);
		if (tipocert != null) {
			try {
				ITipoCertificadoDAO daodep = (ITipoCertificadoDAO) daofactory.getDao("TipoCertificadoDAO");
				daodep.actualizar(tipocertificado, daofactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				ITipoCertificadoDAO daodep = (ITipoCertificadoDAO) daofactory.getDao("TipoCertificadoDAO");
				daodep.insertar(tipocertificado, daofactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}
	
	/**
	 * The contents of parametros and the shape of the returned IValue are left entirely to the
	 * DAO.
	 */
	public IValue listar(IValue parametros, DAOfactory daofactory) throws MgrException {
		try {
			ITipoCertificadoDAO daodep = (ITipoCertificadoDAO) daofactory.getDao("TipoCertificadoDAO");
			return daodep.listar(parametros, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
}
