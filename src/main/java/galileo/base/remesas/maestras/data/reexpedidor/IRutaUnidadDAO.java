/*
 * Declares save, delete and update for an Obj_Ruta_unidad_negocio; each call receives the
 * DAOfactory whose connection it runs on and returns a Value with the outcome.
 */
package galileo.base.remesas.maestras.data.reexpedidor;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.reexpedidor.Obj_Ruta_unidad_negocio;
import galileo.base.value.Value;

public interface IRutaUnidadDAO {
	public Value guardar(Obj_Ruta_unidad_negocio objRutaUnidad,
			DAOfactory objDaoFactory) throws DAOException;
	
	public Value eliminar(Obj_Ruta_unidad_negocio objRutaUnidad,
			DAOfactory objDaoFactory) throws DAOException;
	
	public Value actualizar(Obj_Ruta_unidad_negocio objRutaUnidad,
			DAOfactory objDaoFactory) throws DAOException;
	
}
