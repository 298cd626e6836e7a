package galileo.base.remesas.maestras.manager.tiporelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tiporelacion.TipoRelacion;
import galileo.base.value.IValue;

/**
 * Contract for the tipo relacion manager. In MgrTipoRelacion, consultar returns whatever the DAO
 * returns, and null counts as absent: borrar then fails with MgrException, and grabar inserts
 * instead of updating. listar, listarTipoRelacionXcrit and listarTipoRelacionXcritPag reach
 * different DAO queries, and each passes the criteria IValue on as given. Every failure, including
 * the DAO lookup, arrives as MgrException.
 */
public interface IMgrTipoRelacion {

	/**
	 * Borra un Tipo Relacion.
	 * @param tipoRelacion, Tipo Relacion bean con la información base
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @throws MgrException
	 */
	public void borrar(TipoRelacion tipoRelacion, DAOfactory dao) throws MgrException;


	/**
	 * Graba un Tipo Relacion. Dentro del metodo se realiza el llamado a consultar para determinar si se actualiza o se crea
	 * un nuevo registro.
	 * @param tipoRelacion, Tipo Relacion bean con la información base
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @throws MgrException
	 */
	public void grabar(TipoRelacion tipoRelacion, DAOfactory dao) throws MgrException;


	/**
	 * Lista los Tipo Relacion.
	 * @param criValue, IValue bean con la información para filtrar la consulta.
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listar(IValue criValue, DAOfactory dao) throws MgrException;


	/**
	 * consulta un tipo relacion
	 * @param bean, Tipo Relacion bean con la información para consultar.
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @return Tipo Relacion bean con la información consultada.
	 * @throws MgrException
	 */
	public TipoRelacion consultar(TipoRelacion bean, DAOfactory dao) throws MgrException;


	/**
	 * Lista los Tipo Relacion con filtro.
	 * @param criValue, IValue bean con la información para filtrar la consulta.
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listarTipoRelacionXcrit(IValue criValue, DAOfactory dao) throws MgrException;


	/**
	 * Lista los Tipo Relacion con filtro, paginado.
	 * @param criValue, IValue bean con la información para filtrar la consulta.
	 * @param dao, DAOfactory con la informaci&oacute;n para la conexion con la bse
	 * @return IValue coleccion con la información consultada.
	 * @throws MgrException
	 */
	public IValue listarTipoRelacionXcritPag(IValue criValue, DAOfactory dao) throws MgrException;

}
