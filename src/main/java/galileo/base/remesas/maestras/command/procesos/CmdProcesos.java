/*
 * Hands process operations to the facade bean "SFProcesos", fetched by name from SpringLoad's bean
 * factory on each call. List and query methods return the facade's IValue as is, borrar returns
 * nothing, and grabar returns the object it was given. With no fields, the methods keep no shared
 * state and need no call order. Each one catches only SFException, prints its stack trace and
 * rethrows it inside a CmdException.
 */
package galileo.base.remesas.maestras.command.procesos;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.procesos.Procesos;
import galileo.base.remesas.maestras.facade.procesos.ISFProcesos;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdProcesos {

	
	public Procesos grabar(Procesos procval) throws CmdException {
		try {
			ISFProcesos facade = (ISFProcesos) SpringLoad.getBeanFactory().getBean("SFProcesos");
			// Anything facade.grabar returns is discarded. The method returns the same procval
			// reference it received, and unlike the person command it does not re-read the record
			// afterwards.
			facade.grabar(procval);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return procval;
	}	
	
	/**
	 * Listar procesos
	 * 
	 * 
	 */
	public IValue listar(IValue ivalue) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFProcesos facade = (ISFProcesos) SpringLoad.getBeanFactory().getBean("SFProcesos");
			overValue = facade.listar(ivalue);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	
	/**
	 * Consultar procesos
	 * 
	 */
	public IValue consultar(Procesos procval) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFProcesos facade = (ISFProcesos) SpringLoad.getBeanFactory().getBean("SFProcesos");
			ivalue =  facade.consultar(procval);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Borrar Procesos
	 * @param procval
	 * @throws CmdException
	 */
	public void borrar(Procesos procval) throws CmdException {
		try {
		ISFProcesos facade = (ISFProcesos) SpringLoad.getBeanFactory().getBean("SFProcesos");
		facade.borrar(procval);
		} 
		catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * Consultar una o unas Listas
	 *  */
	
	public IValue listarListasXcrit(IValue procvalcri) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFProcesos facade = (ISFProcesos) SpringLoad.getBeanFactory().getBean("SFProcesos");
			// The criteria IValue is forwarded untouched; the paged variant below differs only in
			// calling listarListasXcritPag on the facade.
			overValue = facade.listarListasXcrit(procvalcri);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	
	/**
	 * Consultar una o unas Listas con paginador
	 *  */

	
	public IValue listarListasXcritPag(IValue procvalcri) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFProcesos facade = (ISFProcesos) SpringLoad.getBeanFactory().getBean("SFProcesos");
			overValue = facade.listarListasXcritPag(procvalcri);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}	
}
