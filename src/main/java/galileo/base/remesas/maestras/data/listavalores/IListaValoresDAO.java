/*
 * Declares the data-access contract for list-value records: four single-record operations on a
 * ListaValores and five listings that exchange criteria and results through IValue. Every method
 * receives the DAOfactory that supplies the connection and reports failures as DAOException.
 */
package galileo.base.remesas.maestras.data.listavalores;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.value.IValue;

public interface IListaValoresDAO {
	public ListaValores insertar(ListaValores listavalores, DAOfactory dFactory)
	throws DAOException;

	public void borrar(ListaValores listaValores, DAOfactory dFactory)
	throws DAOException;

	public ListaValores actualizar(ListaValores listaValores, DAOfactory dFactory)
	throws DAOException;

	public ListaValores consultar(ListaValores listaValores, DAOfactory dFactory)
	throws DAOException;

    public IValue listar(IValue data, DAOfactory dFactory) 
    throws DAOException;

	public IValue listarListaValoresXcrit(IValue data, DAOfactory dFactory)
	throws DAOException;
	
	/**
	 * Paged variant; the implementation reads page bounds from data and sets the returned size to
	 * the total match count.
	 */
	public IValue listarListaValoresXcritPag(IValue data,DAOfactory dFactory)
	throws DAOException;


	public IValue listarPorAbrevLista(IValue data, DAOfactory dFactory) 
    throws DAOException;

	public IValue listarPorParametro(IValue data, DAOfactory dFactory) 
    throws DAOException;

}
