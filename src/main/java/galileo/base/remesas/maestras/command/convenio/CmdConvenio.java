/*
 * Passes agreement (convenio) requests to the "SFConvenio" facade bean, which is fetched by name
 * from SpringLoad on every call. Saving, deleting, single lookup, listing and criteria searches
 * all return the facade's IValue unchanged. An SFException is printed and rethrown as a
 * CmdException. No state is shared between the methods.
 */
package galileo.base.remesas.maestras.command.convenio;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.convenio.Convenio;
import galileo.base.remesas.maestras.facade.convenio.ISFConvenio;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdConvenio {
	
	/**
	 * Unlike the concept-subproduct command, saving returns the facade's result rather than the
	 * input object.
	 */
	public IValue grabar(Convenio convenio)  throws CmdException {
		IValue returnvalue = new Value();		
		try {
			System.err.println("convenio "+convenio);
			ISFConvenio sfConvenio = (ISFConvenio)SpringLoad.getBeanFactory().getBean("SFConvenio");
			returnvalue=sfConvenio.grabar(convenio);		
			// Printed a second time after the facade call, so the two lines show the object's
			// string form before and after the save.
			System.err.println("convenio "+convenio);
			return returnvalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public IValue listar(IValue value)  throws CmdException {		
		IValue ivalue = new Value();
		try {
		ISFConvenio SFconvenio = (ISFConvenio)SpringLoad.getBeanFactory().getBean("SFConvenio");
		ivalue = SFconvenio.listar(value);
		return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	public IValue consultar(Convenio convenio)  throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFConvenio SFconvenio = (ISFConvenio)SpringLoad.getBeanFactory().getBean("SFConvenio");
			ivalue = SFconvenio.consultar(convenio);			
			return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	/**
	 * Returns the facade's result for the delete, so the caller can inspect it.
	 */
	public IValue borrar(Convenio convenio)throws CmdException {
		IValue returnValue = new Value();
		try {
			ISFConvenio SFconvenio = (ISFConvenio)SpringLoad.getBeanFactory().getBean("SFConvenio");
			returnValue = SFconvenio.borrar(convenio);
			return returnValue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}		
	}
	
	/**
	 * Forwards the criteria IValue unchanged, so the facade alone decides which fields act as
	 * filters.
	 */
	public IValue listarConvenioXcrit(IValue ivalor) throws CmdException  {
		IValue ivalue = new Value();
		try {
			ISFConvenio sfConvenio = (ISFConvenio)SpringLoad.getBeanFactory().getBean("SFConvenio");
			ivalue = sfConvenio.listarConvenioXcrit(ivalor);			
			return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	/**
	 * Same criteria path as listarConvenioXcrit, but sent to the facade's paged variant.
	 */
	public IValue listarConvenioXcritPag(IValue ivalor) throws CmdException  {
		IValue ivalue = new Value();
		try {
			ISFConvenio sfConvenio = (ISFConvenio)SpringLoad.getBeanFactory().getBean("SFConvenio");
			ivalue = sfConvenio.listarConvenioXcritPag(ivalor);			
			return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}	
}
