package galileo.base.remesas.maestras.facade.objetonegocio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.value.IValue;

/**
 * Facade contract: every operation returns its result wrapped in an IValue and reports failures as
 * SFException.
 */
public interface ISFObjetoNegocio {

	/**
	 * Borra el ObjetoNegocio.
	 * 
	 * @param objetoNegocio
	 * @return
	 * @throws SFException
	 */
	public IValue borrar(ObjetoNegocio objetoNegocio) throws SFException;

	/**
	 * Graba un ObjetoNegocio.
	 * 
	 * @param objetoNegocio
	 * @return
	 * @throws SFException
	 */
	public IValue grabar(ObjetoNegocio objetoNegocio) throws SFException;

	/**
	 * Devuelve un listado de todos los objetonegocio
	 * 
	 * @return
	 * @throws SFException
	 */
	public IValue listar(IValue value) throws SFException;

	/**
	 * Consulta un ObjetoNegocio
	 * 
	 * @param objetoNegocio
	 * @return
	 * @throws SFException
	 */
	public IValue consultar(ObjetoNegocio objetoNegocio) throws SFException;

	/**
	 * Hands value to the manager unchanged; the list filter must travel inside it.
	 */
	public IValue listarObjetoNegocioXcrit(IValue value) throws SFException;
}
