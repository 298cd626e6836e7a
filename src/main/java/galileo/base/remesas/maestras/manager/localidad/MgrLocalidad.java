/*
 * Implements IMgrLocalidad by fetching the DAO registered as "LocalidadDAO" from the given
 * DAOfactory on every call and delegating to it. DAOException and FactoryDAOException are wrapped
 * into MgrException. grabar chains consultar with either actualizar or insertar, so the DAO's
 * lookup result decides whether a record is new. borrar and the lookup and list methods return the
 * DAO's result unchanged.
 */
package galileo.base.remesas.maestras.manager.localidad;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localidades.LocalidadesCriterios;
import galileo.base.remesas.maestras.data.localidad.ILocalidadDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrLocalidad implements IMgrLocalidad 
{
  /**
   * Unlike the other methods here, the last catch takes any Exception. Runtime failures such as a
   * ClassCastException from the DAO cast, or a NullPointerException when daofactory is null, are
   * therefore also turned into MgrException. The DAO's Value result is returned as is.
   */
  public Value borrar(LocalidadesCriterios localidadesCrit, DAOfactory daofactory) throws MgrException{
    ILocalidadDAO  localidadDAO=null;
    try{
      localidadDAO=(ILocalidadDAO)daofactory.getDao("LocalidadDAO");
      return  localidadDAO.borrar(localidadesCrit,daofactory);
    }
    catch(FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }
    catch(Exception ex){
      throw new MgrException(ex);
    }
  }

  /**
   * A null return signals that no record matches; grabar relies on this to choose insertion.
   */
  public LocalidadesCriterios consultar(LocalidadesCriterios localidadesCrit, DAOfactory daofactory) throws MgrException 
  {
    ILocalidadDAO  localidadDAO=null;
    try{
      localidadDAO=(ILocalidadDAO)daofactory.getDao("LocalidadDAO");
      return localidadDAO.consultar(localidadesCrit,daofactory);
    }
    catch(FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }
  }

  /**
   * Returns nothing, so callers get no record back from either branch. A non-null consultar result
   * leads to actualizar and a null one to insertar. Lookup errors propagate already wrapped,
   * before any write is attempted.
   */
  public void grabar(LocalidadesCriterios localidadesCrit, DAOfactory daofactory) throws MgrException 
  {
    LocalidadesCriterios ok=consultar(localidadesCrit,daofactory);
    if(ok!=null)
    {
      ILocalidadDAO  localidadDAO=null;
      try {
        localidadDAO=(ILocalidadDAO)daofactory.getDao("LocalidadDAO");
        localidadDAO.actualizar(localidadesCrit,daofactory);
      }
      catch(DAOException daoe){
        throw new MgrException(daoe);
      }
      catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
    }
    else{
      ILocalidadDAO  localidadDAO=null;
      try {
      localidadDAO=(ILocalidadDAO)daofactory.getDao("LocalidadDAO");
      localidadDAO.insertar(localidadesCrit,daofactory);
      }
      catch(DAOException daoe){
        throw new MgrException(daoe);
      }
      catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
    }
  }
  

  public IValue listar(IValue idsvalue, DAOfactory daofactory) throws MgrException 
  {
    ILocalidadDAO  localidadDAO=null;
     try{
        localidadDAO=(ILocalidadDAO)daofactory.getDao("LocalidadDAO");
        return  localidadDAO.listar(idsvalue,daofactory);
      }
      catch(FactoryDAOException fdaoe) {
        throw new MgrException(fdaoe);
      }catch(DAOException daoe){
        throw new MgrException(daoe);
      }
  }

 
  public IValue listarLocalidadesXcritPag(IValue idsvalue, DAOfactory daofactory) throws MgrException{
    ILocalidadDAO  localidadDAO=null;
     try{
        localidadDAO=(ILocalidadDAO)daofactory.getDao("LocalidadDAO");
        return  localidadDAO.listarLocalidadesXcritPag(idsvalue,daofactory);
      }
      catch(FactoryDAOException fdaoe) {
        throw new MgrException(fdaoe);
      }catch(DAOException daoe){
        throw new MgrException(daoe);
      }
  }
}
