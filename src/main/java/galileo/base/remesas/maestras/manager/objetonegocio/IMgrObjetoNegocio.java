/*
 * Declares the operations on ObjetoNegocio records: delete, save, lookup by criteria and two list
 * queries. Each one is given the DAOfactory to use and reports failures as MgrException;
 * MgrObjetoNegocio implements it.
 */
package galileo.base.remesas.maestras.manager.objetonegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.objetonegocio.ObjetoNegocio;
import galileo.base.value.IValue;

public interface IMgrObjetoNegocio {
   public void borrar(ObjetoNegocio objetoNegocio,DAOfactory daoFactory) throws MgrException;
   public void grabar(ObjetoNegocio objetoNegocio,DAOfactory daoFactory) throws MgrException;
   public IValue listar(IValue criterios,DAOfactory daoFactory) throws MgrException;
   public ObjetoNegocio consultar(ObjetoNegocio criterios,DAOfactory daoFactory) throws MgrException;
   public IValue listarObjetoNegocioXcrit(IValue criterios,DAOfactory daoFactory) throws MgrException;
  
}
