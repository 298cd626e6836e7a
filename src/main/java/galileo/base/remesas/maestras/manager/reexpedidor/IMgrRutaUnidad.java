/*
 * Declares save, delete and update for Obj_Ruta_unidad_negocio records; each takes the DAOfactory
 * to work with, returns the Value produced by the operation and reports failures as MgrException.
 */
package galileo.base.remesas.maestras.manager.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.value.Value;

public interface IMgrRutaUnidad{ 
	 
     public Value guardar(Obj_Ruta_unidad_negocio objR,DAOfactory Factory)throws MgrException;  
    
     public Value eliminar(Obj_Ruta_unidad_negocio objR, DAOfactory factory) throws MgrException ;
     
     public Value actualizar(Obj_Ruta_unidad_negocio objR, DAOfactory factory) throws MgrException ;
}
