/*
 * Declares the manager contract for Ubicacion records: delete, save, look up and a plain listing.
 * It also has listarUbicacionXcrit and listarUbicacionXcritPag, which pass an IValue to DAO
 * queries of the same name. Every method takes a DAOfactory and reports failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.ubicacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.ubicacion.Ubicacion;
import galileo.base.value.IValue;

public interface IMgrUbicacion {

  public void borrar(Ubicacion entity,DAOfactory dao) throws MgrException;
  public void grabar(Ubicacion entity,DAOfactory dao) throws MgrException;
  public IValue listar(IValue entity,DAOfactory dao) throws MgrException;
  public Ubicacion consultar(Ubicacion criterio,DAOfactory dao) throws MgrException;
  public IValue listarUbicacionXcrit(IValue entity,DAOfactory dao) throws MgrException;
  public IValue listarUbicacionXcritPag(IValue entity,DAOfactory dao) throws MgrException;
}
