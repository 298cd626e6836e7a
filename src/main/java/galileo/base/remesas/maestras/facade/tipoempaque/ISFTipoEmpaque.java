/*
 * Declares the Tipo de Empaque facade: borrar, grabar and consultar on one TipoEmpaque, plus three
 * listings driven by a criteria IValue. All of them signal failure through SFException.
 */
package galileo.base.remesas.maestras.facade.tipoempaque;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.value.IValue;

public interface ISFTipoEmpaque {

	public IValue borrar(TipoEmpaque tipoEmpaque)throws SFException;
	
	public IValue grabar(TipoEmpaque tipoEmpaque)throws SFException;
	
	public IValue listar(IValue critVal)throws SFException;
	
	public IValue consultar(TipoEmpaque tipoEmpaque)throws SFException;
	
	public IValue listarTipoEmpaqueXCrit(IValue critVal)throws SFException;
	
	public IValue listarTipoEmpaqueXCritPag(IValue critVal)throws SFException;
	
}
