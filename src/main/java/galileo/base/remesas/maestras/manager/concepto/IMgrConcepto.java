package galileo.base.remesas.maestras.manager.concepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
import galileo.base.value.IValue;
import galileo.base.value.Value;

/**
 * Concepto maintenance contract. Unlike the other masters, borrar, grabar and consultar take
 * ConceptoCriterios and return the DAO's Value instead of void or the DTO. An existence test must
 * look at the Value's object, not the Value itself.
 */
public interface IMgrConcepto {

	/**
	 * Borra un registro de Concepto
	 *
	 * @param cDTO  ConceptoCriterios
	 * @throws MgrException
	 */
	public Value borrar(ConceptoCriterios cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Actualiza/Inserta una Concepto
	 *
	 * @param cDTO ConceptoCriterios
	 * @throws MgrException
	 */
	public Value grabar(ConceptoCriterios cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Se utiliza para hacer la consulta individual de un objeto concepto
	 *
	 * @param cDTO ConceptoCriterios
	 * @return DTO
	 * @throws MgrException
	 */
	public Value consultar(ConceptoCriterios cDTO, DAOfactory fact) throws MgrException;
	
	/**
	 * Retorna la lista con todos los conceptos
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listar(IValue vObjetos, DAOfactory fact) throws MgrException;
	
	/**
	 * Utilizado para realizar la consulta por criterios
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listarConceptoXcrit(IValue vObjetos, DAOfactory fact) throws MgrException;
	
	/**
	 * Utilizado para realizar la consulta por criterios
	 *
	 * @return Colección
	 * @throws MgrException
	 */
	public IValue listarConceptoXcritPag(IValue vObjetos, DAOfactory fact) throws MgrException;

}
