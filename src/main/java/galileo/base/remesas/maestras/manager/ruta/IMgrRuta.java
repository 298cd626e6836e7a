/*
 * Declares the route manager operations: delete, save, listing by criteria, and four lookups that
 * each take a Ruta as the query and return a Ruta, with all failures reported as MgrException.
 */
package galileo.base.remesas.maestras.manager.ruta;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.value.IValue;

public interface IMgrRuta
{   	
  
  public void borrar(Ruta maeRuta,DAOfactory Factory) throws MgrException;
  
  public void grabar(Ruta maeRuta,DAOfactory Factory) throws MgrException;
  
  public IValue listar(IValue criterios,DAOfactory Factory) throws MgrException;
  
  /**
   * A null result is what MgrRuta treats as a missing record.
   */
  public Ruta consultar(Ruta maeRuta,DAOfactory Factory) throws MgrException;
  
  public Ruta getMaeRuta(Ruta maeRuta,DAOfactory Factory) throws MgrException;

  public Ruta getDatosExtrasRuta(Ruta maeRuta,DAOfactory Factory) throws MgrException; 
  
  public Ruta getRuta(Ruta maeRuta,DAOfactory Factory) throws MgrException;

}
