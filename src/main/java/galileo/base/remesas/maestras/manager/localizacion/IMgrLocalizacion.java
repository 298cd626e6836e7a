/*
 * Declares the manager contract for Localizacion: delete, save and lookup on a single
 * Localizacion, and a set of listing queries that each take criteria in an IValue and return an
 * IValue. listarPaises is the exception: it needs only the DAOfactory and returns a raw ArrayList.
 * As in the other managers, every method is given the DAOfactory to use and reports failure as
 * MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.value.IValue;

import java.util.ArrayList;

public interface IMgrLocalizacion 
{
 
  public void borrar(Localizacion localizacion, DAOfactory daofactory)throws MgrException;
  
  public void grabar(Localizacion localizacion, DAOfactory daofactory)throws MgrException;
  
  public IValue listar(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  public IValue listarCentrosDistribucion(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  public IValue listarCentrosDistribucionporDept(IValue idsvalue,DAOfactory daofactory)throws MgrException;

  public Localizacion consultar(Localizacion localizacion, DAOfactory daofactory)throws MgrException;
  
  public IValue listarMuelles(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  public IValue listarCDistriDesSegunOri(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  public IValue listarDirecciones(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  public IValue listarCentrosDisCiudad(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  public IValue listarLocalizacionxCrit(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  public IValue listLocalizacionxCritpag(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
  /**
   * The raw ArrayList carries no element type, so callers must cast its entries themselves.
   */
  public ArrayList listarPaises(DAOfactory daofactory)throws MgrException;
  
  public IValue listarPag(IValue idsvalue,DAOfactory daofactory)throws MgrException;

}
