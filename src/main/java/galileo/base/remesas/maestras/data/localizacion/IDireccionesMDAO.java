/*
 * Declares the address lookup that DireccionesMDAO implements: given search criteria, it returns
 * an IValue holding either an address list or a user message.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Direcciones;
import galileo.base.value.IValue;

public interface IDireccionesMDAO
{

	IValue consultar(Obj_Direcciones objDirecciones, DAOfactory dao)
			throws DAOException;

}
