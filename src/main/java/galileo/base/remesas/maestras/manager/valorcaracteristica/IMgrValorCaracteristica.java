/*
 * Declares the manager contract for ValorCaracteristica records: delete, save, list and look up.
 * Each method takes a DAOfactory for data access and reports failures as MgrException;
 * MgrValorCaracteristica implements it.
 */
package galileo.base.remesas.maestras.manager.valorcaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.valorcaracteristica.ValorCaracteristica;
import galileo.base.value.IValue;

public interface IMgrValorCaracteristica {
    
  public void borrar(ValorCaracteristica entity,DAOfactory dao) throws MgrException;  
  public void grabar(ValorCaracteristica entity,DAOfactory dao) throws MgrException;
  public IValue listar(IValue entity,DAOfactory dao) throws MgrException;
  public ValorCaracteristica consultar(ValorCaracteristica criterio,DAOfactory dao) throws MgrException;
}
