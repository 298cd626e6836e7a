/*
 * Declares the facade operations on TipoCaracteristica: borrar, two lookups (consultar and
 * consultarPorCd), grabar and listar. Each returns an IValue result holder and reports failure as
 * SFException; SFTipoCaracteristica implements it.
 */
package galileo.base.remesas.maestras.facade.tipocaracteristica;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.value.IValue;

public interface ISFTipoCaracteristica {
	
	public IValue borrar(TipoCaracteristica tipoCaracteristicaIn) throws SFException;
	public IValue consultar(TipoCaracteristica tipoCaracteristicaIn) throws SFException; 
	public IValue consultarPorCd(TipoCaracteristica tipoCaracteristicaIn) throws SFException;
	public IValue grabar(TipoCaracteristica tipoCaracteristica) throws SFException;	
	public IValue listar(IValue value) throws SFException;

}
