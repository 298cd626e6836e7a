/*
 * Declares the manager contract for LocalidadesCriterios records: delete, save and lookup on one
 * record, and a plain and a paged listing driven by an IValue. MgrLocalidad implements it over the
 * DAOfactory key "LocalidadDAO", and every method reports errors as MgrException.
 */
package galileo.base.remesas.maestras.manager.localidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrLocalidad 
{
  public Value borrar(LocalidadesCriterios  localidadesCrit, DAOfactory daofactory)throws MgrException;
  public void grabar(LocalidadesCriterios localidadesCrit, DAOfactory daofactory) throws MgrException;
  public IValue listar(IValue idsvalue, DAOfactory daofactory) throws MgrException;
  public LocalidadesCriterios consultar(LocalidadesCriterios localidadesCrit, DAOfactory daofactory) throws MgrException;
  public IValue listarLocalidadesXcritPag(IValue idsvalue, DAOfactory daofactory) throws MgrException;
}
