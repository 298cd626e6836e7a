package galileo.base.remesas.maestras.facade.listavalores;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.listas.Lista;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.value.IValue;

import java.util.ArrayList;

/**
 * <p>Titulo: ISFListaValores</p>
 * <p>Descripcion: Contrato que deber&aacute; seguir el SF de ListaValores.</p>
 */
public interface ISFListaValores {

	/**
	 * Borra un objeto de tipo ListaValores.
	 * @param listaValores con la formacion de <code>ListaValores</code>.
	 * @return valVALOR_POSTVALID = <code>Boolean</code>
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	IValue
	borrar(ListaValores listaValores)
	throws SFException;
	
	/**
	 * Guarda un objeto de tipo Lista con sus valores.
	 * @param listaValores valores de la lista, de tipo <code>ListaValores</code>.
	 * @param lista con la formacion de <code>Lista</code>.
	 * @return valVALOR_POSTVALID = <code>Boolean</code>
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	IValue
	grabar(ArrayList<ListaValores> listaValores, Lista lista) 
	throws SFException;
	
	/**
	 * Lista objetos de tipo ListaValores.
	 * @param value con la formacion de <code>ListaValores</code>.
	 * @return value con la formaci&oacute;n de <code>ListaValores</code>.
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	IValue
	listar(IValue value) 
	throws SFException;
	/**
	 * Consulta un objeto de tipo ListaValores.
	 * @param listaValores con la formacion de <code>ListaValores</code>.
	 * @return value con la formaci&oacute;n de  <code>ListaValores</code>.
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	IValue
	consultar(ListaValores listaValores) 
	throws SFException;

	/**
	 * Lista objetos de tipo ListaValores por la abreviatura de la lista.
	 * @param value con la formacion de <code>Lista</code>.
	 * @return value con la formaci&oacute;n de <code>ListaValores</code>.
	 * @throws SFException Excepcion propia al momento de manejar datos
	 */
	IValue
	listarPorAbrevLista(IValue value) 
	throws SFException;
	
	/**
	 * Lists ListaValores using the data carried in value. Like the other list methods, the whole
	 * request travels inside the IValue, and failures of the data layer surface as SFException.
	 */
	IValue
	listarPorParametro(IValue value)
	throws SFException;
	
	/**
	 * Lists the ListaValores that match the criteria carried in value.
	 */
	IValue
	listarListaValoresXcrit(IValue value)
	throws SFException;

	/**
	 * Same input convention as listarListaValoresXcrit: everything the query needs is read from
	 * value, with no separate parameters.
	 */
	IValue
	listarListaValoresXcritPag(IValue value)
	throws SFException;
}
