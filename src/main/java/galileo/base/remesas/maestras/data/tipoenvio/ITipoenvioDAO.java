/*
 * Declares the data-access operations for send types: create, update, delete, lookup by a
 * Tipoenvio carrying the key, and filtered listing with and without paging. Every operation
 * receives the DAOfactory from which the implementation takes its connection, and reports failures
 * as DAOException.
 */
package galileo.base.remesas.maestras.data.tipoenvio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipoenvio.Tipoenvio;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Utilidad Remesas. Interfaz que define los métodos de acceso a la tabla de
 * tipos de envío
 */
public interface ITipoenvioDAO
{

	public Value insertar(Tipoenvio Tipoenvio, DAOfactory dao) throws DAOException;

	public void borrar(Tipoenvio Tipoenvio, DAOfactory dao) throws DAOException;

	public Value actualizar(Tipoenvio Tipoenvio, DAOfactory dao) throws DAOException;

	public Tipoenvio consultar(Tipoenvio Tipoenvio, DAOfactory dao) throws DAOException;

	public IValue listarTipoenviosxCrit(IValue tipoenvioCriterios, DAOfactory dao) throws DAOException;

	public IValue listarTipoenviosxCritPag(IValue tipoenvioCriterios, DAOfactory dao) throws DAOException;
}
