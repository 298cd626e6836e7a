/*
 * Declares the manager operations over ListaValores records. There is a single-record delete, save
 * and lookup that take a ListaValores, plus five listing queries that take and return an IValue.
 * Every method receives the DAOfactory to use and reports failures only as MgrException, which is
 * how MgrListaValoresM surfaces DAO and factory errors.
 */
package galileo.base.remesas.maestras.manager.listavalores;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.value.IValue;

public interface IMgrListaValores 
{

  public void borrar(ListaValores listaValores, DAOfactory daofactory) throws MgrException;
  
  public ListaValores grabar(ListaValores listaValores, DAOfactory daofactory) throws MgrException;
  
  public IValue listar(IValue idsvalue,DAOfactory daofactory) throws MgrException;
  
  public ListaValores consultar(ListaValores listaValores, DAOfactory daofactory) throws MgrException;
  
  public IValue listarPorAbrevLista(IValue idsvalue,DAOfactory daofactory) throws MgrException;
  
  public IValue listarPorParametro(IValue idsvalue,DAOfactory daofactory) throws MgrException;

 
  public IValue listarListaValoresXcrit(IValue idsvalue,DAOfactory daofactory)throws MgrException;

  public IValue listarListaValoresXcritPag(IValue idsvalue,DAOfactory daofactory)throws MgrException;
  
}
