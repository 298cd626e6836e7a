/*
 * Declares the data-access contract for Lista records: create, delete, update and lookup of a
 * single list, plus four listing queries that exchange IValue wrappers. Every operation receives a
 * DAOfactory and may throw DAOException.
 */
package galileo.base.remesas.maestras.data.listas;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.value.IValue;

public interface IListaDAO
{
	public Lista insertar (Lista lista, DAOfactory dao) throws DAOException;
	public void borrar (Lista lista, DAOfactory dao) throws DAOException;
	public Lista actualizar (Lista lista, DAOfactory dao) throws DAOException;
	public Lista consultar (Lista lista, DAOfactory dao) throws DAOException;
	public IValue listar (IValue value, DAOfactory dao) throws DAOException;
	public IValue listarModulo (IValue value, DAOfactory dao) throws DAOException;
	public IValue listarListasXcrit (IValue value, DAOfactory dao) throws DAOException;
	/**
	 * This is the paged form of the criteria listing, so the row range and the total count travel
	 * inside the IValue.
	 */
	public IValue listarListasXcritPag (IValue value, DAOfactory dao) throws DAOException;
}
