/*
 * Manages ConvenioClientes records by fetching the DAO registered as "ConvenioClientesDAO" from
 * the given factory on every call and forwarding to it, rethrowing DAOException and
 * FactoryDAOException as MgrException. borrar and grabar both call consultar first and branch on
 * whether it returns null. The class holds no fields, so calls share no state beyond what the
 * factory and DAO keep.
 */
package galileo.base.remesas.maestras.manager.convenioclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.remesas.maestras.data.convenioclientes.IConvenioClientesDAO;
import galileo.base.value.IValue;

public class MgrConvenioClientes implements IMgrConvenioClientes {
	

	
	/**
	 * The delete reaches the DAO only when consultar finds the record; a null lookup raises
	 * MgrException with a message instead, and a lookup failure propagates before any delete is
	 * tried.
	 */
	public void borrar(ConvenioClientes convenioClientes, DAOfactory daofactory)
			throws MgrException {
		if (consultar(convenioClientes, daofactory) != null) {
			try {

				IConvenioClientesDAO convenioClientesDAO = (IConvenioClientesDAO) daofactory
						.getDao("ConvenioClientesDAO");

				convenioClientesDAO.borrar(convenioClientes, daofactory);

			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			}

			catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		} else {
			throw new MgrException(
					"No fue posible borrar el registro. El registro no existe");
		}
	}


	/**
	 * A null return here is the existence signal that borrar and grabar rely on, so a DAO that
	 * threw instead of returning null would break both callers.
	 */
	public ConvenioClientes consultar(ConvenioClientes convenioClientes,
			DAOfactory daofactory) throws MgrException {
		try {

			IConvenioClientesDAO convenioClientesDAO = (IConvenioClientesDAO) daofactory
					.getDao("ConvenioClientesDAO");
			return convenioClientesDAO.consultar(convenioClientes, daofactory);
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}


	public void grabar(ConvenioClientes convenioClientes, DAOfactory daofactory)
			throws MgrException {
		// Upsert: a non-null lookup routes to actualizar, a null one to insertar, so the same call
		// both creates and modifies records.
		if (consultar(convenioClientes, daofactory) != null) {

			try {

				IConvenioClientesDAO convenioClientesDAO = (IConvenioClientesDAO) daofactory
						.getDao("ConvenioClientesDAO");
				convenioClientesDAO.actualizar(convenioClientes, daofactory);

			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			}

			catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		} else {
			try {

				IConvenioClientesDAO convenioClientesDAO = (IConvenioClientesDAO) daofactory
						.getDao("ConvenioClientesDAO");
				convenioClientesDAO.insertar(convenioClientes, daofactory);

			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			}

			catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		}
	}


	public IValue listar(IValue crit, DAOfactory daofactory)
			throws MgrException {
		try {

			IConvenioClientesDAO convenioClientesDAO = (IConvenioClientesDAO) daofactory
					.getDao("ConvenioClientesDAO");
			return convenioClientesDAO.listar(crit, daofactory);
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	
	/**
	 * Same pass-through as listar, but to the DAO's listarConvenioClienteCrite_prc; the manager
	 * does not read or alter the criteria.
	 */
	public IValue listarConvenioClienteCrite_prc(IValue criterios,
			DAOfactory daofactory) throws MgrException {
		try {

			IConvenioClientesDAO convenioClientesDAO = (IConvenioClientesDAO) daofactory
					.getDao("ConvenioClientesDAO");
			return convenioClientesDAO.listarConvenioClienteCrite_prc(criterios, daofactory);
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	
	

}
