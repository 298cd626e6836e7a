/*
 * Declares data access for geography classification records: create, update, delete and single
 * lookup, plus listing all records, by criteria, or by criteria one page at a time, each run on
 * the connection from the DAOfactory argument.
 */
package galileo.base.remesas.maestras.data.geografiaclasificacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.value.IValue;

public interface IGeografiaClasificacionDAO {

	/**
	 * GeografiaClasificacionDAO writes the generated id, dates, estado and usuario back into the
	 * argument.
	 */
	public void insertar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException;

	public void borrar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException;

	public void actualizar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException;

	public GeografiaClasificacion consultar(GeografiaClasificacion geografiaClasificacion, DAOfactory dao) throws DAOException;

	public IValue listar(IValue value, DAOfactory dao) throws DAOException;
	
	public IValue listarListasXcrit(IValue value, DAOfactory dac) throws DAOException;
	
	/**
	 * Reads the page bounds from the IValue's begin and until, and sets size to the total matching
	 * row count.
	 */
	public IValue listarListasXcritPag(IValue value, DAOfactory dac) throws DAOException;
}
