/*
 * Declares the data-access operations for packaging-type records. Create, delete, update and
 * single lookup take a TipoEmpaque, while the three list methods exchange IValue wrappers. Every
 * operation receives the DAOfactory that supplies its connection and reports failures as
 * DAOException.
 */
package galileo.base.remesas.maestras.data.tipoempaque;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipoempaque.TipoEmpaque;
import galileo.base.value.IValue;

public interface ITipoEmpaqueDAO {

	public void insertar(TipoEmpaque clase, DAOfactory dao) throws DAOException;

	public void borrar(TipoEmpaque clase, DAOfactory dao) throws DAOException;

	public void actualizar(TipoEmpaque clase, DAOfactory dao) throws DAOException;

	public TipoEmpaque consultar(TipoEmpaque clase, DAOfactory dao) throws DAOException;

	public IValue listar(IValue value, DAOfactory dao) throws DAOException;

	public IValue listarTipoEmpaqueXCrit(IValue value, DAOfactory dao) throws DAOException;

	public IValue listarTipoEmpaqueXCritPag(IValue value, DAOfactory dao) throws DAOException;

}
