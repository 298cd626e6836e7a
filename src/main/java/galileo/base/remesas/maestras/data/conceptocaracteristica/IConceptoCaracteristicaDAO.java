/*
 * Declares the data-access contract for concept characteristics: single-record insert, delete,
 * update and lookup, two list queries that take and return an IValue, and a batch save. Every
 * operation receives a DAOfactory supplied by the caller and may throw DAOException.
 */
package galileo.base.remesas.maestras.data.conceptocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IConceptoCaracteristicaDAO {
	
	public Value insertar(ConceptoCaracteristica concCaract,
			   DAOfactory dao) throws DAOException;
	public void borrar(ConceptoCaracteristica concCaract,
			  DAOfactory dao) throws DAOException;
	public Value actualizar(ConceptoCaracteristica concCaract,
			   DAOfactory dao) throws DAOException;
	public ConceptoCaracteristica consultar(ConceptoCaracteristica concCaract,
				 DAOfactory dao) throws DAOException;
	public IValue listarConceptoCaractXcrit(IValue conceptoCaract, DAOfactory dao) throws DAOException;	
	public IValue listarConceptoCaractGral(IValue conceptoCaract, DAOfactory dao) throws DAOException;
	
	/**
	 * The list is a raw ArrayList, so the compiler does not check the type of its elements.
	 */
	public Value grabar(ArrayList conceptoscaract, DAOfactory dao) throws DAOException;
	
		

}
