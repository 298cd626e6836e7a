/*
 * Implements IMgrDireccionM's lookup by fetching the DAO registered as "DireccionesMDAO" from the
 * given DAOfactory and returning its IValue result unchanged.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Direcciones;
import galileo.base.remesas.maestras.data.localizacion.IDireccionesMDAO;
import galileo.base.value.IValue;

public class MgrDireccionM implements IMgrDireccionM 
{
   public IValue consultar(Obj_Direcciones objDireccion,DAOfactory daofactory)throws MgrException{
      IDireccionesMDAO direccionesDAO=null;
      try{
          direccionesDAO=(IDireccionesMDAO)daofactory.getDao("DireccionesMDAO");
          return direccionesDAO.consultar(objDireccion,daofactory);
      }catch(FactoryDAOException fdaoe) {
        throw new MgrException(fdaoe);
      }catch(DAOException daoe){
        // Copies the DAO message into the MgrException and keeps the DAOException as its cause,
        // whereas factory errors are wrapped through the single-argument constructor.
        throw new MgrException(daoe.getMessage(),daoe);
      }
  }
}
