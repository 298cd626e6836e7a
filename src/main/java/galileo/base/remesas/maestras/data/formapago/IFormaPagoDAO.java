/*
 * Contract for persisting FormaPago records: create, delete, update, single lookup by id and full
 * listing. Each runs on a connection from the supplied DAOfactory and reports failure as
 * DAOException.
 */
package galileo.base.remesas.maestras.data.formapago;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.value.IValue;

public interface IFormaPagoDAO {

	public void insertar(FormaPago formapago, DAOfactory dao) throws DAOException;
	public void borrar(FormaPago formapago, DAOfactory dao) throws DAOException;
	public void actualizar(FormaPago formapago, DAOfactory dao)  throws DAOException;
	public FormaPago consultar(FormaPago formapago, DAOfactory dao) throws DAOException;
	public galileo.base.value.IValue listar(IValue value, DAOfactory dao) throws DAOException;
	
}// IFormaPagoDAO
