/*
 * Declares the facade operations on TipoCertificado (borrar, consultar, grabar, listar), each
 * returning an IValue and raising SFException; unlike the TipoCaracteristica facade, it has no
 * consultarPorCd.
 */
package galileo.base.remesas.maestras.facade.tipocertificado;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.value.IValue;

public interface ISFTipoCertificado {
	
	public IValue borrar(TipoCertificado tipoCertificadoIn) throws SFException;
	public IValue consultar(TipoCertificado tipoCertificadoIn) throws SFException; 
	public IValue grabar(TipoCertificado tipoCertificado) throws SFException;	
	public IValue listar(IValue value) throws SFException;

}
