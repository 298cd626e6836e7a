package galileo.base.remesas.maestras.manager.tiporegistro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tiporegistro.Tiporegistro;
import galileo.base.value.IValue;

/**
 * Contract for the tipo registro manager. In MgrTipoRegistro a null from consultar marks a missing
 * record: borrar then throws MgrException, and grabar inserts instead of updating.
 * listartiporegistroXcritPag is the paged form of listartiporegistroXcrit, and both pass the
 * criteria IValue on as given. Every operation receives the DAOfactory and hands it on to the DAO
 * call.
 */
public interface IMgrTipoRegistro {

	/**
	 * Borra un tipo registro.
	 * @param tiporegistro, Tiporegistro bean con la información base
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @throws MgrException
	 */
	public void borrar(Tiporegistro tiporegistro, DAOfactory dao) throws MgrException;


	/**
	 * Graba un tipo registro. Dentro del metodo se realiza el llamado a consultar para determinar si se actualiza o se crea
	 * un nuevo registro.
	 * @param tiporegistro, Tiporegistro bean con la información base
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @throws MgrException
	 */
	public void grabar(Tiporegistro tiporegistro, DAOfactory dao) throws MgrException;


	/**
	 * Consulta un tipo registro.
	 * @param tiporegistro, Tiporegistro bean con la información base
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @return Tiporegistro bean con la información consultada.
	 * @throws MgrException
	 */
	public Tiporegistro consultar(Tiporegistro tiporegistro, DAOfactory dao) throws MgrException;
	

	/**
	 * Lista los tipo registro.
	 * @param criValue, IValue bean con la información de los filtros de consulta.
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listartiporegistroXcrit(IValue criValue, DAOfactory dao) throws MgrException;


	/**
	 * Lista los tipo registro paginados.
	 * @param criValue, IValue bean con la información de los filtros de consulta.
	 * @param dao, DAOfactory con la información para la conexion con la base.
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listartiporegistroXcritPag(IValue criValue, DAOfactory dao) throws MgrException;
	
}
