/*
 * Command layer for common sites: each method fetches the "SFSitiocomun" facade bean from the
 * Spring bean factory and delegates to it. Two error styles coexist. grabar and borrar never
 * throw: any failure becomes a Mensajes with user code 1 and the exception message, attached to
 * the returned Value. consultar and both listing methods print SFException and rethrow it wrapped
 * in CmdException.
 */
package galileo.base.remesas.maestras.command.sitiocomun;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.sitiocomun.SitiocomunCriterios;
import galileo.base.remesas.maestras.facade.sitiocomun.ISFSitiocomun;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdSitiocomun
{

	public CmdSitiocomun ()
	{
	}
	
  public Value grabar(SitiocomunCriterios objCriterios) throws CmdException {
	  
	  // If the facade throws, this empty Value is what gets returned, carrying only the error
	  // message set in the catch block.
	  Value returnValue = new Value();
	  Mensajes msg = new Mensajes();
	  SitiocomunCriterios objCriteriosResp = new SitiocomunCriterios();
		
	  try {  
		  
		  ISFSitiocomun sfi = (ISFSitiocomun)SpringLoad.getBeanFactory().getBean("SFSitiocomun");
		  returnValue =  sfi.grabar( objCriterios );		  
		  // On success the message comes from the facade's own Value. If that message is not a
		  // Mensajes, the ClassCastException falls to the Throwable branch, which overwrites it
		  // with code 1.
		  msg=(Mensajes)returnValue.getMsg();
	  
	  }catch(SFException fdaoe) {   
		  
		  // Code 1 marks an error to the caller; for example, an SFException reading "duplicado"
		  // yields a Value whose Mensajes has code 1 and description "duplicado".
		  msg.setMens_codigo_usuario(1L);
		  msg.setMens_descrip_usuario( fdaoe.getMessage() );
		  // Writes the error text and code to standard output with a "cmmd " prefix; the Throwable
		  // branch below does not log.
		  System.out.println("cmmd "+msg.getMens_descrip_usuario()); 
		  System.out.println("cmmd "+msg.getMens_codigo_usuario()); 
		  returnValue.setMsg(msg);
		  
	  }catch(Throwable e) {   
		  msg.setMens_codigo_usuario(1L);
		  msg.setMens_descrip_usuario( e.getMessage() );
		  returnValue.setMsg(msg);
	  }
	  return returnValue;
  }
  
  public IValue consultar(SitiocomunCriterios objCriterios) throws CmdException {

	  // Unlike grabar and borrar, query failures are not folded into a message; the caller
	  // receives a CmdException.
	  IValue objReturnValue = new Value();
	  try {

		  ISFSitiocomun sfi = (ISFSitiocomun)SpringLoad.getBeanFactory().getBean("SFSitiocomun");
		  objReturnValue =  sfi.consultar( objCriterios );

	  }  catch(SFException e) {
  		e.printStackTrace();
  		throw new CmdException(e);
	  }	  

	  return objReturnValue;
  }
  public Value borrar(SitiocomunCriterios objCriterios) throws CmdException {

	  Value returnValue = new Value();
	  Mensajes msg = new Mensajes();	
	  try {

		  ISFSitiocomun sfi = (ISFSitiocomun)SpringLoad.getBeanFactory().getBean("SFSitiocomun"); 
		  
		  returnValue = sfi.borrar(objCriterios);
		  // Same convention as grabar: the facade's Value and its Mensajes are returned on
		  // success, and failures are reported through code 1 rather than thrown.
		  msg = (Mensajes)returnValue.getMsg();

	  }catch(SFException fdaoe) {   
		  msg.setMens_codigo_usuario(1L);
		  msg.setMens_descrip_usuario( fdaoe.getMessage() );
		  System.out.println("cmmd "+msg.getMens_descrip_usuario()); 
		  System.out.println("cmmd "+msg.getMens_codigo_usuario()); 
		  returnValue.setMsg(msg);
	  }catch(Throwable e) {   
		  msg.setMens_codigo_usuario(1L);
		  msg.setMens_descrip_usuario( e.getMessage() );
		  returnValue.setMsg(msg);	  
	  }
  	  return returnValue;
  }
  public IValue listarSitiocomunXcrit(IValue objIvalue) throws CmdException {
    IValue objetosValue = new Value();
    try {
      ISFSitiocomun sfISitiocomun = (ISFSitiocomun) SpringLoad.getBeanFactory().getBean("SFSitiocomun");
      objetosValue = sfISitiocomun.listarSitiocomunXcrit(objIvalue);

    } catch (SFException e) {// SFExcepcion
      e.printStackTrace();
      throw new CmdException(e);
    }
    return objetosValue;
  }
  
  /**
   * Paged variant of listarSitiocomunXcrit; the same IValue criteria are passed straight to the
   * facade's paged listing.
   */
  public IValue listarSitiocomunXcritPag(IValue objIvalue) throws CmdException {
	    IValue objetosValue = new Value();
	    try {
	      ISFSitiocomun sfISitiocomun = (ISFSitiocomun) SpringLoad.getBeanFactory().getBean("SFSitiocomun");
	      objetosValue = sfISitiocomun.listarSitiocomunXcritPag(objIvalue);

	    } catch (SFException e) {// SFExcepcion
	      e.printStackTrace();
	      throw new CmdException(e);
	    }
	    return objetosValue;
	  }
}
