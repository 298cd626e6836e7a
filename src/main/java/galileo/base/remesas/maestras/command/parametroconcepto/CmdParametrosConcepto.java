/*
 * Forwards save, query, delete and list requests for concept parameters to the facade bean named
 * "SFParametroConcepto", fetched from SpringLoad's bean factory on each call, and returns the
 * facade's IValue unchanged. Single-record methods take a ParametroConceptoCrit, the list methods
 * take an IValue of criteria, and grabarVarias takes the list out of its IValue before forwarding
 * it. There are no fields, so calls are independent. Only SFException is caught: its stack trace
 * is printed and it is rethrown inside a CmdException.
 */
package galileo.base.remesas.maestras.command.parametroconcepto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.parametroconcepto.ParametroConceptoCrit;
import galileo.base.remesas.maestras.facade.parametroconcepto.ISFParametroConcepto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class CmdParametrosConcepto 
{	
	public IValue grabar(ParametroConceptoCrit parconcri) throws CmdException {
		IValue returnvalue = new Value();
		
		try {			
			ISFParametroConcepto facade = (ISFParametroConcepto) SpringLoad.getBeanFactory().getBean("SFParametroConcepto");
		    returnvalue = facade.grabar(parconcri);
			
		} catch (SFException sfe) {
			// Printing before wrapping leaves a trace on standard error even if the caller
			// discards the CmdException.
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return returnvalue;
	}
	
	
	/**
	 * Consultar Parametro Concepto
	 * 
	 */
	public IValue consultar(ParametroConceptoCrit parconcri) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFParametroConcepto facade = (ISFParametroConcepto) SpringLoad.getBeanFactory().getBean("SFParametroConcepto");
			ivalue = facade.consultar(parconcri);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Borrar Parametro Concepto
	 * @param parconcri
	 * @throws CmdException
	 */
	public IValue borrar(ParametroConceptoCrit parconcri) throws CmdException {
		IValue returnValue= new Value();
		try {
		ISFParametroConcepto facade = (ISFParametroConcepto) SpringLoad.getBeanFactory().getBean("SFParametroConcepto");
		returnValue = facade.borrar(parconcri);
		} 
		catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
		return returnValue;
	}
	
	/**
	 * Consultar un rango de parametros por concepto
	 * 
	 */
	public IValue listarParametroConceptoXcrit(IValue ivalue) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFParametroConcepto facade = (ISFParametroConcepto) SpringLoad.getBeanFactory().getBean("SFParametroConcepto");
			overValue = facade.listarParametroConceptoXcrit(ivalue);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	
	/**
	 * Consultar un rango de parametros por concepto
	 * 
	 */
	public IValue listarParametroConceptoGral(IValue ivalue) throws CmdException {
		// Differs from listarParametroConceptoXcrit only in which facade method receives the same
		// criteria IValue.
		IValue overValue = new Value();
		try {
			ISFParametroConcepto facade = (ISFParametroConcepto) SpringLoad.getBeanFactory().getBean("SFParametroConcepto");
			overValue = facade.listarParametroConceptoGral(ivalue);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}

	/** Grabar Varios - parametros por conceptos de LINEA */
	public IValue grabarVarias(IValue lisparlin) throws CmdException 
	{
		System.err.println("aqui llegue al command");
		IValue returnvalue = new Value();
		
		try {			
			// Copies the elements of the incoming IValue's list into a new ArrayList, so the
			// facade gets a separate list object from the one held by lisparlin. If getList
			// returns null, addAll throws NullPointerException, which is not caught here.
			ArrayList arrayColumnasArch = new ArrayList();   
			arrayColumnasArch.addAll(lisparlin.getList());
			ISFParametroConcepto facade = (ISFParametroConcepto) SpringLoad.getBeanFactory().getBean("SFParametroConcepto");
		    returnvalue = facade.grabarVarias(arrayColumnasArch);
			
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return returnvalue;
	}
}
