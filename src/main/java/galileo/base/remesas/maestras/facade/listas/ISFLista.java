/*
 * Contract for the list facade: delete, save or fetch one Lista, plus four listing operations that
 * take a request IValue. Every method returns an IValue and signals failure with SFException.
 */
package galileo.base.remesas.maestras.facade.listas;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.value.IValue;

public interface ISFLista {
	
	public IValue borrar(Lista lista) throws SFException;
	public IValue grabar(Lista lista) throws SFException;
	public IValue listar(IValue request) throws SFException;
	public IValue listarModulo(IValue request) throws SFException;
	public IValue consultar(Lista lista) throws SFException;
	public IValue listarListasXcrit(IValue request) throws SFException;
	public IValue listarListasXcritPag(IValue request)throws SFException;
}
