/*
 * Declares operations on Obj_Localizacion records, with the DAOfactory passed in. guardar,
 * eliminar and actualizar return a Value and consultar returns an IValue. listar takes an
 * Obj_Localizacion_Criterios, listarPag takes its criteria in an IValue, and guardarMotivo takes
 * only a String. Every method reports failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrLocalizacionM 
{
  public Value listar(Obj_Localizacion_Criterios objlocalIzacion, DAOfactory daofactory)throws MgrException;
  public IValue listarPag(IValue idsvalue, DAOfactory daofactory)throws MgrException;
  public Value guardar(Obj_Localizacion objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public Value eliminar(Obj_Localizacion objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public Value actualizar(Obj_Localizacion objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public IValue consultar(Obj_Localizacion objlocalIzacion,DAOfactory daofactory)throws MgrException;
  public Value guardarMotivo(String motivo,DAOfactory daofactory)throws MgrException;
}
