/*
 * Routes save, list, lookup and delete requests for TipoCertificado records to the facade bean
 * named SFTipoCertificado, fetched from the bean factory each time a method runs. SFExceptions
 * from the facade are printed and rethrown wrapped in CmdException, and other exceptions propagate
 * unchanged. grabar returns the record as read back through consultar after the save.
 */
package galileo.base.remesas.maestras.command.tipocertificado;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipocertificado.TipoCertificado;
import galileo.base.remesas.maestras.facade.tipocertificado.ISFTipoCertificado;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdTipoCertificado
{
  public TipoCertificado grabar(TipoCertificado obj) throws CmdException
  {

    try
    {
      ISFTipoCertificado facade = (ISFTipoCertificado) SpringLoad.getBeanFactory().getBean("SFTipoCertificado");
      facade.grabar(obj);
    }
    catch (SFException sfe)
    {
      sfe.printStackTrace();
      throw new CmdException(sfe);
    }
    
    // Returns the copy read back by consultar instead of the argument; a CmdException here leaves
    // the save already done.
    obj = (TipoCertificado) this.consultar(obj).getObject();
    
    return obj; 
  }

  public IValue listar(IValue obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTipoCertificado servicio = (ISFTipoCertificado)SpringLoad.getBeanFactory().getBean("SFTipoCertificado");
      result = servicio.listar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

    return result;
  }

  public IValue consultar(TipoCertificado obj) throws CmdException
  {
    IValue result = new Value();
    try
    {
      ISFTipoCertificado servicio = (ISFTipoCertificado)SpringLoad.getBeanFactory().getBean("SFTipoCertificado");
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
   * Returns nothing, so the only sign of success is that no CmdException is thrown.
   */
  public void borrar(TipoCertificado obj) throws CmdException
  {

    try
    {
      ISFTipoCertificado servicio = (ISFTipoCertificado)SpringLoad.getBeanFactory().getBean("SFTipoCertificado");
      servicio.borrar(obj);
    }
    catch (SFException se)
    {
      se.printStackTrace();
      throw new CmdException(se);
    }

  }


}
