/*
 * Manager for agreement types: it fetches the DAO registered as TipoconvenioDAO from the factory
 * and returns that DAO's list for the given criteria. Factory lookup errors and DAO errors both
 * leave this method as MgrException.
 */
package galileo.base.remesas.maestras.manager.tipoconvenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.data.tipoconvenio.ITipoconvenioDAO;
import galileo.base.value.IValue;

public class MgrTipoconvenio implements IMgrTipoconvenio {

	/**
	 * Lista los tipos de convenio que cumplen los criterios.
	 */
	public IValue listarTipoconvenioxCrit(IValue critControler, DAOfactory _log) throws MgrException {
		try {
			// _log is the DAOfactory itself; it serves both to look up the DAO and as the factory
			// passed on to it.
			ITipoconvenioDAO tipoconvenioDAO = (ITipoconvenioDAO) _log.getDao("TipoconvenioDAO");
			return tipoconvenioDAO.listarTipoconvenioxCrit(critControler, _log);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
}
