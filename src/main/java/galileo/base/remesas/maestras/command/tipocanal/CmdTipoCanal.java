/*
 * Routes save, list, paged list, lookup and delete requests for TipoCanal records to the facade
 * bean named SFTipoCanal, fetched from the bean factory on each call. Facade SFExceptions are
 * printed and rethrown wrapped in CmdException, and nothing else is caught. grabar saves and then
 * returns the record as read back through consultar.
 */
package galileo.base.remesas.maestras.command.tipocanal;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocanal.TipoCanal;
import galileo.base.remesas.maestras.facade.tipocanal.ISFTipoCanal;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoCanal
{
  public TipoCanal grabar(TipoCanal obj) throws CmdException
  {

    try
    {
      // Writes the record's select id to standard error before every save, whether or not the save
      // then succeeds.
      System.err.println("select CMD >>>>>>>>> "+obj.getSelect_id());
      ISFTipoCanal facade = (ISFTipoCanal) SpringLoad.getBeanFactory().getBean("SFTipoCanal");
      facade.grabar(obj);
    }
    catch (SFException sfe)
    {
      sfe.printStackTrace();
      throw new CmdException(sfe);
    }
    
    // Reading back after the save returns the facade's stored view; a failure here throws even
    // though the save already went through.
    obj = (TipoCanal) this.consultar(obj).getObject();
    
    return obj; 
  }

  public IValue listar(IValue obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTipoCanal servicio = (ISFTipoCanal)SpringLoad.getBeanFactory().getBean("SFTipoCanal");
      result = servicio.listar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public IValue consultar(TipoCanal obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTipoCanal servicio = (ISFTipoCanal)SpringLoad.getBeanFactory().getBean("SFTipoCanal");
      result = servicio.consultar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public void borrar(TipoCanal obj) throws CmdException
  {

    try
    {
      ISFTipoCanal servicio = (ISFTipoCanal)SpringLoad.getBeanFactory().getBean("SFTipoCanal");
      servicio.borrar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

  }
  
  /**
   * Works like listar but calls the facade's listarPag, passing the same IValue through and
   * returning its result as is.
   */
  public IValue listarPag(IValue obj) throws CmdException
  {

    IValue result = new Value();
    try
    {
      ISFTipoCanal servicio = (ISFTipoCanal)SpringLoad.getBeanFactory().getBean("SFTipoCanal");
      result = servicio.listarPag(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;

  }


}
