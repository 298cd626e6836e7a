/*
 * Declares the manager contract for TipoCanal records: delete, save, look up, and two list
 * operations, listar and listarPag, that take and return IValue. All take a DAOfactory and fail
 * with MgrException.
 */
package galileo.base.remesas.maestras.manager.tipocanal;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.value.IValue;

public interface IMgrTipoCanal {

	public void borrar(TipoCanal tipoCanal, DAOfactory dao) throws MgrException;

	public void grabar(TipoCanal tipoCanal, DAOfactory dao) throws MgrException;

	public IValue listar(IValue value, DAOfactory dao) throws MgrException;

	public TipoCanal consultar(TipoCanal tipoCanal, DAOfactory dao) throws MgrException;
	
	public IValue listarPag(IValue value, DAOfactory dao) throws MgrException;
}
