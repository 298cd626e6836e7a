/*
 * Manages Concepto records through the DAO registered as "ConceptoDAO" and wraps its failures in
 * MgrException. The single lookup, the delete and the save all return a Value wrapper from the
 * DAO. Existence is judged by whether that wrapper's getObject() is null, so borrar and grabar
 * rely on consultar returning a Value object. Whatever Value the DAO write produces goes back to
 * the caller as is, and the list methods pass IValue criteria through.
 */
package galileo.base.remesas.maestras.manager.concepto;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
import galileo.base.remesas.maestras.data.concepto.IConceptoDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class MgrConcepto implements IMgrConcepto {

	@Override
	public Value borrar(ConceptoCriterios cDTO, DAOfactory fact) throws MgrException {
		// This requires consultar to return a non-null Value. Only the object it wraps decides
		// existence: an empty wrapper leads to the exception in the else branch.
		if(consultar(cDTO, fact).getObject() != null){
			try {
				IConceptoDAO dao = (IConceptoDAO) fact.getDao("ConceptoDAO");
				// The DAO's delete result is returned directly, so the caller sees the DAO's own
				// outcome value.
				return dao.borrar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			// Nothing is deleted when the wrapper holds no object.
			throw new MgrException("No fue posible borrar el registro. El registro no existe");
		}
	}

	@Override
	public Value consultar(ConceptoCriterios cDTO, DAOfactory fact) throws MgrException {
		try {
			IConceptoDAO dao = (IConceptoDAO) fact.getDao("ConceptoDAO");
			return dao.consultar(cDTO, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public Value grabar(ConceptoCriterios cDTO, DAOfactory fact) throws MgrException {
		// For example, a lookup whose Value wraps a stored Concepto sends the DTO to actualizar. A
		// wrapper holding null sends it to insertar, and both branches return the DAO's Value.
		if(consultar(cDTO, fact).getObject() != null){
			try {
				IConceptoDAO dao = (IConceptoDAO) fact.getDao("ConceptoDAO");
				return dao.actualizar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		} else {
			try {
				IConceptoDAO dao = (IConceptoDAO) fact.getDao("ConceptoDAO");
				return dao.insertar(cDTO, fact);
			} catch (DAOException daoe) {
				throw new MgrException(daoe);
			} catch (FactoryDAOException fdaoe) {
				throw new MgrException(fdaoe);
			}
		}
	}

	@Override
	public IValue listar(IValue vObjetos, DAOfactory fact)
			throws MgrException {
		try {
			IConceptoDAO dao = (IConceptoDAO) fact.getDao("ConceptoDAO");
			// vObjetos is forwarded unchanged, and the DAO decides the contents of the returned
			// IValue.
			return dao.listar(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}
	
	@Override
	public IValue listarConceptoXcrit(IValue vObjetos, DAOfactory fact) throws MgrException {
		try {
			IConceptoDAO dao = (IConceptoDAO) fact.getDao("ConceptoDAO");
			return dao.listarConceptoXcrit(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

	@Override
	public IValue listarConceptoXcritPag(IValue vObjetos, DAOfactory fact) throws MgrException {
		try {
			IConceptoDAO dao = (IConceptoDAO) fact.getDao("ConceptoDAO");
			// This is the paged counterpart of listarConceptoXcrit and has identical error
			// wrapping.
			return dao.listarConceptoXcritPag(vObjetos, fact);
		} catch (FactoryDAOException fdaoe) {
			throw new MgrException(fdaoe);
		} catch (DAOException daoe) {
			throw new MgrException(daoe);
		}
	}

}
