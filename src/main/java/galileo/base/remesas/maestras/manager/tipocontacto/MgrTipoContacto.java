/*
 * Implements IMgrTipoContacto over the DAO that the supplied DAOfactory returns for
 * "TipoContactoDAO", fetching it afresh in every method so the class keeps no state. consultar and
 * the two list methods pass the DAO's results through. borrar and grabar call consultar first and
 * branch on whether it returned null. Checked exceptions from both the factory and the DAO surface
 * as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipocontacto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.remesas.maestras.data.tipocontacto.ITipoContactoDAO;
import galileo.base.value.IValue;

public class MgrTipoContacto implements IMgrTipoContacto {

	/**
	 * Deletion needs an existing record. When consultar returns null, MgrException with a fixed
	 * message is thrown and the DAO's borrar is never called.
	 */
	public void borrar(Tipocontacto tipocontacto, DAOfactory daofactory) throws MgrException {
		Tipocontacto tipocon = consultar(tipocontacto, daofactory);
		if (tipocon != null) {
			try {
				ITipoContactoDAO daodep = (ITipoContactoDAO) daofactory.getDao("TipoContactoDAO");
				daodep.borrar(tipocontacto, daofactory);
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
	 * A null result from the DAO means no record, and borrar and grabar rely on that to decide
	 * what to do.
	 */
	public Tipocontacto consultar(Tipocontacto tipocontacto, DAOfactory daofactory) throws MgrException {
		try {
			ITipoContactoDAO daodep = (ITipoContactoDAO) daofactory.getDao("TipoContactoDAO");
			return daodep.consultar(tipocontacto, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * Chooses the write from the lookup: a record that consultar finds is updated through
	 * actualizar, and a new one is inserted through insertar.
	 */
	public void grabar(Tipocontacto tipocontacto, DAOfactory daofactory) throws MgrException {
		Tipocontacto tipocon = consultar(tipocontacto, daofactory);
		if (tipocon != null) {
			try {
				ITipoContactoDAO daodep = (ITipoContactoDAO) daofactory.getDao("TipoContactoDAO");
				daodep.actualizar(tipocontacto, daofactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				ITipoContactoDAO daodep = (ITipoContactoDAO) daofactory.getDao("TipoContactoDAO");
				daodep.insertar(tipocontacto, daofactory);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	/**
	 * Manager and DAO method names differ in case, since this calls listartipoContactoXcrit. A
	 * rename on either side must keep this mapping.
	 */
	public IValue listartipocontactoXcrit(IValue parametros, DAOfactory daofactory) throws MgrException {
		try {
			ITipoContactoDAO daodep = (ITipoContactoDAO) daofactory.getDao("TipoContactoDAO");
			return daodep.listartipoContactoXcrit(parametros, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * Same wrapping as the criteria list, but it delegates to the DAO's
	 * listartipoContactoXcritPag.
	 */
	public IValue listartipocontactoXcritPag(IValue parametros, DAOfactory daofactory) throws MgrException {
		try {
			ITipoContactoDAO daodep = (ITipoContactoDAO) daofactory.getDao("TipoContactoDAO");
			return daodep.listartipoContactoXcritPag(parametros, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

}
