/*
 * Declares the manager contract for UnidadNegocio records: delete, save, list and look up. Each
 * method is given a DAOfactory for data access and signals failure with MgrException.
 */
package galileo.base.remesas.maestras.manager.unidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.value.IValue;

public interface IMgrUnidadNegocio {

  public void borrar(UnidadNegocio entity,DAOfactory dao) throws MgrException;

  public void grabar(UnidadNegocio entity,DAOfactory dao) throws MgrException;

  public IValue listar(IValue entity,DAOfactory dao) throws MgrException;

  public UnidadNegocio consultar(UnidadNegocio criterio,DAOfactory dao) throws MgrException;
}
