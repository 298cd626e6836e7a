/*
 * Declares operations on Obj_Localizacion_Horario objects, each given the DAOfactory to use.
 * guardar, eliminar, actualizar, listar and eliminarModi take such an object and return a Value.
 * consultar alone takes its criteria as an IValue and returns an IValue. All of them signal
 * failure through MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrLocalizacionHorarioM 
{
  public Value guardar(Obj_Localizacion_Horario objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public Value eliminar(Obj_Localizacion_Horario objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public Value actualizar(Obj_Localizacion_Horario objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public IValue consultar(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  public Value listar(Obj_Localizacion_Horario objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public Value eliminarModi(Obj_Localizacion_Horario objlocalIzacion,DAOfactory daofactory)throws MgrException;
}
