package galileo.base.remesas.maestras.data.localidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

// Interfaz para los metodos de la base de datos.
public interface ILocalidadDAO {

	// Metodo que actualiza una localidad.
	public void actualizar(LocalidadesCriterios localidadesCrit,DAOfactory factory)
			throws DAOException;

	// Metodo que elimina una localidad.
	public Value borrar(LocalidadesCriterios localidadesCrit,DAOfactory factory)
			throws DAOException;

	// Metodo que consulta una localidad.
	public LocalidadesCriterios consultar(LocalidadesCriterios localidadesCrit,DAOfactory factory)
			throws DAOException;

	// Metodo que crea una localidad.
	public void insertar(LocalidadesCriterios localidadesCrit,DAOfactory factory)
			throws DAOException;

	// Metodo que lista localidades
	public IValue listar(IValue valued,DAOfactory factory)
			throws DAOException;
	
	// Metodo que lista localidades por criterios, paginado
	public IValue listarLocalidadesXcritPag(IValue value,DAOfactory factory)
	throws DAOException;


}
