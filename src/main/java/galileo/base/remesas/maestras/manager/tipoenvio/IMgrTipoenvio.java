package galileo.base.remesas.maestras.manager.tipoenvio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Contract for tipoenvio records. Unlike the document and packaging managers, grabar returns the
 * Value the DAO produced for the insert or update, and listing returns an ArrayList of Tipoenvio
 * wrapped in an IValue.
 */
public interface IMgrTipoenvio {

	/**
	 * metodo para borrar registros de tipoenvios
	 * @param tip objeto con la informacion del registro a borrar
	 * @throws MgrException
	 */
	public void borrar(Tipoenvio tip,DAOfactory _log) throws MgrException;
	
	/**
	 * metodo para grabar/actualizar tipoenvio
	 * @param tip objeto con la informacion del registro a grabar
	 * @throws MgrException
	 */
	public Value  grabar(Tipoenvio tip,DAOfactory _log)  throws MgrException;
	
	/**
	 * metodo para cargar la informacion de un tipoenvio
	 * @param tip objeto con la informacion del registro a consultar
	 * @throws MgrException
	 */
	public Tipoenvio consultar(Tipoenvio tip,DAOfactory _log) throws MgrException;

	/**
	 * metodo para listar informacion de tipoenvios
	 * @param critControler objeto  que tiene lo necesario para filtrar los tipoenvios por
	 * @param _log
	 * @return objeto que encierra un ArrayList<Tipoenvio> con la informacion de los tipos de envio que cumplen con los criterios de filtrado enviados
	 * @throws MgrException
	 */
	public IValue listarTipoenviosxCrit(IValue critControler,DAOfactory _log) throws MgrException;
	
	/**
	 * metodo para listar informacion de tipoenvios
	 * @param critControler objeto  que tiene lo necesario para filtrar los tipoenvios por
	 * @param _log
	 * @return objeto que encierra un ArrayList<Tipoenvio> con la informacion de los tipos de envio que cumplen con los criterios de filtrado enviados
	 * @throws MgrException
	 */
	public IValue listarTipoenviosxCritPag(IValue critControler,DAOfactory _log) throws MgrException;
}
