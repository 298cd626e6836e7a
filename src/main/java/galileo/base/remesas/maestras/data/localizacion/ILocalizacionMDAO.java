/*
 * Declares listing, paged listing, save, delete, update and query for Obj_Localizacion, each
 * taking a DAOfactory and throwing DAOException.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Criterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ILocalizacionMDAO
{

	/**
	 * listar takes a typed Obj_Localizacion_Criterios and returns Value, while listarPag takes an
	 * IValue and returns IValue.
	 */
	Value listar(Obj_Localizacion_Criterios obj, DAOfactory dao)
			throws DAOException;

	IValue listarPag(IValue obj, DAOfactory dao)
			throws DAOException;

	Value guardar(Obj_Localizacion objLocalizacion, DAOfactory dao)
			throws DAOException;

	Value eliminar(Obj_Localizacion objLocalizacion, DAOfactory dao)
			throws DAOException;

	Value actualizar(Obj_Localizacion objLocalizacion, DAOfactory dao)
			throws DAOException;

	IValue consultar(Obj_Localizacion objLocalizacion, DAOfactory dao)
			throws DAOException;
	
	/**
	 * guardarMotivo takes a plain String rather than an Obj_Localizacion.
	 */
	Value guardarMotivo(String objLocalizacion, DAOfactory dao) throws DAOException;
	
}
