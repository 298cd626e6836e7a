/*
 * Declares data access for Ruta. Insert, delete and update return nothing and report failure
 * through DAOException. The consultar, getMaeRuta, getDatosExtrasRuta and getRuta lookups take a
 * Ruta as the query and return a Ruta, while listar takes and returns an IValue.
 */
package galileo.base.remesas.maestras.data.ruta;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.value.IValue;

public interface IRutaDAO {
	public void insertar(Ruta objeto, DAOfactory objDaoFactory)
			throws DAOException;

	public void borrar(Ruta objeto, DAOfactory objDaoFactory)
			throws DAOException;

	public void actualizar(Ruta objeto, DAOfactory objDaoFactory)
			throws DAOException;

	public Ruta consultar(Ruta objeto, DAOfactory objDaoFactory)
			throws DAOException;

	public IValue listar(IValue listar, DAOfactory objDaoFactory)
			throws DAOException;

	public Ruta getMaeRuta(Ruta objeto, DAOfactory objDaoFactory)
			throws DAOException;
	
	public Ruta getDatosExtrasRuta(Ruta objeto, DAOfactory objDaoFactory)
			throws DAOException;
	
	public Ruta getRuta(Ruta objeto, DAOfactory objDaoFactory)
			throws DAOException;
}
