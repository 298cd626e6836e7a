/*
 * Declares four operations on an Obj_Localiza_Terc_Roles, each also receiving the DAOfactory to
 * work with. guardar, eliminar and actualizar return a Value, while consultar returns an IValue.
 * Every method signals failure through MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localiza_Terc_Roles;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrLocaliza_Terc_RolesM 
{
  public Value guardar(Obj_Localiza_Terc_Roles objLocalizaTercRoles,DAOfactory daofactory)throws MgrException;
  public Value eliminar(Obj_Localiza_Terc_Roles objLocalizaTercRoles,DAOfactory daofactory)throws MgrException;
  public Value actualizar(Obj_Localiza_Terc_Roles objLocalizaTercRoles,DAOfactory daofactory)throws MgrException;
  public IValue consultar(Obj_Localiza_Terc_Roles objLocalizaTercRoles,DAOfactory daofactory)throws MgrException;
}
