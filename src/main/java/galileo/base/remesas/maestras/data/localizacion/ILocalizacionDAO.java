/*
 * Declares data access for Localizacion in two styles: typed single-record operations, and
 * listings that take and return IValue.
 */
package galileo.base.remesas.maestras.data.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.localizacion.Localizacion;
import galileo.base.value.IValue;

import java.util.ArrayList;

public interface ILocalizacionDAO
{
	
	/**
	 * The insert, delete and update methods return nothing, so a caller learns of a failure only
	 * through DAOException.
	 */
	void insertar(Localizacion obj, DAOfactory dao) throws DAOException;

	void borrar(Localizacion obj, DAOfactory dao) throws DAOException;

	void actualizar(Localizacion obj, DAOfactory dao) throws DAOException;

	/**
	 * consultar takes a Localizacion as its argument and returns a single Localizacion rather than
	 * a wrapper.
	 */
	Localizacion consultar(Localizacion objArgumentos, DAOfactory dao) throws DAOException;

	/**
	 * Each listing takes its parameters packed in an IValue and returns an IValue.
	 */
	public IValue listar(IValue param, DAOfactory dao) throws DAOException;
	public IValue listarCentrosDistribucion(IValue param, DAOfactory dao) throws DAOException;
	public IValue listarMuelles(IValue param, DAOfactory dao) throws DAOException;
	public IValue listarCentrosDistribucionporDept(IValue param, DAOfactory dao) throws DAOException;
	public IValue listarCDistriDesSegunOri(IValue param, DAOfactory dao) throws DAOException;
	public IValue listarDirecciones(IValue param, DAOfactory dao) throws DAOException;
	public IValue listarCentrosDisCiudad(IValue param, DAOfactory dao) throws DAOException;
	public IValue listarLocalizacionxCrit(IValue param, DAOfactory dao) throws DAOException;
	public IValue listLocalizacionxCritpag(IValue param, DAOfactory dao) throws DAOException;
	/**
	 * listarPaises is the only listing without parameters, and it returns a raw ArrayList.
	 */
	public  ArrayList listarPaises(DAOfactory dao) throws DAOException;
	public IValue listarPag(IValue param, DAOfactory dao) throws DAOException;
}
