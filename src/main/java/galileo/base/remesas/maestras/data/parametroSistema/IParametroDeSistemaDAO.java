/*
 * Declares the persistence contract for ParametroDeSistema records: insertar, borrar and
 * actualizar return nothing and report failure only through DAOException, consultar returns a
 * single record, and listar takes and returns IValue wrappers, each operation receiving a
 * DAOfactory alongside its argument.
 */
package galileo.base.remesas.maestras.data.parametroSistema;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.parametroSistema.ParametroDeSistema;
import galileo.base.value.IValue;

public interface IParametroDeSistemaDAO {
	public void insertar(ParametroDeSistema parametroSistema,DAOfactory dao) throws DAOException;
	public void borrar(ParametroDeSistema parametroSistema,DAOfactory dao) throws DAOException;
	public void actualizar(ParametroDeSistema parametroSistema, DAOfactory dao) throws DAOException;
	public ParametroDeSistema consultar(ParametroDeSistema parametroSistema, DAOfactory dao) throws DAOException;
	public IValue listar(IValue value,DAOfactory dao) throws DAOException;
}
