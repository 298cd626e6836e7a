/*
 * Declares the facade operations for Convenio records: delete, save and fetch one by entity, plus
 * three listings driven by an IValue filter. Each returns an IValue and fails with SFException.
 */
package galileo.base.remesas.maestras.facade.convenio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.value.IValue;

public interface ISFConvenio {

	public IValue borrar(Convenio convenio) throws SFException;

	public IValue grabar(Convenio convenio) throws SFException;

	public IValue listar(IValue filtro) throws SFException;

	public IValue consultar(Convenio convenio) throws SFException;

	public IValue listarConvenioXcrit(IValue filtro) throws SFException;

	public IValue listarConvenioXcritPag(IValue filtro) throws SFException;
}
