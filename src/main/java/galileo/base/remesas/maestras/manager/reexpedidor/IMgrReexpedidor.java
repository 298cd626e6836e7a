/*
 * Declares the manager operations for reexpedidor route records: a paged listing driven by an
 * IValue of criteria, plus save, delete, update and a save of Obj_Motivo_Observaciones. Each call
 * receives the DAOfactory to use and reports failures only as MgrException.
 */
package galileo.base.remesas.maestras.manager.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IMgrReexpedidor{ 
     public IValue listarPag(IValue criterios,DAOfactory Factory) throws MgrException;
     
     public Value guardar(Obj_Reexpedidores_ruta objR,DAOfactory Factory)throws MgrException;  
    
     public Value eliminar(Obj_Reexpedidores_ruta objR, DAOfactory factory) throws MgrException ;
     
     public Value actualizar(Obj_Reexpedidores_ruta objR, DAOfactory factory) throws MgrException ;
     
     public Value guardarMotivo(Obj_Motivo_Observaciones objR, DAOfactory factory) throws MgrException ;
}
