/*
 * Declares data access for reexpedidor routes: a paginated listing driven by criteria and page
 * bounds carried in an IValue, plus save, delete and update of an Obj_Reexpedidores_ruta and
 * saving of an Obj_Motivo_Observaciones.
 */
package galileo.base.remesas.maestras.data.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Motivo_Observaciones;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Reexpedidores_ruta;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IReexpedidorDAO {
	/**
	 * In ReexpedidorDAO the result holds one page of rows and the total count, or only a user
	 * message when the database reports an error.
	 */
	public IValue listarPag(IValue parValueConsulta, DAOfactory parFactory)
			throws DAOException;

	public Value guardar(Obj_Reexpedidores_ruta objReexpedidor,
			DAOfactory objDaoFactory) throws DAOException;

	public Value eliminar(Obj_Reexpedidores_ruta objReexpedidor,
			DAOfactory objDaoFactory) throws DAOException;

	public Value actualizar(Obj_Reexpedidores_ruta objReexpedidor,
			DAOfactory objDaoFactory) throws DAOException;

	public Value guardarMotivo(Obj_Motivo_Observaciones objMotivo,
			DAOfactory objDaoFactory) throws DAOException;
}
