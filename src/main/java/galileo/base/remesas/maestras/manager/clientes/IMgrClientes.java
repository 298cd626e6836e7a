package galileo.base.remesas.maestras.manager.clientes;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.value.IValue;

/**
 * borrar, grabar, consultar and listarTipodocumentoXcrit take and return TipoDocumento records.
 * Only listar lists clients, namely those for which remittances can be created. Every failure
 * reaches callers as MgrException.
 */
public interface IMgrClientes {

	/**
	 * Borra un registro de TipoDocumento
	 *
	 * @param cDTO  TipoDocumento
	 * @throws MgrException
	 */
	public void borrar(TipoDocumento cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Actualiza/Inserta una TipoDocumento
	 *
	 * @param cDTO TipoDocumento
	 * @throws MgrException
	 */
	public void grabar(TipoDocumento cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Se utiliza para hacer la consulta individual de un objeto tipodocumento
	 *
	 * @param cDTO TipoDocumento
	 * @return DTO
	 * @throws MgrException
	 */
	public TipoDocumento consultar(TipoDocumento cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Retorna la lista de todos los clientes a los cuales se les puede crear las remesas
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listar(IValue vObjetos, DAOfactory fact) throws MgrException;
	
	/**
	 * Utilizado para realizar la consulta por criterios
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listarTipodocumentoXcrit(IValue vObjetos, DAOfactory fact) throws MgrException;

}
