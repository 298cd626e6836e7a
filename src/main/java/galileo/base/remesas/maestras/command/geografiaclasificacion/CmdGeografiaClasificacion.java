/*
 * Delegates geography classification saves, listings, lookups, deletes and criteria listings to
 * the facade bean "SFGeografiaClasificacion", which each method obtains from SpringLoad's bean
 * factory at call time. Nothing is cached between calls and no call order is required. Facade
 * SFExceptions are printed and then rethrown inside a CmdException, while unchecked exceptions
 * pass through as they are.
 */
package galileo.base.remesas.maestras.command.geografiaclasificacion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.geografiaclasificacion.GeografiaClasificacion;
import galileo.base.remesas.maestras.facade.geografiaclasificacion.ISFGeografiaClasificacion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdGeografiaClasificacion {
				
	/**
	 * Unlike the payment-method commands, the saved object is not read back: the argument itself
	 * is returned after the facade call, so a value filled in by storage shows up only if the
	 * facade set it on this instance.
	 */
	public GeografiaClasificacion grabar(GeografiaClasificacion vo) throws CmdException {
		
		try{
			ISFGeografiaClasificacion sGeografiaClasificacion = (ISFGeografiaClasificacion) SpringLoad.getBeanFactory().
			getBean("SFGeografiaClasificacion");
			
			sGeografiaClasificacion.grabar(vo);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return vo;
		
	}
	
	
	public IValue listar(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFGeografiaClasificacion sGeografiaClasificacion = (ISFGeografiaClasificacion) SpringLoad.getBeanFactory().
			getBean("SFGeografiaClasificacion");
			
			retorno = sGeografiaClasificacion.listar(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	
	public IValue consultar(GeografiaClasificacion vo) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFGeografiaClasificacion sGeografiaClasificacion = (ISFGeografiaClasificacion) SpringLoad.getBeanFactory().
			getBean("SFGeografiaClasificacion");
			
			retorno = sGeografiaClasificacion.consultar(vo);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	
	public void borrar(GeografiaClasificacion vo) throws CmdException {
	
		try{
			ISFGeografiaClasificacion sGeografiaClasificacion = (ISFGeografiaClasificacion) SpringLoad.getBeanFactory().
			getBean("SFGeografiaClasificacion");
			
			sGeografiaClasificacion.borrar(vo);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
	}


	/**
	 * Passes the criteria in obj straight to the facade and returns its result unchanged; a facade
	 * failure reaches the caller as a CmdException.
	 */
	public IValue listarListasXcrit(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFGeografiaClasificacion sGeografiaClasificacion = (ISFGeografiaClasificacion) SpringLoad.getBeanFactory().
			getBean("SFGeografiaClasificacion");
			
			retorno = sGeografiaClasificacion.listarListasXcrit(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	/**
	 * Paged variant of listarListasXcrit; nothing here computes page bounds, so they must travel
	 * inside obj.
	 */
	public IValue listarListasXcritPag(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFGeografiaClasificacion sGeografiaClasificacion = (ISFGeografiaClasificacion) SpringLoad.getBeanFactory().
			getBean("SFGeografiaClasificacion");
			
			retorno = sGeografiaClasificacion.listarListasXcritPag(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
}
