/*
 * Declares the data-access contract for location-type records: create, update, delete, lookup by
 * id or by abbreviation, and two list queries that return an IValue. Every method takes the
 * DAOfactory that supplies the connection and reports failures as DAOException. The
 * TipoLocalizacion argument carries the key or the data for the call.
 */
package galileo.base.remesas.maestras.data.tipolocalizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipolocalizacion.TipoLocalizacion;
import galileo.base.value.IValue;

public interface ITipoLocalizacionDAO {
	
	public void insertar (TipoLocalizacion tipoLocalizacion, DAOfactory dao) throws DAOException;
	public void borrar (TipoLocalizacion tipoLocalizacion, DAOfactory dao)throws DAOException;
	public void actualizar (TipoLocalizacion tipoLocalizacion, DAOfactory dao)throws DAOException;
	public TipoLocalizacion consultar (TipoLocalizacion tipoLocalizacion, DAOfactory dao)throws DAOException;
	public TipoLocalizacion consultarPorCd (TipoLocalizacion tipoLocalizacion, DAOfactory dao)throws DAOException;
	public IValue listar (IValue tipoLocalizacion, DAOfactory dao)throws DAOException;
	public TipoLocalizacion getTipoLocalizacion(TipoLocalizacion tipoLocalizacion,DAOfactory dao) throws DAOException;
	public IValue listarTipoLocalizacionXcrit(IValue iValue,DAOfactory dao)throws DAOException;
	
}
