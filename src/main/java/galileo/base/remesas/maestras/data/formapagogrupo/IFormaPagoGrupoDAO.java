/*
 * Contract for FormaPagoGrupo persistence: insert, delete, update, lookup by id and listing. Each
 * takes the DAOfactory whose connection it uses and signals failure with DAOException.
 */
package galileo.base.remesas.maestras.data.formapagogrupo;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.formapagogrupo.FormaPagoGrupo;
import galileo.base.value.IValue;

public interface IFormaPagoGrupoDAO {

	public void insertar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException;
	public void borrar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException;
	public void actualizar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException;
	public FormaPagoGrupo consultar(FormaPagoGrupo formapagogrupo, DAOfactory dao) throws DAOException;
	public IValue listar(IValue value, DAOfactory dao) throws DAOException;

}
