package galileo.base.remesas.maestras.facade.conceptobaseliq;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.value.IValue;

import java.util.ArrayList;

/**
 * Facade operations on ConceptoBaseLiq. Failures reach the caller as SFException.
 */
public interface ISFConceptoBaseLiq {
	/**
	 * Consultar un ConceptoBaseLiq
	 */
	public IValue consultar(ConceptoBaseLiq ConceptoBaseLiq) throws SFException;
	
	/**
	 * Grabar un ConceptoBaseLiq
	 */
	public IValue grabar(ConceptoBaseLiq ConceptoBaseLiq) throws SFException;
	
	/**
	 * Saves every element of the list in a single manager call. The implementation commits once,
	 * so one failure rolls back the whole batch.
	 */
	public IValue grabarVarias(ArrayList arrayConArch) throws SFException;
	
	
	/**
	 * Borrar un ConceptoBaseLiq
	 */
	public IValue borrar(ConceptoBaseLiq ConceptoBaseLiq) throws SFException;
	/**
	 * Listar un ConceptoBaseLiq
	 */
	public IValue listarconceptoBaseLiqsxCrit(IValue value) throws SFException;
	
	/**
	 * Listar un ConceptoBaseLiq por criterio general
	 */
	public IValue listarconceptoBaseLiqsGral(IValue value) throws SFException;	
	
}
