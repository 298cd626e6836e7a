/*
 * Defines the persistence operations for alias addresses. Every method receives the DAOfactory
 * that supplies the connection, and every failure is reported as a DAOException.
 */
package galileo.base.remesas.maestras.data.aliasdirecciones;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.aliasdirecciones.AliasDirecciones;
import galileo.base.value.IValue;

public interface IAliasDireccionesDAO {

	public void insertar(AliasDirecciones AliasDirecciones, DAOfactory dao) throws DAOException;
	
	public void borrar(AliasDirecciones AliasDirecciones, DAOfactory dao) throws DAOException;
	
	public void actualizar(AliasDirecciones AliasDirecciones, DAOfactory dao) throws DAOException;
	
	public AliasDirecciones consultar(AliasDirecciones AliasDirecciones, DAOfactory dao) throws DAOException;
	
	/**
	 * The criteria travel inside the IValue, and the matching records are returned as its list.
	 */
	public IValue listarAliasDireccionesXcrit(IValue value, DAOfactory dao) throws DAOException;
	
}
