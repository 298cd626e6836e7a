/*
 * Declares the facade operations for ConvenioClientes: delete, save and fetch one by entity, plus
 * two listings driven by an IValue filter. All of them return an IValue and signal failure with
 * SFException.
 */
package galileo.base.remesas.maestras.facade.convenioclientes;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.value.IValue;

public interface ISFConvenioClientes {

	public IValue borrar(ConvenioClientes convenioClientes) throws SFException;

	public IValue grabar(ConvenioClientes convenioClientes) throws SFException;

	public IValue listar(IValue filtro) throws SFException;

	public IValue consultar(ConvenioClientes convenioClientes)
			throws SFException;

	public IValue listarConvenioClienteCrite_prc(IValue filtro)
			throws SFException;

}
