/*
 * Forwards department requests to the "SFDepartamento" service bean, which is fetched from the
 * SpringLoad bean factory on every call. Most methods print an SFException and rethrow it inside a
 * CmdException, and the two criteria listings wrap any other Throwable the same way. Deletion
 * works differently: it does not throw, and instead reports failures as a Mensajes with user code
 * 1 attached to the returned Value. Saving hands back the argument without reading it again.
 */
package galileo.base.remesas.maestras.command.departamento;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.departamento.Departamento;
import galileo.base.remesas.maestras.common.departamento.ObjDepartamento;
import galileo.base.remesas.maestras.facade.departamento.ISFDepartamento;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdDepartamento {

	public CmdDepartamento() {
		super();
	}
	
	public ObjDepartamento grabar(ObjDepartamento departamento) throws CmdException {
		try {
			ISFDepartamento facade= (ISFDepartamento) SpringLoad.getBeanFactory().getBean("SFDepartamento");
			facade.grabar(departamento);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// Returns the same instance that was given to the facade, so it shows only the changes the
		// service made on that object.
		return departamento;
	}
	
	public IValue consultar(ObjDepartamento departamento) throws CmdException{
		IValue ivalue = new Value();
		try {
			ISFDepartamento facade= (ISFDepartamento) SpringLoad.getBeanFactory().getBean("SFDepartamento");
			ivalue = facade.consultar(departamento);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}
	
	public IValue listar(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFDepartamento facade = (ISFDepartamento) SpringLoad.getBeanFactory().getBean("SFDepartamento");			
			ivalue = facade.listar(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * On success, the result is the facade's own Value and its message. On any failure, a new
	 * Value carries a Mensajes whose user code is 1 and whose description is the exception's
	 * message, so callers must check getMsg() instead of catching an exception.
	 */
	public Value borrar(ObjDepartamento departamento)
			throws CmdException {
		Value returnValue = new Value();
		Mensajes msg = new Mensajes();
		try {
			ISFDepartamento facade = (ISFDepartamento) SpringLoad.getBeanFactory().getBean("SFDepartamento");
			returnValue = facade.borrar(departamento);
			//Si tiene mensajes de negocio, setearlos
			msg = (Mensajes)returnValue.getMsg();
		}catch(SFException fdaoe){
			// If the facade call threw, msg is still the fresh Mensajes built above, so the error
			// fields are written onto an empty message.
			msg.setMens_codigo_usuario(1L);
			msg.setMens_descrip_usuario(fdaoe.getMessage());
			System.out.println("cmmd "+msg.getMens_descrip_usuario());
			System.out.println("cmmd "+msg.getMens_codigo_usuario());
			returnValue.setMsg(msg);
		}catch(Throwable the){
			msg.setMens_codigo_usuario(1L);
			msg.setMens_descrip_usuario(the.getMessage());
			returnValue.setMsg(msg);
		}
		return returnValue;
	}
	/**
	 * Any Throwable from the facade, not only SFException, reaches the caller as a CmdException.
	 */
	public IValue listarDepartamentosXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFDepartamento facade= (ISFDepartamento) SpringLoad.getBeanFactory().getBean("SFDepartamento");
			ivalue = facade.listarDepartamentosXcrit(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}catch(Throwable tx){
			tx.printStackTrace();
			throw new CmdException(tx);
		}
		return ivalue;
	}	
	public IValue listarDepartamentosXcritPag(IValue value)
			throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFDepartamento facade= (ISFDepartamento) SpringLoad.getBeanFactory().getBean("SFDepartamento");
			ivalue = facade.listarDepartamentosXcritPag(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}catch(Throwable tx){
			tx.printStackTrace();
			throw new CmdException(tx);
		}
		return ivalue;
	}

	/**
	 * Wraps the entity in a new Value's object slot and sends it through the same facade listar
	 * call as the IValue overload.
	 */
	public IValue listar(Departamento departamento) throws CmdException {
		IValue ivalue = new Value();
		Value value = new Value();
		value.setObject(departamento);
		try {
			ISFDepartamento facade= (ISFDepartamento) SpringLoad.getBeanFactory().getBean("SFDepartamento");
			ivalue = facade.listar(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	
	
	
}
