/*
 * Passes payment-method saves, listings, lookups and deletes to the facade bean "SFFormaPago",
 * looked up on every call, and turns an SFException into a CmdException after printing its trace.
 */
package galileo.base.remesas.maestras.command.formapago;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.formapago.FormaPago;
import galileo.base.remesas.maestras.facade.formapago.ISFFormaPago;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdFormapago {
	
	/**
	 * Saves first, then calls consultar on the same object and returns the FormaPago inside that
	 * result, so the caller gets the record as read back rather than the input; if that read fails
	 * the save has already gone through, yet the method still throws CmdException.
	 */
	public FormaPago grabar(FormaPago vo) throws CmdException {
		try {
			ISFFormaPago sFormaPago = (ISFFormaPago) SpringLoad.getBeanFactory().getBean("SFFormaPago");
			sFormaPago.grabar(vo);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return (FormaPago) consultar(vo).getObject();
	}

	
	public IValue listar(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
		try{
			ISFFormaPago sFormaPago= (ISFFormaPago) SpringLoad.getBeanFactory().
			getBean("SFFormaPago");
			
			retorno = sFormaPago.listar(obj);
			
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	
	
	public IValue consultar(FormaPago vo) throws CmdException {
		try {
			ISFFormaPago sFormaPago = (ISFFormaPago) SpringLoad.getBeanFactory().getBean("SFFormaPago");
			return sFormaPago.consultar(vo);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	
	
	public void borrar(FormaPago vo) throws CmdException {
		try {
			ISFFormaPago sFormaPago = (ISFFormaPago) SpringLoad.getBeanFactory().getBean("SFFormaPago");
			sFormaPago.borrar(vo);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	

}
