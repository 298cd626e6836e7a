/*
 * Manages UnidadNegocio records through the IUnidadNegocioDAO that the DAOfactory returns for
 * "UnidadNegocioDAO", wrapping DAOException and FactoryDAOException in MgrException. consultar is
 * the shared existence check. borrar rejects a missing record before touching the DAO, and grabar
 * uses the lookup result to choose between update and insert.
 */
package galileo.base.remesas.maestras.manager.unidadnegocio;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.unidadnegocio.UnidadNegocio;
import galileo.base.remesas.maestras.data.unidadnegocio.IUnidadNegocioDAO;
import galileo.base.value.IValue;

public class MgrUnidadNegocio implements IMgrUnidadNegocio {

 public void borrar(UnidadNegocio entity,DAOfactory dao) throws MgrException {
   // Runs outside the try, so a lookup failure surfaces as consultar's own MgrException. The
   // not-found case throws before any DAO is fetched for deletion.
   if (consultar(entity, dao) == null) {
     throw new MgrException("No fue posible borrar el registro. El registro no existe");
   }
   try{
     IUnidadNegocioDAO unidadNegocioDAO = (IUnidadNegocioDAO)dao.getDao("UnidadNegocioDAO");
     unidadNegocioDAO.borrar(entity, dao);
   }catch(FactoryDAOException fdaoe) {
     throw new MgrException(fdaoe);
   }catch(DAOException daoe) {
     throw new MgrException(daoe);
   }
  }

 public UnidadNegocio consultar(UnidadNegocio criterio,DAOfactory dao) throws MgrException {
   try{
     IUnidadNegocioDAO unidadNegocioDAO = (IUnidadNegocioDAO)dao.getDao("UnidadNegocioDAO");
     return unidadNegocioDAO.consultar(criterio, dao);
   }catch(FactoryDAOException fdaoe) {
     throw new MgrException(fdaoe);
   }catch(DAOException daoe) {
     throw new MgrException(daoe);
   }
 }

 public void grabar(UnidadNegocio entity,DAOfactory dao) throws MgrException {
   // Evaluated once, before the DAO is fetched for writing, so the branch below reflects the
   // record's state at lookup time.
   boolean existe = consultar(entity, dao) != null;
   try{
     IUnidadNegocioDAO unidadNegocioDAO = (IUnidadNegocioDAO)dao.getDao("UnidadNegocioDAO");
     if (existe) unidadNegocioDAO.actualizar(entity, dao); else unidadNegocioDAO.insertar(entity, dao);
   }catch(FactoryDAOException fdaoe) {
     throw new MgrException(fdaoe);
   }catch(DAOException daoe) {
     throw new MgrException(daoe);
   }
 }

 /**
  * Passes the IValue straight to the DAO and returns its result unchanged.
  */
 public IValue listar(IValue entity,DAOfactory dao) throws MgrException {

  try{
    IUnidadNegocioDAO unidadNegocioDAO = (IUnidadNegocioDAO)dao.getDao("UnidadNegocioDAO");
    return unidadNegocioDAO.listar(entity,dao);
  }catch(FactoryDAOException fdaoe) {
         throw new MgrException(fdaoe);
  }catch(DAOException daoe) {
         throw new MgrException(daoe);
  }

 }

}
