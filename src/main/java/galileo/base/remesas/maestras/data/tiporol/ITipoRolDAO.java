/*
 * Declares the persistence operations for TipoRol records: insert, delete, update and single
 * lookup by key, plus two list operations that take and return IValue. Every operation receives
 * the DAOfactory that supplies the connection and reports failure as DAOException.
 */
package galileo.base.remesas.maestras.data.tiporol;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tiporol.TipoRol;
import galileo.base.value.IValue;

public interface ITipoRolDAO {
    	
    public void insertar(TipoRol valorTipoRol,DAOfactory factoria) throws DAOException;
    
    public void borrar(TipoRol valorTipoRol,DAOfactory factoria) throws DAOException;
	
    public void actualizar(TipoRol valorTipoRol,DAOfactory factoria) throws DAOException;
	
    public TipoRol consultar(TipoRol valorTipoRol,DAOfactory factoria) throws DAOException;
	
    public IValue listar(IValue valorIValue,DAOfactory factoria) throws DAOException;
	
    public IValue listarPag(IValue valorIValue,DAOfactory factoria) throws DAOException;
}
