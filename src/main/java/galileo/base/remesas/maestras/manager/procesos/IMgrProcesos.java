/*
 * Declares the manager operations for Procesos records: delete, save, single lookup and three list
 * queries. The parameter named listas is a Procesos value; every method receives the DAOfactory to
 * use and reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.procesos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.value.IValue;

public interface IMgrProcesos {

     public void borrar(Procesos listas,DAOfactory dao) throws MgrException;
     
     public void grabar(Procesos listas, DAOfactory dao) throws MgrException;
     
     public IValue listar(IValue value,DAOfactory dao) throws MgrException;
     
     public Procesos consultar(Procesos listas, DAOfactory dao) throws MgrException;
     
     public IValue listarListasXcrit(IValue value,DAOfactory dao) throws MgrException; 

     public IValue listarListasXcritPag(IValue value,DAOfactory dao) throws MgrException;

}
