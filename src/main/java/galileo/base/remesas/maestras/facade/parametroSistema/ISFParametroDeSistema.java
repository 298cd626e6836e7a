/*
 * Declares the facade operations for system parameters (save, list, delete and look up), each
 * returning an IValue and reporting failures as SFException.
 */
package galileo.base.remesas.maestras.facade.parametroSistema;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.value.IValue;

public interface ISFParametroDeSistema {

	public IValue grabar(ParametroDeSistema param) throws SFException;

	public IValue listar(IValue value) throws SFException;

	public IValue borrar(ParametroDeSistema param) throws SFException;

	public IValue consultar(ParametroDeSistema param) throws SFException;

}
