/*
 * Lists the schedule operations that HorarioMDAO carries out through HORARIOS_API procedures:
 * save, update, a query by an id string, and two deletes.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IHorarioMDAO 
{

	Value guardar(Obj_Horarios objHorarios, DAOfactory dao) throws DAOException;

	/**
	 * Takes a localization-schedule object, of which HorarioMDAO uses only the schedule id.
	 * eliminarHorario passes a whole Obj_Horarios instead.
	 */
	Value eliminar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException;

	Value actualizar(Obj_Horarios objHorarios, DAOfactory dao) throws DAOException;

	IValue consultar(String idHorarios, DAOfactory dao) throws DAOException;
	
	Value eliminarHorario(Obj_Horarios objHorarios, DAOfactory dao) throws DAOException;
}
