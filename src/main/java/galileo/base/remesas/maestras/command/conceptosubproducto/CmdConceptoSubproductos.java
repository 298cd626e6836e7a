/*
 * Passes concept-subproduct requests from callers to the "SFConceptoSubproductos" facade. Each
 * method looks up the facade bean by name from SpringLoad's bean factory, forwards its argument
 * and returns what the facade gives back. Facade failures arrive as SFException; each method
 * prints the stack trace and rethrows it wrapped in a CmdException. No state is kept between
 * calls, so the methods can be called in any order.
 */
package galileo.base.remesas.maestras.command.conceptosubproducto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.remesas.maestras.facade.conceptosubproductos.ISFConceptoSubproductos;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class CmdConceptoSubproductos {
/**
 * Returns the same object it was given rather than anything produced by the facade, so any change
 * the facade makes to it is visible to the caller.
 */
public ConceptoSubproductos grabar(ConceptoSubproductos conceptosubproducto)throws CmdException  {

		try {
			System.err.println("entro al cmd");
			// The bean is fetched on every call instead of being cached in a field, so the class
			// holds no reference to the facade between calls.
			ISFConceptoSubproductos SFConceptoSubproductos=(ISFConceptoSubproductos)SpringLoad.getBeanFactory().getBean("SFConceptoSubproductos");
			SFConceptoSubproductos.grabar(conceptosubproducto);
			return conceptosubproducto;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	/**
	 * Takes a concrete Value, unlike grabarVarias, which accepts any IValue.
	 */
	public IValue listar(Value value)throws CmdException  {		
		IValue ivalue = new Value();
		try {
		ISFConceptoSubproductos SFConceptoSubproductos=(ISFConceptoSubproductos)SpringLoad.getBeanFactory().getBean("SFConceptoSubproductos");
		ivalue = SFConceptoSubproductos.listar(value);
		return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
	public IValue listarConcepSubproGral(Value value)throws CmdException  {		
		IValue ivalue = new Value();
		try {
		ISFConceptoSubproductos SFConceptoSubproductos=(ISFConceptoSubproductos)SpringLoad.getBeanFactory().getBean("SFConceptoSubproductos");
		ivalue = SFConceptoSubproductos.listarConcepSubproGral(value);
		return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}
	
		
	
	public IValue consultar(ConceptoSubproductos conceptosubproducto)throws CmdException  {

		IValue ivalue = new Value();
		try {
				ISFConceptoSubproductos SFConceptoSubproductos=(ISFConceptoSubproductos)SpringLoad.getBeanFactory().getBean("SFConceptoSubproductos");
				ivalue = SFConceptoSubproductos.consultar(conceptosubproducto);			
				return ivalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public void borrar(ConceptoSubproductos conceptosubproducto)throws CmdException  {		
		try {
			ISFConceptoSubproductos SFConceptoSubproductos=(ISFConceptoSubproductos)SpringLoad.getBeanFactory().getBean("SFConceptoSubproductos");
			SFConceptoSubproductos.borrar(conceptosubproducto);
			return;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}		
	}	

		/**
		 * Saves several records in one facade call and returns the facade's IValue as it is.
		 */
		public IValue grabarVarias(IValue value)throws CmdException  {		
		System.err.println("aqui llegue al command");
		IValue returnvalue = new Value();		

		try {
			// Copies the caller's list into a new ArrayList, so the facade receives a list of its
			// own rather than the one held by the IValue. If getList returns null, addAll throws a
			// NullPointerException, which the SFException handler does not catch.
			ArrayList arrayColumnasArch = new ArrayList(); 
			arrayColumnasArch.addAll(value.getList());
			ISFConceptoSubproductos SFConceptoSubproductos=(ISFConceptoSubproductos)SpringLoad.getBeanFactory().getBean("SFConceptoSubproductos");
			returnvalue = SFConceptoSubproductos.grabarVarias(arrayColumnasArch);			
			return returnvalue;
		} catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}	
	}

	
}
