/*
 * Declares the contract for persisting characteristic types: create, update, delete, look up by id
 * or by abbreviation, and list. Each method runs on the DAOfactory's connection and reports
 * failure as DAOException.
 */
package galileo.base.remesas.maestras.data.tipocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.value.IValue;

public interface ITipoCaracteristicaDAO {
    
    //Tipo Caracteristicas
    public void insertar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws DAOException;
    public void borrar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws DAOException;
    public void actualizar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws DAOException;
    public TipoCaracteristica consultar(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws DAOException;
    /**
     * Looks up by the abbreviation in the argument, not by id.
     */
    public TipoCaracteristica consultarPorCd(TipoCaracteristica tipoCaracteristica, DAOfactory dao) throws DAOException;
    public IValue listar(IValue value, DAOfactory dao) throws DAOException;
    
}
