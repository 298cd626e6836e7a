package galileo.base.remesas.maestras.facade.tipoconcepto;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoconcepto.TipoConcepto;
import galileo.base.value.IValue;

/**
 * Facade for TipoConcepto records, with a full listing and a paged listing. In SFTipoConcepto
 * every call uses its own connection, and manager or factory failures arrive as SFException.
 */
public interface ISFTipoConcepto {
	
	/**
	 * Borra un Registro  TipoConcepto(String codigoTipoConcepto)
	 * Realiza una eliminación de un registro.
	 * @param TipoConcepto. Objeto donde se almacenan parametros para realizar busqueda de registros.
	 * @return IValue. Un objeto que tiene el resultado de ejecución
	 * @throws SFException
	 */
	public IValue borrar(TipoConcepto tipoConcepto)
	throws SFException;
	
	/**
	 * Consulta Tipo Concepto
	 * @param tipoConcepto
	 * @return IValue
	 * @throws SFException
	 */
	public IValue consultar(TipoConcepto tipoConcepto)
	throws SFException;
	
	/**
	 * Graba TipoConcepto
	 * @param tipoConcepto
	 * @return IValue
	 * @throws SFException
	 */
	public IValue grabar(TipoConcepto tipoConcepto)
	throws SFException;
	
	/**
	 * Listar Tipo de Concepto 
	 * @param IValue. Un IValue con datos para efectuar busqueda.
	 * @return Value. Un Value con el resultado de la operación
	 * @throws SFException
	 */
	public IValue listar(IValue value)
	throws SFException;
	
	/**
	 * Listar Paginado de Tipo de Concepto 
	 * @param IValue. Un IValue con datos para efectuar busqueda.
	 * @return Value. Un Value con el resultado de la operación
	 * @throws SFException
	 */
	public IValue listarPag(IValue value)
	throws SFException;

}
