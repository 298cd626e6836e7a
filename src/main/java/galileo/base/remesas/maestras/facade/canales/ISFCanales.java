/*
 * Declares the facade operations over Canales records: delete, save, single lookup and three list
 * queries, each returning an IValue and reporting failures as SFException.
 */
package galileo.base.remesas.maestras.facade.canales;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.value.IValue;

public interface ISFCanales {
	
	IValue borrar(Canales canal) throws SFException;
	IValue grabar(Canales canal) throws SFException;
	IValue listarcanalesXcrit(IValue xcriterio) throws SFException;
	IValue consultar(Canales canal) throws SFException;
	IValue listarSelect_todo(IValue xcriterio) throws SFException;
	IValue listarcanalesXcritPag(IValue iValue) throws SFException;

}
