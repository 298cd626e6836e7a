/*
 * Declares four operations on an Obj_Localizacion_Medio_Conta, each given the DAOfactory to use.
 * guardar, eliminar and actualizar return a Value and consultar returns an IValue. Failures reach
 * callers as MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Medio_Conta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrLocalizacion_Medio_ContaM 
{
  public Value guardar(Obj_Localizacion_Medio_Conta objlocalIzacionMedioConta,DAOfactory daofactory)throws MgrException;
  public Value eliminar(Obj_Localizacion_Medio_Conta objlocalIzacionMedioConta,DAOfactory daofactory)throws MgrException;
  public Value actualizar(Obj_Localizacion_Medio_Conta objlocalIzacionMedioConta,DAOfactory daofactory)throws MgrException;
  public IValue consultar(Obj_Localizacion_Medio_Conta objlocalIzacionMedioConta,DAOfactory daofactory)throws MgrException;
}
