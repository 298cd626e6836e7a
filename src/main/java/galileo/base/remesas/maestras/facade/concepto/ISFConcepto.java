package galileo.base.remesas.maestras.facade.concepto;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
import galileo.base.value.IValue;

/**
 * Facade operations on Concepto. The list methods take an IValue criterion and the others a
 * ConceptoCriterios. Failures reach the caller as SFException.
 */
public interface ISFConcepto {
	
	
    /**listar Concepto 
	 * 
	 */
    public IValue listar (IValue criterio) throws SFException;
    
    /**listar Concepto X criterios
	 * 
	 */
    public IValue listarConceptoXcrit (IValue criterio) throws SFException;

	
	/**listar Concepto X criterios
	 * 
	 */
    public IValue listarConceptoXcritPag (IValue criterio) throws SFException;
    /**
	 * Consultar un Concepto
	 */
	public IValue consultar(ConceptoCriterios conceptoCriterios) throws SFException;	
		
	
	/**
	 * Grabar un Concepto
	 */
	public IValue grabar(ConceptoCriterios conceptoCriterios) throws SFException;
	
	/**
	 * Borrar un Concepto
	 */
	public IValue borrar(ConceptoCriterios conceptoCriterios) throws SFException;
}
