package galileo.base.remesas.maestras.facade.motivorelacion;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.value.IValue;

/**
 * Facade contract: every operation returns its result wrapped in an IValue and reports data-access
 * or manager failures as SFException.
 */
public interface ISFMotivoRelacion {

	/**
	 * Borra el MotivoRelacion.
	 * 
	 * @param motivoRelacion
	 * @return
	 * @throws SFException
	 */
	public IValue borrar(MotivoRelacion motivoRelacion) throws SFException;

	/**
	 * Graba un MotivoRelacion.
	 * 
	 * @param motivoRelacion
	 * @return
	 * @throws SFException
	 */
	public IValue grabar(MotivoRelacion motivoRelacion) throws SFException;

	/**
	 * Devuelve un listado de todos los motivoRelacion
	 * 
	 * @return
	 * @throws SFException
	 */
	public IValue listar(IValue value) throws SFException;

	/**
	 * Consulta un MotivoRelacion
	 * 
	 * @param motivoRelacion
	 * @return
	 * @throws SFException
	 */
	public IValue consultar(MotivoRelacion motivoRelacion) throws SFException;

	/**
	 * Passes value on to the manager unchanged; any filter input must be carried inside it.
	 */
	public IValue listarMotivoRelacionXcrit(IValue value) throws SFException;
	
	public IValue listarMotivoRelacionXcritPag(IValue value) throws SFException;
}
