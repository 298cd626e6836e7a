/*
 * Declares the data access contract for tercero records: insert, delete, update, single lookup and
 * listing. Each operation runs over the connection of a caller-supplied DAOfactory and reports
 * failure as DAOException.
 */
package galileo.base.remesas.maestras.data.tercero;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.value.IValue;

public interface ITerceroDAO {
	
	public void insertar(Tercero tercero, DAOfactory dao) throws DAOException;
	public void borrar(Tercero tercero, DAOfactory dao) throws DAOException;
	public void actualizar(Tercero tercero, DAOfactory dao) throws DAOException;
	public Tercero consultar(Tercero tercero, DAOfactory dao) throws DAOException;
	/**
	 * Returns an IValue wrapper rather than a typed list, so callers read the results through the
	 * wrapper's list.
	 */
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;

}
