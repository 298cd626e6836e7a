/*
 * Implements IMgrTercero over the ITerceroDAO that the given DAOfactory returns for "TerceroDAO",
 * fetched again in each method and kept in no field. consultar and listar forward directly, while
 * borrar and grabar call consultar first and let its result decide the path. Factory and DAO
 * exceptions become MgrException throughout.
 */
package galileo.base.remesas.maestras.manager.tercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.remesas.maestras.data.tercero.ITerceroDAO;
import galileo.base.value.IValue;

public class MgrTercero implements IMgrTercero {

	public void borrar(Tercero ptercero, DAOfactory daof) throws MgrException {
		// A null lookup result makes deletion fail with an MgrException carrying a message, so the
		// DAO is called only for a record that consultar found.
		if (this.consultar(ptercero, daof) != null) { // borrar el registro
			try {
				ITerceroDAO oTerceroDAO = (ITerceroDAO) daof
						.getDao("TerceroDAO");
				oTerceroDAO.borrar(ptercero, daof);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		} else { // si no existe, se emite un mensaje de error
			throw new MgrException(
					"No fue posible borrar el registro. El registro no existe");
		}
	}

	public Tercero consultar(Tercero ptercero, DAOfactory daof)
			throws MgrException {
		try {
			ITerceroDAO oTerceroDAO = (ITerceroDAO) daof.getDao("TerceroDAO");
			return oTerceroDAO.consultar(ptercero, daof);

		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	public void grabar(Tercero ptercero, DAOfactory daof) throws MgrException {
		// Save works as an upsert: an existing record is updated and a missing one inserted, and
		// the caller gets no result either way.
		if (this.consultar(ptercero, daof) != null) {
			try {
				ITerceroDAO oTerceroDAO = (ITerceroDAO) daof
						.getDao("TerceroDAO");
				oTerceroDAO.actualizar(ptercero, daof);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else { // si no existe, se inserta
			try {
				ITerceroDAO oTerceroDAO = (ITerceroDAO) daof
						.getDao("TerceroDAO");
				oTerceroDAO.insertar(ptercero, daof);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	public IValue listar(IValue pcriterios, DAOfactory daof)
			throws MgrException {
		try {
			ITerceroDAO oTerceroDAO = (ITerceroDAO) daof.getDao("TerceroDAO");
			return oTerceroDAO.listar(pcriterios, daof);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

}
