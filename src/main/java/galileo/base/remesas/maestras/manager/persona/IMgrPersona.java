/*
 * Declares the manager operations for Persona records: delete, save, single lookup and three list
 * queries. Each takes the DAOfactory that supplies the data access and reports every failure as
 * MgrException, and the list methods exchange IValue containers rather than Persona objects.
 */
package galileo.base.remesas.maestras.manager.persona;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.value.IValue;

public interface IMgrPersona {

     public void borrar(Persona persona,DAOfactory dao) throws MgrException;
     
     public void grabar(Persona persona, DAOfactory dao) throws MgrException;
     
     public IValue listar(IValue value,DAOfactory dao) throws MgrException;
     
     public Persona consultar(Persona persona, DAOfactory dao) throws MgrException;
     
     public IValue listarPersonasXcrit(IValue value,DAOfactory dao) throws MgrException; 

     public IValue listarPersonasXcritPag(IValue value,DAOfactory dao) throws MgrException;

}
