package galileo.base.remesas.maestras.manager.convenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.data.convenio.IConvenioDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * 
 * Manager Convenio
 * 
 */
public class MgrConvenio implements IMgrConvenio {

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * galileo.base.remesas.maestras.manager.convenio.IMgrConvenio#borrar(
	 * galileo.base.remesas.maestras.common.convenio.Convenio,
	 * galileo.base.conexion.DAOfactory)
	 */
	/**
	 * Metodo que se encarga de borrar el registro indicado por parametro
	 * 
	 * @param convenio
	 *            Registro a borrar.
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 */
	public void borrar(Convenio convenio, DAOfactory daofactory) throws MgrException {

		// The record must already exist. Otherwise the call ends with the "no existe" MgrException
		// and the DAO delete is never called.
		if (consultar(convenio, daofactory) != null) {
			try {

				IConvenioDAO convenioDAO = (IConvenioDAO) daofactory
						.getDao("ConvenioDAO");
				
				convenioDAO.borrar(convenio, daofactory);
				
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			}

			catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		} else {
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}

	/**
	 * 
	 * Metodo que se encarga de hacer la consulta. Este metodo es utilizado
	 * desde el metodo grabar y desde el metodo borrar
	 * 
	 * 
	 * @param convenio
	 *            toma como parametro
	 * 
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return Convenio de la BD
	 * 
	 * @throws MgrException
	 */
	public Convenio consultar(Convenio convenio, DAOfactory daofactory) throws MgrException {

		// Only FactoryDAOException and DAOException are converted to MgrException. Unchecked
		// exceptions, such as a failed cast to IConvenioDAO, pass through unwrapped.
		try {

			IConvenioDAO convenioDAO = (IConvenioDAO) daofactory.getDao("ConvenioDAO");
			// A null result means "not found". grabar and borrar depend on that convention.
			return convenioDAO.consultar(convenio, daofactory);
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
	 * convenio
	 * 
	 * @param convenio
	 *            Registro a grabar
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 * 
	 */
	public Value grabar(Convenio convenio, DAOfactory daofactory) throws MgrException {
		Value result = new Value();
		// An existing record goes to actualizar and a missing one to insertar. Either way, the
		// DAO's returned Value is handed back, so the caller learns the outcome of whichever write
		// ran.
		if (consultar(convenio, daofactory) != null) {

			try {

				IConvenioDAO convenioDAO = (IConvenioDAO) daofactory.getDao("ConvenioDAO");
				return convenioDAO.actualizar(convenio, daofactory);
		

			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			}

			catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}

		} else {
			try {
	
				IConvenioDAO convenioDAO = (IConvenioDAO) daofactory.getDao("ConvenioDAO");
				
				// The insert is reached only after consultar returned null.
				return 	convenioDAO.insertar(convenio, daofactory);
				 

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
	 * @param ivalue
	 *            Criterios para recuperar los datos
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return Regresa todos los registros que cumplan con la condicion indicada
	 *         por criterios
	 * @throws MgrException
	 */
	public IValue listar(IValue ivalue, DAOfactory daofactory) throws MgrException {
		try {

			IConvenioDAO convenioDAO = (IConvenioDAO) daofactory.getDao("ConvenioDAO");
			return convenioDAO.listar(ivalue, daofactory);
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	
	/**
	 * Metodo que se encarga de listar todos los registros que cumplan con los
	 * criterios indicados por el parametro criterios
	 * 
	 * @param criterios
	 *            Criterios para recuperar los datos
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return Regresa todos los registros que cumplan con la condicion indicada
	 *         por criterios
	 * @throws MgrException
	 */

	public IValue listarConvenioXcrit(IValue criterios,	DAOfactory daofactory) throws MgrException{
		try {

			IConvenioDAO convenioDAO = (IConvenioDAO) daofactory.getDao("ConvenioDAO");
			return convenioDAO.listarConvenioXcrit(criterios, daofactory);
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	

	/**
	 * This is the paged listing. The criteria are passed through untouched, so whatever paging
	 * values they carry reach the DAO as given.
	 */
	@Override
	public IValue listarConvenioXcritPag(IValue criterios, DAOfactory daofactory)
			throws MgrException
	{
		try {

			IConvenioDAO convenioDAO = (IConvenioDAO) daofactory.getDao("ConvenioDAO");
			return convenioDAO.listarConvenioXcritPag(criterios, daofactory);
			
		}

		catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		}

		catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	
	}

}
