/*
 * Declares save, query, delete and update for Obj_Localizacion_Medio_Conta records, all reporting
 * failures as DAOException.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Medio_Conta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ILocalizacion_Medio_ContaMDAO
{

	Value guardar(Obj_Localizacion_Medio_Conta objMedioConta, DAOfactory dao)
			throws DAOException;

	/**
	 * The query returns IValue, while the three writes return Value.
	 */
	IValue consultar(Obj_Localizacion_Medio_Conta objMedioConta, DAOfactory dao)
			throws DAOException;

	Value eliminar(Obj_Localizacion_Medio_Conta objMedioConta, DAOfactory dao)
			throws DAOException;

	Value actualizar(Obj_Localizacion_Medio_Conta objMedioConta, DAOfactory dao)
			throws DAOException;

}
