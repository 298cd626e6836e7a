/*
 * Routes save, list, lookup, name lookup and delete requests for TerceroVehiculo records to the
 * facade bean named SFTerceroVehiculo, looked up by name from the bean factory on each call. Every
 * method catches only SFException, prints its stack trace and rethrows it wrapped in a
 * CmdException, so other exceptions pass through. grabar saves and then calls consultar, so its
 * result is whatever object the facade returns for the saved record.
 */
package galileo.base.remesas.maestras.command.tercerovehiculo;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tercerovehiculo.TerceroVehiculo;
import galileo.base.remesas.maestras.facade.tercerovehiculo.ISFTerceroVehiculo;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTerceroVehiculo
{
  public TerceroVehiculo grabar(TerceroVehiculo obj) throws CmdException
  {

    try
    {
      ISFTerceroVehiculo facade = (ISFTerceroVehiculo) SpringLoad.getBeanFactory().getBean("SFTerceroVehiculo");
      facade.grabar(obj);
    }
    catch (SFException sfe)
    {
      sfe.printStackTrace();
      throw new CmdException(sfe);
    }
    
    // The cast expects the consultar result to hold a TerceroVehiculo; a failure here surfaces
    // after the save has already been handed to the facade.
    obj = (TerceroVehiculo) this.consultar(obj).getObject();
    
    return obj; 
  }

  public IValue listar(IValue obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTerceroVehiculo servicio = (ISFTerceroVehiculo)SpringLoad.getBeanFactory().getBean("SFTerceroVehiculo");
      result = servicio.listar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public IValue consultar(TerceroVehiculo obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTerceroVehiculo servicio = (ISFTerceroVehiculo)SpringLoad.getBeanFactory().getBean("SFTerceroVehiculo");
      result = servicio.consultar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }
  
  /**
   * Same delegation as consultar, but to the facade's consultarTerceroNombre, and its IValue is
   * returned to the caller unchanged.
   */
  public IValue consultarTerceroNombre(TerceroVehiculo obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTerceroVehiculo servicio = (ISFTerceroVehiculo)SpringLoad.getBeanFactory().getBean("SFTerceroVehiculo");
      result = servicio.consultarTerceroNombre(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public void borrar(TerceroVehiculo obj) throws CmdException
  {

    try
    {
      ISFTerceroVehiculo servicio = (ISFTerceroVehiculo)SpringLoad.getBeanFactory().getBean("SFTerceroVehiculo");
      servicio.borrar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

  }


}
