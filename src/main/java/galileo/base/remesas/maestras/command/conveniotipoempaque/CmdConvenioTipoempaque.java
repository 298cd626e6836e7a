/*
 * Handles records that link an agreement to a packaging type, through the "SFConvenioTipoempaque"
 * facade, which is fetched by name on every call. Saving takes a whole list from the incoming
 * IValue and passes it in one facade call. Lookup, deletion, listing and criteria search forward a
 * single object or IValue. Every method returns the facade's IValue and wraps an SFException in a
 * CmdException after printing its stack trace.
 */
package galileo.base.remesas.maestras.command.conveniotipoempaque;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conveniotipoempaque.ConvenioTipoEmpaque;
import galileo.base.remesas.maestras.facade.conveniotipoempaque.ISFConvenioTipoempaque;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class CmdConvenioTipoempaque {
	/**
	 * Saves as a batch: the facade receives every element of the IValue's list at once, not a
	 * single object.
	 */
	public IValue grabar(IValue ivalue)  throws CmdException {
		System.err.println("aqui llegue al command");
		IValue returnvalue = new Value();		

		try {
			ArrayList arrayColumnasArch = new ArrayList(); 
			// The copy gives the facade an ArrayList detached from the IValue. A null list causes
			// a NullPointerException here.
			arrayColumnasArch.addAll(ivalue.getList());
			ISFConvenioTipoempaque sfConveniotipoempaque= (ISFConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("SFConvenioTipoempaque");
			returnvalue=sfConveniotipoempaque.grabar(arrayColumnasArch);			
			return returnvalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}	
	}

	public IValue listar(IValue value)  throws CmdException {		
		IValue ivalue = new Value();
		try {
			ISFConvenioTipoempaque 
			 sfConveniotipoempaque= (ISFConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("SFConvenioTipoempaque");
			ivalue = sfConveniotipoempaque.listar(value);
		return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	public IValue consultar(ConvenioTipoEmpaque convTipoe)  throws CmdException {
		IValue ivalor = new Value();
		try {
			ISFConvenioTipoempaque 
			 sfConveniotipoempaque= (ISFConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("SFConvenioTipoempaque");
			ivalor = sfConveniotipoempaque.consultar(convTipoe);
			return ivalor;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * Returns the facade's result for the delete, unlike the agreement-type command, which returns
	 * an empty Value.
	 */
	public IValue borrar(ConvenioTipoEmpaque convTipoe)throws CmdException {
		IValue returnValue = new Value();
		try {
			ISFConvenioTipoempaque 
			 sfConveniotipoempaque= (ISFConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("SFConvenioTipoempaque");
			returnValue =sfConveniotipoempaque.borrar(convTipoe);
			return returnValue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * Passes the criteria IValue unchanged to the facade's criteria search and returns its result.
	 */
	public IValue listarConvenioTEmpxCrit(IValue ivalue)  throws CmdException {		
		IValue ivalor = new Value();
		try {
			ISFConvenioTipoempaque 
			 sfConveniotipoempaque= (ISFConvenioTipoempaque)SpringLoad.getBeanFactory().getBean("SFConvenioTipoempaque");
			ivalor = sfConveniotipoempaque.listarConvenioTEmpxCrit(ivalue);
		return ivalor;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
}
