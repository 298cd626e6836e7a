/*
 * Declares operations over Obj_Horarios and related objects. guardar, actualizar and
 * eliminarHorario take an Obj_Horarios, eliminar takes an Obj_Localizacion_Horario, and consultar
 * takes a String identifier. All return Value or IValue and throw MgrException, and MgrHorarioM
 * implements each by delegating to the DAO under "HorarioMDAO".
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrHorarioM 
{
  public Value guardar(Obj_Horarios objHorario,DAOfactory daofactory)throws MgrException;
  public Value eliminar(Obj_Localizacion_Horario objHorario,DAOfactory daofactory)throws MgrException;
  public Value actualizar(Obj_Horarios objHorario,DAOfactory daofactory)throws MgrException;
  public IValue consultar(String strIdHorarios,DAOfactory daofactory)throws MgrException;
  public Value eliminarHorario(Obj_Horarios obHorario,DAOfactory daofactory)throws MgrException;
  
}
