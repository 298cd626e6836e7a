/*
 * Facade contract for deleting, saving and looking up a single ConvenioTipoConvenio record; each
 * operation returns an IValue result and reports failure as SFException.
 */
package galileo.base.remesas.maestras.facade.conveniotipoconvenio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conveniotipoconvenio.ConvenioTipoConvenio;
import galileo.base.value.IValue;

public interface ISFConvenioTipoconvenio {
	public IValue borrar(ConvenioTipoConvenio objValue) throws SFException;
	public IValue grabar(ConvenioTipoConvenio objValue) throws SFException;
	public IValue consultar(ConvenioTipoConvenio objValue) throws SFException;
}
