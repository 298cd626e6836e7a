/*
 * Implements IMgrHorarioM by delegating each call to the DAO registered as "HorarioMDAO" in the
 * supplied DAOfactory, looked up fresh every time, and returning that DAO's result unchanged.
 * DAOException and FactoryDAOException both become MgrException, so callers handle one checked
 * exception. consultar alone also copies the DAO message into the MgrException. No state is held
 * between calls, and the methods need no particular order.
 */
package galileo.base.remesas.maestras.manager.localizacion;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.localizacion.Obj_Horarios;
import galileo.base.remesas.maestras.common.localizacion.Obj_Localizacion_Horario;
import galileo.base.remesas.maestras.data.localizacion.IHorarioMDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrHorarioM implements IMgrHorarioM 
{
   public Value guardar(Obj_Horarios objHorario,DAOfactory daofactory)throws MgrException{
      IHorarioMDAO horarioDAO=null;
      try{
          // The factory object under this key must implement IHorarioMDAO; a mismatch throws an
          // unchecked ClassCastException that these catch blocks do not wrap.
          horarioDAO=(IHorarioMDAO)daofactory.getDao("HorarioMDAO");
          return horarioDAO.guardar(objHorario,daofactory);
      }catch(DAOException daoe){
        throw new MgrException(daoe);
      }catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
  }
  
    /**
     * Takes an Obj_Localizacion_Horario, not an Obj_Horarios, and hands it to the DAO's eliminar;
     * eliminarHorario is the variant that works on an Obj_Horarios.
     */
    public Value eliminar(Obj_Localizacion_Horario objHorario,DAOfactory daofactory)throws MgrException{
      IHorarioMDAO horarioDAO=null;
      try{
          horarioDAO=(IHorarioMDAO)daofactory.getDao("HorarioMDAO");
          return horarioDAO.eliminar(objHorario,daofactory);
      }catch(DAOException daoe){
        throw new MgrException(daoe);
      }catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
  }

  public Value actualizar(Obj_Horarios objHorario,DAOfactory daofactory)throws MgrException{
      IHorarioMDAO horarioDAO=null;
      try{
          horarioDAO=(IHorarioMDAO)daofactory.getDao("HorarioMDAO");
          return horarioDAO.actualizar(objHorario,daofactory);
      }catch(DAOException daoe){
        throw new MgrException(daoe);
      }catch(FactoryDAOException fdaoe){
        throw new MgrException(fdaoe);
      }
  }
  
  /**
   * The identifier string goes to the DAO untouched, with no check here for null or empty values.
   */
  public IValue consultar(String strIdHorarios,DAOfactory daofactory)throws MgrException{
    IHorarioMDAO horarioDAO=null;
    try{
        horarioDAO=(IHorarioMDAO)daofactory.getDao("HorarioMDAO");
        return horarioDAO.consultar(strIdHorarios,daofactory);
    }catch(FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }catch(DAOException daoe){
      throw new MgrException(daoe.getMessage(),daoe);
    }
  }
  
  /**
   * Eliminar el horario
   */
  public Value eliminarHorario(Obj_Horarios obHorario,DAOfactory daofactory)throws MgrException{
    IHorarioMDAO horarioDAO=null;
    try{
        horarioDAO=(IHorarioMDAO)daofactory.getDao("HorarioMDAO");
        return horarioDAO.eliminarHorario(obHorario,daofactory);
    }catch(DAOException daoe){
      throw new MgrException(daoe);
    }catch(FactoryDAOException fdaoe){
      throw new MgrException(fdaoe);
    }
  }
  
}
