/*
 * Sets out the persistence contract for Caracteristica: insert, delete, update, single lookup and
 * filtered listing. Each operation runs on the connection from the given DAOfactory and reports
 * failures as DAOException.
 */
package galileo.base.remesas.maestras.data.caracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.caracteristica.Caracteristica;
import galileo.base.value.IValue;

public interface ICaracteristicaDAO
{
    void insertar(Caracteristica caracteristica, DAOfactory dao) throws DAOException;
    void borrar(Caracteristica caracteristica, DAOfactory dao) throws DAOException;
    void actualizar(Caracteristica caracteristica, DAOfactory dao) throws DAOException;
    Caracteristica consultar(Caracteristica caracteristica, DAOfactory dao) throws DAOException;
    IValue listar(IValue value, DAOfactory dao) throws DAOException;
}
