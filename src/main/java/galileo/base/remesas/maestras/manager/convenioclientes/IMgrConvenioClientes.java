package galileo.base.remesas.maestras.manager.convenioclientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.value.IValue;

/**
 * In the shown implementation, consultar returning null means "not found". grabar uses this to
 * choose insert over update, and borrar throws MgrException instead of deleting. Each method takes
 * the DAOfactory from the caller, and DAO or factory failures surface as MgrException.
 */
public interface IMgrConvenioClientes {
	
	/**
	 * Metodo que se encarga de borrar el registro indicado por parametro
	 * 
	 * @param convenioClientes
	 *            Registro a borrar.
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 */

	public void borrar(ConvenioClientes convenioClientes, DAOfactory daofactory) throws MgrException;

	/**
	 * 
	 * Metodo que se encarga de grabar el registro indicado en el parametro
	 * convenioClientes
	 * 
	 * @param convenioClientes
	 *            Registro a grabar
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 * 
	 */

	public void grabar(ConvenioClientes convenioClientes, DAOfactory daofactory) throws MgrException;

	/**
	 * 
	 * Metodo que se encarga de listar todos los registros que cumplan con los
	 * criterios indicados por el parametro crit
	 * 
	 * @param crit
	 *            Criterios para recuperar los datos
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return Regresa todos los registros que cumplan con la condicion indicada
	 *         por crit
	 * @throws MgrException
	 */

	public IValue listar(IValue crit, DAOfactory daofactory)
			throws MgrException;
	/**
	 * 
	 * Metodo que se encarga de hacer la consulta. Este metodo es utilizado
	 * desde el metodo grabar y desde el metodo borrar
	 * 
	 * 
	 * @param convenioClientes
	 *            toma como parametro
	 * 
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return ConvenioClientes de la BD
	 * 
	 * @throws MgrException
	 */

	public ConvenioClientes consultar(ConvenioClientes convenioClientes, DAOfactory daofactory)	throws MgrException;
	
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
	 * @return Regresa todos los registros que cumplan con la condicion indicada
	 *         por criterios
	 * @throws MgrException
	 */

	public IValue listarConvenioClienteCrite_prc(IValue criterios, DAOfactory daofactory)
			throws MgrException;

	
	
}
