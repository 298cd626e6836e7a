/*
 * Declares the Tipo de Documento facade: borrar, grabar and consultar on a single TipoDocumento,
 * plus three listings driven by a criteria IValue. Every call reports failures as SFException.
 */
package galileo.base.remesas.maestras.facade.tipodocumento;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.value.IValue;

public interface ISFTipoDocumento {

	public IValue borrar(TipoDocumento tipoDocumento)throws SFException;
	
	public IValue grabar(TipoDocumento tipoDocumento)throws SFException;
	
	public IValue listar(IValue critVal)throws SFException;
	
	public IValue consultar(TipoDocumento tipoDocumento)throws SFException;
	
	public IValue listarTipodocumentoXcrit(IValue critVal)throws SFException;
	
	public IValue listarTipodocumentoXcritPag(IValue critVal)throws SFException ;
	
}
