package galileo.base.remesas.maestras.facade.tipoclasificaciongeografia;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoclasificaciongeografia.TipoClasificacionGeografia;
import galileo.base.value.IValue;

/**
 * Facade for TipoClasificacionGeografia records. In SFTipoClasificacionGeografia each method opens
 * its own connection and closes it before returning. Failures from the manager or the connection
 * factory reach the caller as SFException.
 */
public interface ISFTipoClasificacionGeografia {
	
	/**
	 * Borra un Registro  TipoClasificacionGeografia(String codigoTipoClasificacionGeografia)
	 * Realiza una eliminación de un registro.
	 * @param TipoClasificacionGeografia. Objeto donde se almacenan parametros para realizar busqueda de registros.
	 * @return IValue. Un objeto que tiene el resultado de ejecución
	 * @throws SFException
	 */
	public IValue borrar(TipoClasificacionGeografia tipoClasificacionGeografia)
	throws SFException;
	
	/**
	 * Consulta Tipo Clasificacion Geografica
	 * @param TipoClasificacionGeografia
	 * @return IValue
	 * @throws SFException
	 */
	public IValue consultar(TipoClasificacionGeografia tipoClasificacionGeografia)
	throws SFException;
	
	/**
	 * Graba TipoClasificacionGeografia
	 * @param TipoClasificacionGeografia
	 * @return IValue
	 * @throws SFException
	 */
	public IValue grabar(TipoClasificacionGeografia tipoClasificacionGeografia)
	throws SFException;
	
	/**
	 * Listar Tipo Clasificacion Geografica
	 * @param IValue. Un IValue con datos para efectuar busqueda.
	 * @return Value. Un Value con el resultado de la operación
	 * @throws SFException
	 */
	public IValue listar(IValue value)
	throws SFException;

}
