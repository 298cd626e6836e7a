package galileo.base.remesas.maestras.manager.tiporol;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.value.IValue;

/**
 * Contract for the tipo rol manager, with listarPag as its paged list. In MgrTipoRol a null from
 * consultar marks a missing record: borrar then throws MgrException, and grabar inserts instead of
 * updating. Every failure, including the DAO lookup, reaches callers as MgrException.
 */
public interface IMgrTipoRol {

	/**
	 * Borra un Tipo Rol.
	 * @param tipoRol, Tipo Rol bean con la información base
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @throws MgrException
	 */
	public void borrar(TipoRol tipoRol, DAOfactory dao) throws MgrException;


	/**
	 * Graba un Tipo Rol. Dentro del metodo se realiza el llamado a consultar para determinar si se actualiza o se crea
	 * un nuevo registro.
	 * @param tipoRol, Tipo Rol bean con la información base
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @throws MgrException
	 */
	public void grabar(TipoRol tipoRol, DAOfactory dao) throws MgrException;


	/**
	 * Lista los Tipo Rol.
	 * @param criValue, IValue bean con la información para filtrar la consulta.
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listar(IValue criValue, DAOfactory dao) throws MgrException;


	/**
	 * consulta Tipo Rol.
	 * @param tipoRol, Tipo Rol bean con la información para consultar.
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @return bean con la información consultada.
	 * @throws MgrException
	 */
	public TipoRol consultar(TipoRol tipoRol, DAOfactory dao) throws MgrException;


	/**
	 * Lista los Tipo Rol paginados.
	 * @param criValue, IValue bean con la información para filtrar la consulta.
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listarPag(IValue criValue, DAOfactory dao) throws MgrException;

}
