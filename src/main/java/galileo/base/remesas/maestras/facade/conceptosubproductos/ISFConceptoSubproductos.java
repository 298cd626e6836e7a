/*
 * Contract for the ConceptoSubproductos service facade: delete, save and query of one record, two
 * listings filtered by a concrete Value, and a bulk save, each answering with an IValue or failing
 * with SFException.
 */
package galileo.base.remesas.maestras.facade.conceptosubproductos;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptosubproductos.ConceptoSubproductos;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface ISFConceptoSubproductos {
	
	public IValue borrar(ConceptoSubproductos objConceptoSubproducto) throws SFException;
	public IValue grabar(ConceptoSubproductos objConceptoSubproducto) throws SFException;
	/**
	 * Takes the concrete Value type as its filter, where the listings of the characteristic facade
	 * take IValue.
	 */
	public IValue listar(Value filter) throws SFException;
	public IValue consultar(ConceptoSubproductos objConceptoSubproductoSearch) throws SFException;
	public IValue grabarVarias(ArrayList arrayColumnasArch) throws SFException;
	public IValue listarConcepSubproGral(Value filter)throws SFException;

}
