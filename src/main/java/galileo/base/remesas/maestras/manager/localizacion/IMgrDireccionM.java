/*
 * Declares a single lookup that takes an Obj_Direcciones and a DAOfactory, returns an IValue and
 * fails with MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Direcciones;
import galileo.base.value.IValue;

public interface IMgrDireccionM 
{
  public IValue consultar(Obj_Direcciones objDireccion,DAOfactory daofactory)throws MgrException;
}
