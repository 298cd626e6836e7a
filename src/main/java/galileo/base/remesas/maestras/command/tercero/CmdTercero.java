/*
 * Routes save, list, lookup and delete requests for Tercero records to the facade bean named
 * SFTercero, fetched from the application bean factory on every call rather than kept in a field.
 * Each method prints a facade SFException's stack trace and rethrows it wrapped in a CmdException,
 * while other exceptions pass through unchanged. grabar saves and then reads the record back
 * through consultar.
 */
package galileo.base.remesas.maestras.command.tercero;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tercero.Tercero;
import galileo.base.remesas.maestras.facade.tercero.ISFTercero;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTercero
{
  public Tercero grabar(Tercero obj) throws CmdException
  {

    try
    {
      ISFTercero facade = (ISFTercero) SpringLoad.getBeanFactory().getBean("SFTercero");
      facade.grabar(obj);
    }
    catch (SFException sfe)
    {
      sfe.printStackTrace();
      throw new CmdException(sfe);
    }
    
    // Reading back after the save returns the facade's stored copy rather than the argument; if
    // this read fails, the CmdException escapes even though the save already ran.
    obj = (Tercero) this.consultar(obj).getObject();
    
    return obj; 
  }

  public IValue listar(IValue obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTercero servicio = (ISFTercero)SpringLoad.getBeanFactory().getBean("SFTercero");
      result = servicio.listar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public IValue consultar(Tercero obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTercero servicio = (ISFTercero)SpringLoad.getBeanFactory().getBean("SFTercero");
      result = servicio.consultar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public void borrar(Tercero obj) throws CmdException
  {

    try
    {
      ISFTercero servicio = (ISFTercero)SpringLoad.getBeanFactory().getBean("SFTercero");
      servicio.borrar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

  }


}
