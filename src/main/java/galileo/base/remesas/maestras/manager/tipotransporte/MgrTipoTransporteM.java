package galileo.base.remesas.maestras.manager.tipotransporte;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.tipotransporte.TipoTransporte;
import galileo.base.remesas.maestras.data.tipotransporte.ITipoTransporteDAO;
import galileo.base.value.IValue;

public class MgrTipoTransporteM  implements IMgrTipoTransporte {
  public MgrTipoTransporteM() {
  }
  public void borrar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException{
  }
  public TipoTransporte consultar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException{
 return null;
 }
  public void grabar(TipoTransporte tipotransporte,DAOfactory factory) throws MgrException{
  }
  public IValue listar(IValue tragra, DAOfactory factory) throws MgrException{
    try {
      ITipoTransporteDAO dao = (ITipoTransporteDAO)factory.getDao("TipoTransporteMDAO");
      return dao.listar(tragra, factory);
    }
    catch (FactoryDAOException fdaoe) {
      throw new MgrException(fdaoe);
    }
    catch (DAOException daoe) {
      throw new MgrException(daoe);
    }
  }

}
