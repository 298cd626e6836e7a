/*
 * Forwards every state operation (save, list, lookup, delete and several filtered or paged
 * listings) to the facade bean registered as "SFEstado". Each method fetches that bean anew from
 * SpringLoad's bean factory instead of keeping it in a field, so the class holds no state and its
 * calls may come in any order. A facade SFException has its stack trace printed and is then
 * rethrown wrapped in a CmdException, while unchecked exceptions from the lookup or the call pass
 * through unwrapped.
 */
package galileo.base.remesas.maestras.command.estado;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.estado.Estado;
import galileo.base.remesas.maestras.facade.estado.ISFEstado;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdEstado {

	
	/**
	 * Returns the same instance it was given, so the caller sees only what the facade set on that
	 * object; nothing is read back after the save.
	 */
	public Estado grabar(Estado vo) throws CmdException {
		
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			sEstado.grabar(vo);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return vo;
	}
	
	
	/**
	 * The query object is handed to the facade untouched and the facade's result is returned as
	 * is.
	 */
	public IValue listar(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			
			retorno = sEstado.listar(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	
	public IValue consultar(Estado vo) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			
			retorno = sEstado.consultar(vo);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	
	public void borrar(Estado vo) throws CmdException {
	
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			
			sEstado.borrar(vo);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
	}

	public IValue listarPorAbrev(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			
			retorno = sEstado.listarPorAbrev(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	public IValue listarEstadosXcrit(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			
			retorno = sEstado.listarEstadosXcrit(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	/**
	 * Differs from listarEstadosXcrit only in the facade method it calls; any paging values must
	 * already be inside obj, since nothing here adds them.
	 */
	public IValue listarEstadosXcritPag(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			
			retorno = sEstado.listarEstadosXcritPag(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	public IValue listarEstadosVehiculo(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFEstado sEstado = (ISFEstado) SpringLoad.getBeanFactory().
			getBean("SFEstado");
			
			retorno = sEstado.listarEstadosVehiculo(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
}
