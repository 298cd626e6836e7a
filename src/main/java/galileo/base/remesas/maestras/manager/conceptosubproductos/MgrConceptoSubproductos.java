package galileo.base.remesas.maestras.manager.conceptosubproductos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.remesas.maestras.data.conceptosubproductos.IConceptoSubproductosDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**
 * Holds no state. Each call looks up the DAO registered as "ConceptoSubproductosDAO" in the given
 * factory. DAO and factory failures are rethrown as MgrException, so callers handle a single
 * exception type.
 */
public class MgrConceptoSubproductos implements IMgrConceptoSubproductos {
	


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * galileo.base.remesas.maestras.manager.conceptosubproductos.IMgrConceptoSubproductos
	 * #borrar(galileo.base.remesas.maestras.common.conceptosubproductos.
	 * ConceptoSubproductos, galileo.base.conexion.DAOfactory)
	 */
	/**
	 * Metodo que se encarga de borrar el registro indicado por parametro
	 * 
	 * @param conceptoSubproductos
	 *            Registro a borrar.
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 */
	public void borrar(ConceptoSubproductos conceptoSubproductos,
			DAOfactory daofactory) throws MgrException {
		// Existence is checked first, so deleting a missing record fails with this manager's own
		// message instead of reaching the DAO. A failure during the lookup is thrown before any
		// delete is attempted.
		if (consultar(conceptoSubproductos, daofactory) != null) {
			try {

				IConceptoSubproductosDAO conceptoSubproductosDAO = (IConceptoSubproductosDAO) daofactory
						.getDao("ConceptoSubproductosDAO");

				conceptoSubproductosDAO.borrar(conceptoSubproductos, daofactory);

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
	 * 
	 * Metodo que se encarga de hacer la consulta. Este metodo es utilizado
	 * desde el metodo grabar y desde el metodo borrar
	 * 
	 * @param conceptoSubproductos
	 *            toma como parametro
	 * 
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return ConceptoSubproductos de la BD
	 * @throws MgrException
	 */
	public ConceptoSubproductos consultar(ConceptoSubproductos conceptoSubproductos,
			DAOfactory daofactory) throws MgrException {
		try {

			IConceptoSubproductosDAO conceptoSubproductosDAO = (IConceptoSubproductosDAO) daofactory
					.getDao("ConceptoSubproductosDAO");
			// The DAO result is returned as is. A null result is what grabar and borrar read as
			// "not found", so a DAO change to that convention would turn updates into inserts.
			return conceptoSubproductosDAO.consultar(conceptoSubproductos, daofactory);
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * 
	 * Metodo que se encarga de grabar el registro indicado en el parametro
	 * conceptoSubproductos
	 * 
	 * @param conceptoSubproductos
	 *            Registro a grabar
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 * 
	 */
	public void grabar(ConceptoSubproductos conceptoSubproductos,
			DAOfactory daofactory) throws MgrException {
		// The lookup decides the write. An existing record is updated and a missing one is
		// inserted. If the lookup throws, neither write runs.
		if (consultar(conceptoSubproductos, daofactory) != null) {

			try {
				System.err.println("entro al mgr");
				
				IConceptoSubproductosDAO conceptoSubproductosDAO = (IConceptoSubproductosDAO) daofactory
						.getDao("ConceptoSubproductosDAO");
				conceptoSubproductosDAO.actualizar(conceptoSubproductos, daofactory);

			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			}

			catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		} else {
			try {

				IConceptoSubproductosDAO conceptoSubproductosDAO = (IConceptoSubproductosDAO) daofactory
						.getDao("ConceptoSubproductosDAO");
				// This insert is reached only when consultar returned null for the same key data.
				conceptoSubproductosDAO.insertar(conceptoSubproductos, daofactory);

			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			}

			catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		}
	}

	/**
	 * 
	 * Metodo que se encarga de listar todos los registros que cumplan con los
	 * criterios indicados por el parametro criterios
	 * 
	 * @param criterios
	 *            Criterios para recuperar los datos
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return Regresa todos los registros que cumplan con la condicion
	 *         indicada por criterios
	 * @throws MgrException
	 */
	public IValue listar(Value criterios, DAOfactory daofactory)
			throws MgrException {
		try {

			IConceptoSubproductosDAO conceptoSubproductosDAO = (IConceptoSubproductosDAO) daofactory
					.getDao("ConceptoSubproductosDAO");
			return conceptoSubproductosDAO.listar(criterios, daofactory);
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	/**
	 * Goes straight to the DAO's listarConcepSubproGral with the criteria unchanged. The manager
	 * adds no filtering of its own.
	 */
	@Override
	public IValue listarConcepSubproGral(Value criterios, DAOfactory daofactory) throws MgrException {
		try {
			IConceptoSubproductosDAO conceptoSubproductosDAO = (IConceptoSubproductosDAO) daofactory.getDao("ConceptoSubproductosDAO");
			return conceptoSubproductosDAO.listarConcepSubproGral(criterios, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public Value grabarVarias(ArrayList arrayColumnasArch, DAOfactory daofactory)	throws MgrException {		
		try {
			IConceptoSubproductosDAO conceptoSubproductosDAO = (IConceptoSubproductosDAO) daofactory.getDao("ConceptoSubproductosDAO");
			// The list is passed to the DAO's grabar without an existence check per row. The Value
			// that comes back carries the DAO's outcome and is returned unchanged.
			return conceptoSubproductosDAO.grabar(arrayColumnasArch, daofactory);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		} catch (Exception ex) {
			// Unlike the other methods, this one also wraps unchecked exceptions, such as a
			// ClassCastException from the DAO cast. Callers therefore see only MgrException from
			// here.
			throw new MgrException(ex);
		}
	}
	
}
