/*
 * Routes saves, listings, lookups, deletes and criteria-based listings for payment methods per
 * business unit to the facade bean "SFFormaPagoUnidadNegocio", fetched from SpringLoad's bean
 * factory inside every method. grabar depends on consultar to return the stored record, so what
 * identifies a record must be the same for both facade calls. No fields are kept, and each facade
 * SFException is printed and rethrown wrapped in a CmdException.
 */
package galileo.base.remesas.maestras.command.formapagounidadnegocio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapagounidadnegocio.FormaPagoUnidadNegocio;
import galileo.base.remesas.maestras.facade.formapagounidadnegocio.ISFFormaPagoUnidadNegocio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdFormapagounidadnegocio {
				
	/**
	 * Runs in two steps, the facade save and then consultar with the same object; the value
	 * returned is the one inside the lookup result, not the argument, and a failed lookup throws
	 * even though the save is already done.
	 */
	public FormaPagoUnidadNegocio grabar(FormaPagoUnidadNegocio vo) throws CmdException {
		
		try{
			ISFFormaPagoUnidadNegocio sFormaPagoUnidadNegocio = (ISFFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
			getBean("SFFormaPagoUnidadNegocio");
			
			sFormaPagoUnidadNegocio.grabar(vo);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// The cast expects getObject on the lookup result to hold a FormaPagoUnidadNegocio; any
		// other type raises a ClassCastException that escapes unwrapped.
		vo = (FormaPagoUnidadNegocio) consultar(vo).getObject();
		return vo;
	}
	
	
	public IValue listar(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFFormaPagoUnidadNegocio sFormaPagoUnidadNegocio = (ISFFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
			getBean("SFFormaPagoUnidadNegocio");
			
			retorno = sFormaPagoUnidadNegocio.listar(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	
	public IValue consultar(FormaPagoUnidadNegocio vo) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFFormaPagoUnidadNegocio sFormaPagoUnidadNegocio = (ISFFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
			getBean("SFFormaPagoUnidadNegocio");
			
			retorno = sFormaPagoUnidadNegocio.consultar(vo);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	
	public void borrar(FormaPagoUnidadNegocio vo) throws CmdException {
	
		try{
			ISFFormaPagoUnidadNegocio sFormaPagoUnidadNegocio = (ISFFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
			getBean("SFFormaPagoUnidadNegocio");
			
			sFormaPagoUnidadNegocio.borrar(vo);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	
	public IValue listarFormaPagoUnNeCriterios(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFFormaPagoUnidadNegocio sFormaPagoUnidadNegocio = (ISFFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
			getBean("SFFormaPagoUnidadNegocio");
			
			retorno = sFormaPagoUnidadNegocio.listarFormaPagoUnNeCriterios(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	/**
	 * Same input and error handling as listarFormaPagoUnNeCriterios, with only the facade method
	 * differing, so paging must be described inside obj.
	 */
	public IValue listarFormaPagoUnNeCriteriosPag(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFFormaPagoUnidadNegocio sFormaPagoUnidadNegocio = (ISFFormaPagoUnidadNegocio) SpringLoad.getBeanFactory().
			getBean("SFFormaPagoUnidadNegocio");
			
			retorno = sFormaPagoUnidadNegocio.listarFormaPagoUnNeCriteriosPag(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}

}
