/*
 * Sends person operations to the facade bean "SFPersona", obtained from SpringLoad's bean factory
 * on each call. Query and list methods return the facade's IValue, borrar returns nothing, and
 * grabar follows the save with consultar so its caller gets the person as read back after saving.
 * The class has no fields. Only SFException is caught; it is printed and rethrown wrapped in
 * CmdException.
 */
package galileo.base.remesas.maestras.command.persona;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.persona.Persona;
import galileo.base.remesas.maestras.facade.persona.ISFPersona;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdPersona {
	
	
	/**
	 * Graba la Persona por todos los parametros
	 */
	public Persona grabar(Persona persona) throws CmdException {
		try {
			ISFPersona facade = (ISFPersona) SpringLoad.getBeanFactory().getBean("SFPersona");
			// Any value the facade returns here is ignored; the result comes from the re-read
			// below.
			facade.grabar(persona);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// Runs only after a save that threw nothing, so a failed save never reaches the re-read.
		// The lookup uses the same Persona the caller passed in. The result of getObject must be a
		// Persona, or the cast throws ClassCastException. A CmdException from consultar propagates
		// to the caller.
		persona = (Persona)consultar(persona).getObject();
		return persona;
	}	
	
	/**
	 * Listar personas
	 * 
	 * 
	 */
	public IValue listar(IValue ivalue) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFPersona facade = (ISFPersona) SpringLoad.getBeanFactory().getBean("SFPersona");
			overValue = facade.listar(ivalue);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	
	/**
	 * Consultar persona
	 * 
	 */
	public IValue consultar(Persona persona) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFPersona facade = (ISFPersona) SpringLoad.getBeanFactory().getBean("SFPersona");
			ivalue =  facade.consultar(persona);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Borrar Persona
	 * @param persona
	 * @throws CmdException
	 */
	public void borrar(Persona persona) throws CmdException {
		try {
		ISFPersona facade = (ISFPersona) SpringLoad.getBeanFactory().getBean("SFPersona");
		facade.borrar(persona);
		} 
		catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * Consultar una o unas personas por cedula, tipo persona, celular, tipo identificacion
	 *  */
	
	public IValue listarPersonasXcrit(IValue personalcri) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFPersona facade = (ISFPersona) SpringLoad.getBeanFactory().getBean("SFPersona");
			overValue = facade.listarPersonasXcrit(personalcri);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	
	/**
	 * Consultar una o unas personas por cedula, tipo persona, celular, tipo identificacion  con paginador
	 *  */
	public IValue listarPersonasXcritPag(IValue personalcri) throws CmdException {
		IValue overValue = new Value();
		try {
			ISFPersona facade = (ISFPersona) SpringLoad.getBeanFactory().getBean("SFPersona");
			overValue = facade.listarPersonasXcritPag(personalcri);
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return overValue;
	}
	
}
