/*
 * Facade contract for convenio/tipo-empaque records: delete or look up one record, save a batch
 * passed as a raw ArrayList, and list records through a pagerTemplate IValue.
 */
package galileo.base.remesas.maestras.facade.conveniotipoempaque;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.value.IValue;

import java.util.ArrayList;

public interface ISFConvenioTipoempaque {
	public IValue borrar(ConvenioTipoEmpaque objValue) throws SFException;
	public IValue grabar(ArrayList arrayParValue) throws SFException;
	public IValue listar(IValue pagerTemplate) throws SFException;
	public IValue consultar(ConvenioTipoEmpaque objValue) throws SFException;
	public IValue listarConvenioTEmpxCrit(IValue pagerTemplate) throws SFException;
}
