/*
 * Declares five operations on an Obj_Localizacion_Un_Ne, with a DAOfactory passed in. guardar,
 * eliminar, actualizar and eliminarModi return a Value and consultar returns an IValue. All of
 * them throw MgrException on failure.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Un_Ne;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrLocalizacion_Un_neM 
{
  public Value guardar(Obj_Localizacion_Un_Ne objlocalIzacionUnNe,DAOfactory daofactory)throws MgrException;
  public Value eliminar(Obj_Localizacion_Un_Ne objlocalIzacionUnNe,DAOfactory daofactory)throws MgrException;
  public Value actualizar(Obj_Localizacion_Un_Ne objlocalIzacionUnNe,DAOfactory daofactory)throws MgrException;
  public IValue consultar(Obj_Localizacion_Un_Ne objlocalIzacionUnNe,DAOfactory daofactory)throws MgrException;
  public Value eliminarModi(Obj_Localizacion_Un_Ne objlocalIzacionUnNe,DAOfactory daofactory)throws MgrException;
}
