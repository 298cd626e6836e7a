/*
 * Declares save, delete, update and query for Obj_Localiza_Terc_Roles records, each taking a
 * DAOfactory and reporting failures as DAOException.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localiza_Terc_Roles;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface ILocaliza_Terc_RolesMDAO
{

	Value guardar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao)
			throws DAOException;

	Value eliminar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao)
			throws DAOException;

	Value actualizar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao)
			throws DAOException;

	/**
	 * Only the query returns the wider IValue type; the three writes return Value.
	 */
	IValue consultar(Obj_Localiza_Terc_Roles objRoles, DAOfactory dao)
			throws DAOException;

}
