/*
 * Declares the insert, delete, update, single-lookup and list operations for certificate types;
 * each method runs on the connection of the DAOfactory it is given and reports failures as
 * DAOException.
 */
package galileo.base.remesas.maestras.data.tipocertificado;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.value.IValue;

public interface ITipoCertificadoDAO {
	/**
	 * In TipoCertificadoDAO, a successful insert writes the new id back into the argument.
	 */
	public void insertar(TipoCertificado tipo,  DAOfactory dao)  throws DAOException;
	
	public void borrar(TipoCertificado tipo, DAOfactory dao)  throws DAOException;
	
	public void actualizar(TipoCertificado tipo, DAOfactory dao)  throws DAOException;
	
	public TipoCertificado consultar(TipoCertificado tipo, DAOfactory dao) throws DAOException;
	
	public IValue listar(IValue value, DAOfactory dao)  throws DAOException;
}
