package galileo.base.remesas.maestras.facade.tipogeografia;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipogeografia.TipoGeografia;
import galileo.base.value.IValue;

/**
 * Facade for TipoGeografia maintenance. On success borrar and grabar return object true, and the
 * list methods return the manager's IValue. Errors come as SFException, while a failed close
 * returns object false instead.
 */
public interface ISFTipoGeografia {
	/**
	 * Borra un TipoGeografia
	 * 
	 * @param TipoGeografia
	 *            tipogeografia
	 * @return IValue
	 * @throws SFException
	 */
	public IValue borrar(TipoGeografia tipoGeografia) throws SFException;

	/**
	 * Graba un TipoGeografia
	 * 
	 * @param TipoGeografia
	 *            tipogeografia
	 * @return IValue
	 * @throws SFException
	 */
	public IValue grabar(TipoGeografia tipoGeografia) throws SFException;

	/**
	 * Consulta un TipoGeografia
	 * 
	 * @param TipoGeografia
	 *            tipogeografia
	 * @return IValue
	 * @throws SFException
	 */
	public IValue consultar(TipoGeografia tipoGeografia) throws SFException;
	/**
	 * Listado Arco de Geografia
	 * @param value
	 * @return
	 * @throws SFException
	 */
	public IValue listarArcoGeografia(IValue value) throws SFException;
	/**
	 * Listado de tipogeografia
	 * 
	 * @param value
	 * @return
	 * @throws SFException
	 */
	public IValue listar(IValue value) throws SFException;
	
}
