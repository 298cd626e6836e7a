/*
 * Contract for the person facade: delete, save and fetch a single Persona, plus three listing
 * operations that take an IValue and return an IValue, each reporting failure by throwing
 * SFException.
 */
package galileo.base.remesas.maestras.facade.persona;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.value.IValue;

public interface ISFPersona {

 public IValue    borrar(Persona persona) throws SFException;
 public IValue    grabar(Persona persona) throws SFException;

 public IValue    listar (IValue persona) throws SFException;
 public IValue    consultar(Persona persona) throws SFException;

 public IValue    listarPersonasXcrit(IValue persona) throws SFException;
 public IValue    listarPersonasXcritPag(IValue persona) throws SFException;
}
