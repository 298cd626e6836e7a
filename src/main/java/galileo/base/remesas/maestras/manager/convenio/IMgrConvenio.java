package galileo.base.remesas.maestras.manager.convenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * 
 * Interface Convenio
 * 
 */
public interface IMgrConvenio {
	
	/**
	 * Metodo que se encarga de borrar el registro indicado por parametro
	 * 
	 * @param Convenio
	 *            Registro a borrar.
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 */

	public void borrar(Convenio Convenio, DAOfactory daofactory) throws MgrException;

	/**
	 * 
	 * Metodo que se encarga de grabar el registro indicado en el parametro
	 * Convenio
	 * 
	 * @param Convenio
	 *            Registro a grabar
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 * 
	 */

	public Value grabar(Convenio Convenio, DAOfactory daofactory) throws MgrException;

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

	public IValue listar(IValue ivalue, DAOfactory daofactory)
			throws MgrException;
	
	/**
	 * 
	 * Metodo que se encarga de hacer la consulta. Este metodo es utilizado
	 * desde el metodo grabar y desde el metodo borrar
	 * 
	 * 
	 * @param Convenio
	 *            toma como parametro
	 * 
	 * @param daofactory
	 *            Fabrica de DAOS
	 * 
	 * @return Convenio de la BD
	 * 
	 * @throws MgrException
	 */

	public Convenio consultar(Convenio Convenio, DAOfactory daofactory)
			throws MgrException;

	/**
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

	public IValue listarConvenioXcrit(IValue ivalue, DAOfactory daofactory)
			throws MgrException;
	
	
	/**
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

	public IValue listarConvenioXcritPag(IValue ivalue, DAOfactory daofactory)
			throws MgrException;
	
	
	
}
