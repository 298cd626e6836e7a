/*
 * Handles agreement-client records through the "SFConvenioClientes" facade, which is fetched by
 * name on every call. Saving is followed by a fresh lookup through this class's own consultar, so
 * the caller gets the stored record back rather than the object it sent. The other methods forward
 * to the facade and return its result. SFException is wrapped in CmdException after its stack
 * trace is printed.
 */
package galileo.base.remesas.maestras.command.convenioclientes;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.convenioclientes.ConvenioClientes;
import galileo.base.remesas.maestras.facade.convenioclientes.ISFConvenioClientes;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdConvenioClientes {
/**
 * Runs two facade calls in sequence: the save, then a re-read.
 */
public ConvenioClientes grabar(ConvenioClientes convenioclientes) throws CmdException  {
	
		try {
			ISFConvenioClientes sfConvenioClientes = (ISFConvenioClientes)SpringLoad.getBeanFactory().getBean("SFConvenioClientes");
			   sfConvenioClientes.grabar(convenioclientes);
			
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// Runs outside the try block, so a failure here reaches the caller as the CmdException
		// already thrown by consultar. If the looked-up object is not a ConvenioClientes, a
		// ClassCastException is thrown instead.
		convenioclientes = (ConvenioClientes) this.consultar(convenioclientes).getObject();
		return convenioclientes;
	}

	public IValue listar(IValue value)  throws CmdException {		
		IValue ivalue = new Value();
		try {
		ISFConvenioClientes sfConvenioClientes = (ISFConvenioClientes)SpringLoad.getBeanFactory().getBean("SFConvenioClientes");
		ivalue = sfConvenioClientes.listar(value);
		return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	public IValue consultar(ConvenioClientes convenioclientes)  throws CmdException {
		IValue ivalue = new Value();
		try {
				ISFConvenioClientes sfConvenioClientes = (ISFConvenioClientes)SpringLoad.getBeanFactory().getBean("SFConvenioClientes");
				  ivalue = sfConvenioClientes.consultar(convenioclientes);			
				return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public void borrar(ConvenioClientes convenioclientes) throws CmdException {
		try {
			ISFConvenioClientes sfConvenioClientes = (ISFConvenioClientes)SpringLoad.getBeanFactory().getBean("SFConvenioClientes");
			sfConvenioClientes.borrar(convenioclientes);		
			return;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}		
	}	
	/**
	 * The method name differs from the facade method it calls, listarConvenioClienteCrite_prc,
	 * which receives the criteria unchanged.
	 */
	public IValue listarConvenioClientesXcrit(IValue Ivalue) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFConvenioClientes sfConvenioClientes = (ISFConvenioClientes)SpringLoad.getBeanFactory().getBean("SFConvenioClientes");
			ivalue = sfConvenioClientes.listarConvenioClienteCrite_prc(Ivalue);
			return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
		
}
