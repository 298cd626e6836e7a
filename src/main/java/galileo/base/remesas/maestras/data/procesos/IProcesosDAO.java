/*
 * Declares the data-access contract for process records: create, update, delete and lookup of one
 * Procesos, plus three list operations that take and return IValue. Each operation receives the
 * DAOfactory that supplies its connection, and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.procesos;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.value.IValue;

public interface IProcesosDAO {
	public void insertar(Procesos data, DAOfactory fact) throws DAOException;	  
	public void borrar(Procesos data, DAOfactory fact) throws DAOException;
	public void actualizar(Procesos data, DAOfactory fact) throws DAOException;
	public Procesos consultar(Procesos data, DAOfactory fact) throws DAOException;	
	public IValue listar(IValue data, DAOfactory fact) throws DAOException;	
	public IValue listarListasXcrit(IValue data, DAOfactory fact) throws DAOException;
	public IValue listarListasXcritPag(IValue data, DAOfactory fact) throws DAOException;
}
