/*
 * Contract for the ConceptoCaracteristica service facade: single-record delete, save and query,
 * two listings keyed by an IValue, and a bulk save, each answering with an IValue or failing with
 * SFException.
 */
package galileo.base.remesas.maestras.facade.conceptocaracteristica;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.value.IValue;

import java.util.ArrayList;

public interface ISFConceptoCaracteristica {
	
	public IValue borrar(ConceptoCaracteristica objConceptoCaracteristica) throws SFException;
	public IValue grabar(ConceptoCaracteristica objConceptoCaracteristica) throws SFException;
	public IValue consultar(ConceptoCaracteristica objConceptoCaracteristica) throws SFException;
	public IValue listarConceptoCaractXcrit(IValue id) throws SFException;
	/**
	 * Takes a raw ArrayList; the implementation hands the whole list to the manager and commits
	 * once.
	 */
	public IValue grabarVarias(ArrayList arrayColumnasArch) throws SFException;
	public IValue listarConceptoCaractGral(IValue id)throws SFException;

}
