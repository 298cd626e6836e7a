package galileo.base.remesas.maestras.facade.tipocontacto;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocontacto.Tipocontacto;
import galileo.base.value.IValue;

/**
 * Facade for Tipocontacto records, with listing by criteria in full and paged forms. In
 * SFTipoContacto each call opens and closes its own connection, and manager or factory failures
 * surface as SFException.
 */
public interface ISFTipoContacto {
	
	
	/**
	 * Borra un Registro  Tipocontacto(String codigotipocontacto)
	 * Realiza una eliminación de un registro.
	 * @param tipocontacto. Objeto donde se almacenan parametros para realizar busqueda de registros.
	 * @return IValue. Un objeto que tiene el resultado de ejecución
	 * @throws SFException
	 */
	public IValue borrar(Tipocontacto tipocontacto)
	throws SFException;
	
	/**
	 * Consulta Tipo Contacto
	 * @param tipocontacto
	 * @return IValue
	 * @throws SFException
	 */
	public IValue consultar(Tipocontacto tipocontacto)
	throws SFException;
	
	/**
	 * Graba Tipocontacto
	 * @param tipocontacto
	 * @return IValue
	 * @throws SFException
	 */
	public IValue grabar(Tipocontacto tipocontacto)
	throws SFException;

	/**
	 * Listar Tipo CONTACTO XCRITERIO
	 * @param IValue. Un IValue con datos para efectuar busqueda.
	 * @return Value. Un Value con el resultado de la operación
	 * @throws SFException
	 */
	public IValue listartipocontactoXcrit(IValue value)
	throws SFException;
	
	/**
	 * Listar paginado Tiposcontacto
	 * @param IValue. Un IValue con datos para efectuar busqueda.
	 * @return Value. Un Value con el resultado de la operación
	 * @throws SFException
	 */
	public IValue listartipocontactoXcritPag(IValue value)
	throws SFException;

}
