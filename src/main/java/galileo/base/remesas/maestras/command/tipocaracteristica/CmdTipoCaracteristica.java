/*
 * Routes save, list, lookup, consultarPorCd lookup and delete requests for TipoCaracteristica
 * records to the facade bean named SFTipoCaracteristica, fetched by name from the bean factory on
 * every call. Each method catches only SFException, prints its stack trace and rethrows it wrapped
 * in a CmdException. grabar saves first and then consultar reads the record back, so each save
 * makes two facade calls and the returned object comes from the second.
 */
package galileo.base.remesas.maestras.command.tipocaracteristica;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocaracteristica.TipoCaracteristica;
import galileo.base.remesas.maestras.facade.tipocaracteristica.ISFTipoCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoCaracteristica
{
  public TipoCaracteristica grabar(TipoCaracteristica obj) throws CmdException
  {

    try
    {
      ISFTipoCaracteristica facade = (ISFTipoCaracteristica) SpringLoad.getBeanFactory().getBean("SFTipoCaracteristica");
      facade.grabar(obj);
    }
    catch (SFException sfe)
    {
      sfe.printStackTrace();
      throw new CmdException(sfe);
    }
    
    // The cast expects consultar's IValue to carry a TipoCaracteristica; if the read-back throws,
    // the save is not undone here.
    obj = (TipoCaracteristica) this.consultar(obj).getObject();
    
    return obj; 
  }

  public IValue listar(IValue obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTipoCaracteristica servicio = (ISFTipoCaracteristica)SpringLoad.getBeanFactory().getBean("SFTipoCaracteristica");
      result = servicio.listar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public IValue consultar(TipoCaracteristica obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTipoCaracteristica servicio = (ISFTipoCaracteristica)SpringLoad.getBeanFactory().getBean("SFTipoCaracteristica");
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
   * Differs from consultar only in the facade method it calls, consultarPorCd; the facade decides
   * which fields of obj it matches on.
   */
  public IValue consultarPorCd(TipoCaracteristica obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTipoCaracteristica servicio = (ISFTipoCaracteristica)SpringLoad.getBeanFactory().getBean("SFTipoCaracteristica");
      result = servicio.consultarPorCd(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }


  public void borrar(TipoCaracteristica obj) throws CmdException
  {

    try
    {
      ISFTipoCaracteristica servicio = (ISFTipoCaracteristica)SpringLoad.getBeanFactory().getBean("SFTipoCaracteristica");
      servicio.borrar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

  }


}
