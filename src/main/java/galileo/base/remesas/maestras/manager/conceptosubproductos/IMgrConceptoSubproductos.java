package galileo.base.remesas.maestras.manager.conceptosubproductos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

/**
 * Every operation takes the DAOfactory from the caller instead of keeping one, so each call works
 * with whatever factory the caller supplies. In the shown implementation, grabar and borrar first
 * call consultar and treat a null result as "record does not exist": grabar then inserts instead
 * of updating, and borrar refuses. grabarVarias returns the DAO's result Value and does no
 * existence check. Failures come back as MgrException.
 */
public interface IMgrConceptoSubproductos {
	
	/**
	 * Metodo que se encarga de borrar el registro indicado por parametro
	 * 
	 * @param conceptoSubproductos
	 *            Registro a borrar.
	 * @param daofactory
	 *            Fabrica de DAOS
	 * @throws MgrException
	 */
	
	public void borrar(ConceptoSubproductos conceptoSubproductos, DAOfactory daofactory) throws MgrException;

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
	
	public void grabar(ConceptoSubproductos conceptoSubproductos, DAOfactory daofactory) throws MgrException;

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
	
	public IValue listar(Value criterios, DAOfactory daofactory) throws MgrException;

	/**
	 * 
	 * Metodo que se encarga de hacer la consulta. Este metodo es utilizado desde
	 * el metodo grabar y desde el metodo borrar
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
	
	public ConceptoSubproductos consultar(ConceptoSubproductos conceptoSubproductos, DAOfactory daofactory) throws MgrException;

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
	
	public IValue listarConcepSubproGral(Value criterios, DAOfactory daofactory) throws MgrException;

	/**
	 * 
	 * Metodo que se encarga de insertar varios registros con las columnas en el valor del ArrayList indicado
	 * 
	 * @param arrayColumnasArch Campos a insertar en la BD
	 * @param daofactory
	 *            Fabrica de DAOS
	 *  
	 * @return Regresa un Value con el resultado del proceso de la transaccion
	 * @throws MgrException
	 */

	public Value grabarVarias(ArrayList arrayColumnasArch, DAOfactory daofactory) throws MgrException;
}
