/*
 * Declares save, delete, update and query for Obj_Localizacion_Un_Ne, plus eliminarModi, a second
 * delete with the same signature shape.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Un_Ne;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ILocalizacion_Un_NeMDAO
{

	Value guardar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao)
			throws DAOException;

	Value eliminar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao)
			throws DAOException;

	Value actualizar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao)
			throws DAOException;

	/**
	 * Only consultar returns IValue; every other method returns Value.
	 */
	IValue consultar(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao)
			throws DAOException;

	Value eliminarModi(Obj_Localizacion_Un_Ne objUnNe, DAOfactory dao)
			throws DAOException;

}
