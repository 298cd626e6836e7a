/*
 * Declares the facade contract for TipoCanal: borrar, grabar and consultar take the entity, listar
 * and listarPag take an IValue, and every method returns an IValue or throws SFException.
 */
package galileo.base.remesas.maestras.facade.tipocanal;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.value.IValue;

public interface ISFTipoCanal {

	public IValue borrar(TipoCanal tipoCanal) throws SFException ;
	
	public IValue grabar(TipoCanal tipoCanal) throws SFException ;
	
	public IValue listar(IValue value) throws SFException ;
	
	public IValue consultar(TipoCanal tipoCanal) throws SFException ;
	
	public IValue listarPag(IValue value) throws SFException ;

}
