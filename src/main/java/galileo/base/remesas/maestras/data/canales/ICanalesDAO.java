/*
 * Contract for channel persistence: insert, delete, update and single lookup take a Canales, while
 * the three listings take and return IValue wrappers; every call receives the DAOfactory that
 * supplies the connection and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.canales;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.canales.Canales;
import galileo.base.value.IValue;

public interface ICanalesDAO
{
	public void insertar(Canales canales, DAOfactory dao) throws DAOException;
	
	public void borrar(Canales canales, DAOfactory dao) throws DAOException;
	
	public void actualizar(Canales canales, DAOfactory dao) throws DAOException;
	
	public Canales consultar(Canales canales, DAOfactory dao) throws DAOException;
	
	public IValue listarcanalesXcrit(IValue value, DAOfactory dao) throws DAOException;
	
	public IValue listarSelect_todo(IValue value, DAOfactory dao) throws DAOException;
	
	public IValue listarcanalesXcritPag(IValue value, DAOfactory dao) throws DAOException;
}
