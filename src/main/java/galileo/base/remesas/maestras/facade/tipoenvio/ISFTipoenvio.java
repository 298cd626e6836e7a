package galileo.base.remesas.maestras.facade.tipoenvio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.value.IValue;

/**
 * Facade for tipo de envio maintenance, with each call on its own connection. Failures arrive as
 * SFException. A result whose object is false can also come back without an exception when the
 * connection fails to close.
 */
public interface ISFTipoenvio {
	/**
	 * Borra un tipo de envio
	 * 
	 * @param tipoenvio
	 * @return
	 * @throws SFException
	 */
	public IValue borrar(Tipoenvio tipoenvio) throws SFException;

	/**
	 * Graba un tipo de envio
	 * 
	 * @param tipoenvio
	 * @return
	 * @throws SFException
	 */
	public IValue grabar(Tipoenvio tipoenvio) throws SFException;

	/**
	 * Consulta un tipo de envio
	 * 
	 * @param tipoenvio
	 * @return
	 * @throws SFException
	 */
	public IValue consultar(Tipoenvio tipoenvio) throws SFException;

	/**
	 * Listado de tipos de envio por criterio
	 * 
	 * @return
	 * @throws SFException
	 */
	public IValue listarTipoenviosxCrit(IValue tipoenvio) throws SFException;
	/**
	 * Listado paginado de tipos de envio por criterio
	 * @param tipoenvio
	 * @return
	 * @throws SFException
	 */
	public IValue listarTipoenviosxCritPag(IValue tipoenvio) throws SFException;
}
