/*
 * Declares the data-access contract for Parametro records. Single-record insert, delete, update
 * and lookup each take the record plus a DAOfactory that supplies the connection, while the two
 * list operations exchange IValue wrappers.
 */
package galileo.base.remesas.maestras.data.parametro;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.parametro.Parametro;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IParametroDAO {
    public Value insertar(Parametro pDatos, DAOfactory dao) throws DAOException;

    public void borrar(Parametro pDatos, DAOfactory dao) throws DAOException;

    public Value actualizar(Parametro pDatos, DAOfactory dao) throws DAOException;

    public Parametro consultar(Parametro pDatos, DAOfactory dao) throws DAOException;

    public IValue listar(IValue pDatos, DAOfactory dao) throws DAOException;

    public IValue listarParametroXcrit(IValue pDatos, DAOfactory dao) throws DAOException;

}
