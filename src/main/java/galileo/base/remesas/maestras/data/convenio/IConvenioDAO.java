/*
 * Declares the operations ConvenioDAO implements. Create and update return the refreshed agreement
 * in a Value, delete returns nothing, and consult returns one Convenio or null. The three list
 * methods return an IValue holding a list. Each takes the DAOfactory that supplies the connection
 * and signals failure with DAOException.
 */
package galileo.base.remesas.maestras.data.convenio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public interface IConvenioDAO {

    public Value insertar (Convenio convenio, DAOfactory daofactory) throws DAOException;

    public void borrar(Convenio convenio, DAOfactory daofactory)throws DAOException;
    
    public Value actualizar(Convenio convenio, DAOfactory daofactory) throws DAOException;
    
    public Convenio consultar(Convenio convenio, DAOfactory daofactory) throws DAOException;
    
    public IValue listar(IValue valueIN, DAOfactory daofactory) throws DAOException;

    public IValue listarConvenioXcrit(IValue value, DAOfactory mdao) throws DAOException;

    public IValue listarConvenioXcritPag(IValue value, DAOfactory mfod) throws DAOException;

}
