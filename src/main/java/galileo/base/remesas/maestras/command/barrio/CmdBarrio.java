/*
 * Forwards save, lookup, delete and list requests for BarrioCriterios to the SFBarrio facade bean,
 * which is fetched from the Spring bean factory on each call. An SFException from the facade is
 * printed and rethrown as a CmdException. grabar differs from the other methods: it fills a
 * Mensajes with user code 1 and the error text. For a checked throwable other than SFException it
 * returns normally instead of throwing.
 */
package galileo.base.remesas.maestras.command.barrio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.barrio.BarrioCriterios;
import galileo.base.remesas.maestras.facade.barrio.ISFBarrio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdBarrio {

	public BarrioCriterios grabar(BarrioCriterios barrio)
			throws CmdException {
		Value returnValue=new Value();
		Mensajes msg = new Mensajes();
		// If a checked exception other than SFException escapes the facade, the caller receives
		// this empty BarrioCriterios.
		BarrioCriterios barrioresult=new BarrioCriterios();
		try {
			ISFBarrio facade = (ISFBarrio)SpringLoad.getBeanFactory().getBean("SFBarrio");
			 barrioresult = facade.grabar(barrio);
		} catch (SFException fdaoe) {
			 fdaoe.printStackTrace();
			 msg.setMens_codigo_usuario(1L);
			 msg.setMens_descrip_usuario(fdaoe.getMessage());
			 returnValue.setMsg(msg);
			 throw new CmdException(fdaoe);
		} catch (Throwable the) {
			 // Unchecked exceptions and errors propagate unchanged. Only checked throwables reach
			 // the lines below, which record the message and let the method return the default
			 // result.
			 if (the instanceof RuntimeException) throw (RuntimeException) the;
			 if (the instanceof Error) throw (Error) the;
			 msg.setMens_codigo_usuario(1L);
			 msg.setMens_descrip_usuario(the.getMessage());
			 returnValue.setMsg(msg);
		}
		return barrioresult;
	}

	public IValue listar(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFBarrio facade =(ISFBarrio)SpringLoad.getBeanFactory().getBean("SFBarrio");
			ivalue = facade.listar(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	
	
	public IValue consultar(BarrioCriterios barrio)
			throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFBarrio facade =(ISFBarrio)SpringLoad.getBeanFactory().getBean("SFBarrio");
			ivalue = facade.consultar(barrio);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	
	public void borrar(BarrioCriterios barrio)
			throws CmdException {
		try {
			ISFBarrio facade =(ISFBarrio)SpringLoad.getBeanFactory().getBean("SFBarrio");
			facade.borrar(barrio);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public IValue listarBarriosXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFBarrio facade =(ISFBarrio)SpringLoad.getBeanFactory().getBean("SFBarrio");
			ivalue = facade.listarBarriosXcrit(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		 }
		return ivalue;
	 }
	
	/**
	 * Follows the same flow as listarBarriosXcrit but calls the facade's paged listing. value is
	 * passed through untouched.
	 */
	public IValue listarBarriosXcritPag(IValue value) throws CmdException {
		IValue ivalue =null;
		ivalue = new Value();
		try {
			ISFBarrio facade =(ISFBarrio)SpringLoad.getBeanFactory().getBean("SFBarrio");
			ivalue = facade.listarBarriosXcritPag(value);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	 }
	


}
