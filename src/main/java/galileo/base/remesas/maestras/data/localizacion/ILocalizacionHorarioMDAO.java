/*
 * Declares save, delete, update, list and a second delete, eliminarModi, for
 * Obj_Localizacion_Horario records, plus a query that takes an IValue.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ILocalizacionHorarioMDAO 
{
	Value guardar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException;
	Value eliminar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException;
	Value actualizar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException;
	/**
	 * consultar is the only method that takes its parameters in an IValue and returns IValue;
	 * listar returns Value.
	 */
	IValue consultar(IValue param, DAOfactory dao) throws DAOException;
	Value listar(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException;
	Value eliminarModi(Obj_Localizacion_Horario objHorarios, DAOfactory dao) throws DAOException;
	
}
