/*
 * Declares the operations on MotivoRelacion records: delete, save, lookup and three list queries.
 * Each one receives the DAOfactory to work through and reports failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.motivorelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.value.IValue;

public interface IMgrMotivoRelacion {
   public void borrar(MotivoRelacion motivoRelacion,DAOfactory daoFactory) throws MgrException;
   public void grabar(MotivoRelacion motivoRelacion,DAOfactory daoFactory) throws MgrException;
   public IValue listar(IValue criterios,DAOfactory daoFactory) throws MgrException;
   /**
    * The argument serves as search criteria; the implementation's save and delete read a null
    * result as no such record.
    */
   public MotivoRelacion consultar(MotivoRelacion criterios,DAOfactory daoFactory) throws MgrException;
  
   public IValue listarMotivoRelacionXcrit(IValue criterios,DAOfactory daoFactory) throws MgrException;
   public IValue listarMotivoRelacionXcritPag(IValue criterios,DAOfactory daoFactory) throws MgrException;

	
}
