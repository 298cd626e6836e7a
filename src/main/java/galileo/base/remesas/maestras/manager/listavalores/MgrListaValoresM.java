/*
 * Implements the ListaValores manager as a thin layer over the DAO that the supplied DAOfactory
 * returns for the key "ListaValoresMDAO". Each method looks that DAO up afresh and passes its
 * arguments and the same factory through. DAOException and FactoryDAOException become
 * MgrException, so callers see a single checked exception. borrar and grabar first call consultar
 * on the same record: borrar refuses when no record is found, and grabar uses the result to choose
 * between updating and inserting. No state is kept between calls.
 */
package galileo.base.remesas.maestras.manager.listavalores;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.listavalores.ListaValores;
import galileo.base.remesas.maestras.data.listavalores.IListaValoresDAO;
import galileo.base.value.IValue;

public class MgrListaValoresM implements IMgrListaValores 
{

  /**
   * Deletion needs an existing record: consultar runs first, and a null result raises a
   * MgrException with a fixed message instead of reaching the DAO. Errors from consultar itself
   * arrive already wrapped.
   */
  public void borrar(ListaValores listaValores, DAOfactory daofactory)throws MgrException 
  {
    ListaValores ok=consultar(listaValores,daofactory);
    if(ok!=null)
    {
      IListaValoresDAO listaValoresDAO=null;
     
      try {
        // The object registered under this key must implement IListaValoresDAO; otherwise the cast
        // throws ClassCastException, which is unchecked and not wrapped here.
        listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
        listaValoresDAO.borrar(listaValores,daofactory);
      } 
      catch(DAOException daoe) {
        throw new MgrException(daoe);
      }
      catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
    }
    else{
      throw new MgrException("No fue posible borrar el registro. El registro no existe");
      
    }
    
  }

  /**
   * Returns whatever the DAO lookup yields, with null meaning no matching record; borrar and
   * grabar depend on that null to decide their branch.
   */
  public ListaValores consultar(ListaValores listaValores, DAOfactory daofactory) throws MgrException 
  {
    IListaValoresDAO listaValoresDAO=null;
    try {
      listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
      return listaValoresDAO.consultar(listaValores,daofactory);
    } 
    catch(FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch(DAOException daoe){
      throw new MgrException(daoe);
    }
  }

  
  /**
   * Works as an upsert: a non-null consultar result sends the record to actualizar, a null one to
   * insertar, and the DAO's returned ListaValores is passed back. For example, saving a record
   * that consultar cannot find goes through insertar, and saving it again afterwards finds it and
   * goes through actualizar.
   */
  public ListaValores grabar(ListaValores listaValores, DAOfactory daofactory) throws MgrException 
  {
    ListaValores ok=consultar(listaValores,daofactory);
    if(ok!=null)
    {
      IListaValoresDAO listaValoresDAO=null;
      try{
        listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
        return listaValoresDAO.actualizar(listaValores,daofactory);
      }
      catch(DAOException daoe){
        throw new MgrException(daoe);
      }
      catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
    }
    else{
      IListaValoresDAO listaValoresDAO=null;
      try{
        listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
        return listaValoresDAO.insertar(listaValores,daofactory);
      }
      catch(DAOException daoe){
        throw new MgrException(daoe);
      }
      catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
    }
  }

  /**
   * listar and the list methods after it forward the IValue criteria untouched and return the
   * DAO's IValue as is, adding only exception wrapping.
   */
  public IValue listar(IValue idsvalue, DAOfactory daofactory) throws MgrException 
  {
    IListaValoresDAO listaValoresDAO=null;
    try{
      listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
      return listaValoresDAO.listar(idsvalue,daofactory);
    }
    catch(FactoryDAOException fdaoe){
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }
  }

  public IValue listarPorAbrevLista(IValue idsvalue, DAOfactory daofactory) throws MgrException 
  {
    IListaValoresDAO listaValoresDAO=null;
    try{
      listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
      return listaValoresDAO.listarPorAbrevLista(idsvalue,daofactory);
    }
    catch(FactoryDAOException fdaoe){
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }
  }
  
  public IValue listarPorParametro(IValue idsvalue, DAOfactory daofactory) throws MgrException 
  {
    IListaValoresDAO listaValoresDAO=null;
    try{
      listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
      return listaValoresDAO.listarPorParametro(idsvalue,daofactory);
    }
    catch(FactoryDAOException fdaoe){
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }
  }
 


  public IValue listarListaValoresXcrit(IValue idsvalue, DAOfactory daofactory) throws MgrException {
    IListaValoresDAO listaValoresDAO=null;
    try{
      listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
      return listaValoresDAO.listarListaValoresXcrit(idsvalue,daofactory);
    }
    catch(FactoryDAOException fdaoe){
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }
  }

  /**
   * Forwards like listarListaValoresXcrit but calls the DAO's paged variant; any paging
   * information must travel inside idsvalue, since no other argument carries it.
   */
  public IValue listarListaValoresXcritPag(IValue idsvalue, DAOfactory daofactory) throws MgrException 
  {
    IListaValoresDAO listaValoresDAO=null;
    try
    {
      listaValoresDAO=(IListaValoresDAO)daofactory.getDao("ListaValoresMDAO");
      return listaValoresDAO.listarListaValoresXcritPag(idsvalue,daofactory);
    }
    catch(FactoryDAOException fdaoe){
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }
  }
}
