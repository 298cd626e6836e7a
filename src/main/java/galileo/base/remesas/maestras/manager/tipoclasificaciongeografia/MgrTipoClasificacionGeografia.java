/*
 * Implements IMgrTipoClasificacionGeografia by delegating each operation to the DAO that the given
 * DAOfactory yields for "TipoClasificacionGeografiaDAO". The DAO is looked up on every call, and
 * no fields are kept between calls. Delete and save consult the store first and use that answer to
 * guard or choose the write. Factory and DAO exceptions are both rewrapped as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipoclasificaciongeografia;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.remesas.maestras.data.tipoclasificaciongeografia.ITipoClasificacionGeografiaDAO;
import galileo.base.value.IValue;

public class MgrTipoClasificacionGeografia implements IMgrTipoClasificacionGeografia {

	/**
	 * The guard runs before the DAO is fetched, so a missing record fails with the fixed message
	 * and the DAO's borrar is never reached.
	 */
	public void borrar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException {
		if (consultar(tipoclasificaciongeografia, daofactory) == null) {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
		try {
			ITipoClasificacionGeografiaDAO daodep = (ITipoClasificacionGeografiaDAO) daofactory.getDao("TipoClasificacionGeografiaDAO");
			daodep.borrar(tipoclasificaciongeografia, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * Single lookup that borrar and grabar use as an existence check, where a null result means
	 * the record is absent.
	 */
	public TipoClasificacionGeografia consultar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException {
		try {
			ITipoClasificacionGeografiaDAO daodep = (ITipoClasificacionGeografiaDAO) daofactory.getDao("TipoClasificacionGeografiaDAO");
			return daodep.consultar(tipoclasificaciongeografia, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * The existence check sits outside the try, so an MgrException from consultar propagates
	 * unchanged. For example, a record that consultar finds goes to actualizar, and an unknown one
	 * goes to insertar.
	 */
	public void grabar(TipoClasificacionGeografia tipoclasificaciongeografia, DAOfactory daofactory) throws MgrException {
		boolean existe = consultar(tipoclasificaciongeografia, daofactory) != null;
		try {
			ITipoClasificacionGeografiaDAO daodep = (ITipoClasificacionGeografiaDAO) daofactory.getDao("TipoClasificacionGeografiaDAO");
			if (existe)
				daodep.actualizar(tipoclasificaciongeografia, daofactory);
			else
				daodep.insertar(tipoclasificaciongeografia, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	

	/**
	 * Pass-through list, where filtering and the shape of the result are decided by the DAO.
	 */
	public IValue listar(IValue parametros, DAOfactory daofactory) throws MgrException {
		try {
			ITipoClasificacionGeografiaDAO daodep = (ITipoClasificacionGeografiaDAO) daofactory.getDao("TipoClasificacionGeografiaDAO");
			return daodep.listar(parametros, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


}
