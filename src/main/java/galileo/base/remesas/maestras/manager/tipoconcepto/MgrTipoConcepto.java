/*
 * Implements IMgrTipoConcepto by routing every call to the DAO registered under "TipoConceptoDAO"
 * in the supplied DAOfactory. The DAO is looked up again on each call, and nothing is cached in
 * the class. Lookup and both list forms pass results through unchanged, while borrar and grabar
 * first run consultar and branch on a null result. Each FactoryDAOException or DAOException is
 * wrapped as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipoconcepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.remesas.maestras.data.tipoconcepto.ITipoConceptoDAO;
import galileo.base.value.IValue;

public class MgrTipoConcepto implements IMgrTipoConcepto {

	/**
	 * Refuses to delete a record that consultar cannot find, throwing MgrException with a fixed
	 * message. Only a found record reaches the DAO's borrar.
	 */
	public void borrar(TipoConcepto tipoconcepto, DAOfactory daofactory) throws MgrException {
		TipoConcepto tipocon = consultar(tipoconcepto, daofactory);
		if (tipocon != null) {
			try {
				ITipoConceptoDAO daodep = (ITipoConceptoDAO) daofactory.getDao("TipoConceptoDAO");
				daodep.borrar(tipoconcepto, daofactory);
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
	 * Also serves as the existence check for borrar and grabar, where null means no stored record.
	 */
	public TipoConcepto consultar(TipoConcepto tipoconcepto, DAOfactory daofactory) throws MgrException {
		try {
			ITipoConceptoDAO daodep = (ITipoConceptoDAO) daofactory.getDao("TipoConceptoDAO");
			return daodep.consultar(tipoconcepto, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	/**
	 * Upsert: a found record is passed to actualizar and a missing one to insertar. Each branch
	 * fetches the DAO separately and wraps errors the same way.
	 */
	public void grabar(TipoConcepto tipoconcepto, DAOfactory daofactory) throws MgrException {
		TipoConcepto tipocon = consultar(tipoconcepto, daofactory);
		if (tipocon != null) {
			try {
				ITipoConceptoDAO daodep = (ITipoConceptoDAO) daofactory.getDao("TipoConceptoDAO");
				daodep.actualizar(tipoconcepto, daofactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				ITipoConceptoDAO daodep = (ITipoConceptoDAO) daofactory.getDao("TipoConceptoDAO");
				daodep.insertar(tipoconcepto, daofactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}
	


	public IValue listar(IValue parametros, DAOfactory daofactory) throws MgrException {
		try {
			ITipoConceptoDAO daodep = (ITipoConceptoDAO) daofactory.getDao("TipoConceptoDAO");
			return daodep.listar(parametros, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * Same wrapping as listar, but calls the DAO's listarPag, so the parameters it expects are set
	 * by the DAO.
	 */
	public IValue listarPag(IValue parametros, DAOfactory daofactory) throws MgrException {
		try {
			ITipoConceptoDAO daodep = (ITipoConceptoDAO) daofactory.getDao("TipoConceptoDAO");
			return daodep.listarPag(parametros, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

}
