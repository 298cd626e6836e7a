/*
 * Declares the facade operations over Caracteristica records: delete, save, single lookup and a
 * list driven by an IValue criterion, all failing with SFException.
 */
package galileo.base.remesas.maestras.facade.caracteristica;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.value.IValue;

public interface ISFCaracteristica {
	
	IValue borrar(Caracteristica caracteristica) throws SFException;
	IValue grabar(Caracteristica caracteristica) throws SFException;
	IValue listar(IValue value) throws SFException;
	IValue consultar(Caracteristica caracteristica) throws SFException;

}
