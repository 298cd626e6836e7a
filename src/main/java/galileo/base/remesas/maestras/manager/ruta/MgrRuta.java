/*
 * Implements IMgrRuta on top of the DAO registered as "RutaDAO" in the caller's DAOfactory.
 * Listing and the four lookups delegate directly and wrap DAOException or FactoryDAOException in
 * MgrException. borrar and grabar first call consultar: a null answer makes borrar fail with an
 * MgrException and makes grabar insert, while a non-null answer leads to a delete or an update.
 * The class keeps no fields, so each call stands alone.
 */
package galileo.base.remesas.maestras.manager.ruta;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.ruta.Ruta;
import galileo.base.remesas.maestras.data.ruta.IRutaDAO;
import galileo.base.value.IValue;

public class MgrRuta implements IMgrRuta
{
 
  
  public MgrRuta()
  {
     
  }
  
  /**
   * Needs an existing record: consultar runs first, outside the try, so its MgrException
   * propagates as is, and a null result ends in an MgrException with a fixed message instead of a
   * DAO call.
   */
  public void borrar(Ruta maeRuta,DAOfactory Factory) throws MgrException
  {
    if(this.consultar(maeRuta,Factory)!=null)
    {
       try   
      {
        // A second DAO lookup is made here because consultar fetched its own and does not hand it
        // back.
        IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO"); 
        rDAOall.borrar(maeRuta,Factory);
      }
      catch (DAOException daoe) {
            throw new MgrException(daoe);
    } 
      catch (FactoryDAOException fdaoe) {
              throw new MgrException(fdaoe);
      }
    }
    else throw new MgrException("No fue posible borrar el registro. El registro no existe");
  }
  
  public Ruta consultar(Ruta maeRuta,DAOfactory Factory) throws MgrException
  {
     try 
      {
        IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO");
        // Whatever the DAO returns, null included, is passed straight through; borrar and grabar
        // rely on null meaning the record is absent.
        return rDAOall.consultar(maeRuta,Factory);
      }
     catch (FactoryDAOException fdaoe) {
        throw new MgrException(fdaoe);
            
      }
     catch (DAOException daoe) {
          throw new MgrException(daoe);
      }
     
  }     
     
  // Actualiza la ruta si ya existe; si no, la inserta
  public void grabar(Ruta maeRuta,DAOfactory Factory) throws MgrException
  {
    // Example: when consultar returns a Ruta, actualizar runs; when it returns null, insertar
    // runs. Both branches wrap errors the same way.
    if(this.consultar(maeRuta,Factory)!= null)
    {
      try   
    {
            IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO"); 
            rDAOall.actualizar(maeRuta,Factory);
          }
          catch (DAOException daoe) {
              throw new MgrException(daoe);
          } catch (FactoryDAOException fdaoe) {
              throw new MgrException(fdaoe);
          }
    }
    else{
        try   
      {
            IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO"); 
            rDAOall.insertar(maeRuta,Factory);
          }
          catch (DAOException daoe) {
              throw new MgrException(daoe);
          } catch (FactoryDAOException fdaoe) {
              throw new MgrException(fdaoe);
          }
      }
  }
  
  public IValue listar(IValue criterios,DAOfactory Factory) throws MgrException
  {
    try 
      {
        IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO"); 
        // The criteria and the resulting IValue are opaque here; any paging or filtering is left
        // to the DAO.
        return rDAOall.listar(criterios,Factory);
    }
      catch (FactoryDAOException fdaoe) {
              throw new MgrException(fdaoe);
      } catch (DAOException daoe) {
              throw new MgrException(daoe);
      }
  }
     
  
  /**
   * Metodo para consultar la ruta maestra
   **/
  public Ruta getMaeRuta(Ruta maeRuta,DAOfactory Factory) throws MgrException
  {
    try 
      {
        IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO"); 
        return rDAOall.getMaeRuta(maeRuta,Factory);
    }
      catch (FactoryDAOException fdaoe) {
              throw new MgrException(fdaoe);
      } catch (DAOException daoe) {
              throw new MgrException(daoe);
      }
  }
     
  public Ruta getDatosExtrasRuta(Ruta maeRuta,DAOfactory Factory) throws MgrException
  {
   try 
      {
        IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO"); 
        return rDAOall.getDatosExtrasRuta(maeRuta,Factory);
    }
      catch (FactoryDAOException fdaoe) {
              throw new MgrException(fdaoe);
      } catch (DAOException daoe) {
              throw new MgrException(daoe);
      }     
  }
  
  public Ruta getRuta(Ruta maeRuta,DAOfactory Factory) throws MgrException
  { 
        try 
      {
        IRutaDAO rDAOall = (IRutaDAO) Factory.getDao("RutaDAO"); 
        return rDAOall.getRuta(maeRuta,Factory);
    }
      catch (FactoryDAOException fdaoe) {
              throw new MgrException(fdaoe);
      } catch (DAOException daoe) {
              throw new MgrException(daoe);
      }
  }
     
}
