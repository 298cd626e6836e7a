package galileo.base.remesas.maestras.facade.ruta;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.value.IValue;

/**
 * Every method of the shown implementation opens, uses and closes its own connection per call, so
 * no two calls share a transaction. Manager and connection failures reach the caller as
 * SFException.
 */
public interface ISFRuta {
	
	/**
	 * Borra una ruta
	 * @param ruta
	 * @return
	 * @throws SFException
	 */
	public IValue borrar(Ruta ruta) throws SFException;
	
	/**
	 * Grabar una ruta
	 * @param ruta
	 * @return
	 * @throws SFException
	 */
	public IValue grabar(Ruta ruta) throws SFException;
	
	/**
	 * Listar rutas por criterios
	 * @param valor
	 * @return
	 * @throws SFException
	 */
	public IValue listar(IValue valor) throws SFException;
	
	/**
	 * Consultar una ruta
	 * @param ruta
	 * @return
	 * @throws SFException
	 */
	public IValue consultar(Ruta ruta) throws SFException;
	/**
	 * Obtiene un objeto maestro de Ruta.
	 * @param ruta
	 * @return
	 * @throws SFException
	 */
	public IValue getMaeRuta(Ruta ruta) throws SFException;
	/**
	 * Obtiene los datos extra de la ruta
	 * @param ruta
	 * @return
	 * @throws SFException
	 */
	public IValue getDatosExtrasRuta(Ruta ruta) throws SFException;
	
	/**
	 * Obtiene los datos de la ruta
	 * @param ruta
	 * @return
	 * @throws SFException
	 */
	public IValue getRuta(Ruta ruta) throws SFException;
	
}
