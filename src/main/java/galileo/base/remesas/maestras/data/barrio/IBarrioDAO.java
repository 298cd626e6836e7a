/*
 * Declares the neighbourhood data operations that BarrioDAO implements: create, delete, update and
 * single lookup take a BarrioCriterios, the three list operations take and return an IValue, and
 * every call receives the DAOfactory whose connection it uses.
 */
package galileo.base.remesas.maestras.data.barrio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.common.barrio.ObjBarrio;
import galileo.base.value.IValue;

public interface IBarrioDAO {

    public BarrioCriterios insertar(BarrioCriterios barrio, DAOfactory dao) throws DAOException;

    public void borrar(BarrioCriterios barrio, DAOfactory dao) throws DAOException;

    public BarrioCriterios actualizar(BarrioCriterios barrio, DAOfactory dao) throws DAOException;

    public ObjBarrio consultar(BarrioCriterios barrio, DAOfactory dao) throws DAOException;

    public IValue listar(IValue value, DAOfactory dao) throws DAOException;

    public IValue listarBarriosXcrit(IValue value, DAOfactory dao) throws DAOException;

    /**
     * In BarrioDAO, the page bounds are read from the IValue's begin and until values, and the
     * total row count is returned as the result's size.
     */
    public IValue listarBarriosXcritPag(IValue value, DAOfactory dao) throws DAOException;
}
