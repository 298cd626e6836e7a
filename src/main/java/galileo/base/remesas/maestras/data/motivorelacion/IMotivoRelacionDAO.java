/*
 * Declares the data-access contract for MotivoRelacion records: insert, delete, update and fetch
 * using the record itself, plus three listings that take and return IValue. Every operation runs
 * on the DAOfactory passed in and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.motivorelacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.motivorelacion.MotivoRelacion;
import galileo.base.value.IValue;

public interface IMotivoRelacionDAO {

    public void insertar(MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException;

    public void borrar( MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException; 

    public void actualizar( MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException;

    public MotivoRelacion consultar( MotivoRelacion motivoRelacion, DAOfactory dao) throws DAOException;

    public IValue listar(IValue value, DAOfactory dao) throws DAOException;

    public IValue listarMotivoRelacionXcrit(IValue value, DAOfactory dao) throws DAOException; 

    public IValue listarMotivoRelacionXcritPag(IValue value, DAOfactory dao) throws DAOException;

}
