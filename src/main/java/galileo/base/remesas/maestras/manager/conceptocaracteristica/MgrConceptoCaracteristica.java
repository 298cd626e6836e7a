/*
 * Implements IMgrConceptoCaracteristica as a thin layer over the DAO that the given DAOfactory
 * returns for the key "ConceptoCaracteristicaDAO". Each DAOException or FactoryDAOException is
 * rewrapped as MgrException. Record existence is decided by consultar returning non-null. borrar
 * uses this check to reject deletes of absent records, and grabar uses it to choose between update
 * and insert. The class holds no fields, and every method fetches the DAO again from the factory
 * it is passed.
 */
package galileo.base.remesas.maestras.manager.conceptocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.remesas.maestras.data.conceptocaracteristica.IConceptoCaracteristicaDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class MgrConceptoCaracteristica implements IMgrConceptoCaracteristica {

    /**
     * The existence check runs first; if consultar itself fails, its MgrException propagates and
     * no delete is attempted.
     */
    public void borrar(ConceptoCaracteristica conceptoCaracteristica, DAOfactory dao) throws MgrException {
        if (consultar(conceptoCaracteristica, dao) != null) {
            try {
                // The cast expects the factory to return an IConceptoCaracteristicaDAO for this
                // key; any other type raises an unchecked ClassCastException that this method does
                // not catch.
                IConceptoCaracteristicaDAO conceptoCaracteristicaDAO = (IConceptoCaracteristicaDAO) dao.getDao("ConceptoCaracteristicaDAO");
                 conceptoCaracteristicaDAO.borrar(conceptoCaracteristica, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            // Reached when consultar returns null, so deleting a record that is not found is
            // reported as an error rather than ignored.
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }
    
    /**
     * Returns exactly what the DAO returns. A null here is what borrar and grabar read as "no such
     * record", so changing this method changes both of their decisions.
     */
    public ConceptoCaracteristica consultar(ConceptoCaracteristica conceptoCaracteristica, DAOfactory dao) throws MgrException {
        try {
        	 IConceptoCaracteristicaDAO conceptoCaracteristicaDAO = (IConceptoCaracteristicaDAO) dao.getDao("ConceptoCaracteristicaDAO");
             return conceptoCaracteristicaDAO.consultar(conceptoCaracteristica, dao);
            
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

	/**
	 * This is an upsert decided by a single consultar call. A found record goes to actualizar and
	 * a missing one goes to insertar, and each branch returns the DAO's Value.
	 */
	public Value grabar(ConceptoCaracteristica conceptoCaracteristica, DAOfactory dao) throws MgrException {
    	
    	if (consultar(conceptoCaracteristica, dao) != null){
            try {
            	// Each branch writes its own marker line to standard error before the DAO is
            	// fetched.
            	System.err.println("entro al mgr");
            	IConceptoCaracteristicaDAO conceptoCaracteristicaDAO = (IConceptoCaracteristicaDAO) dao.getDao("ConceptoCaracteristicaDAO");
                return  conceptoCaracteristicaDAO.actualizar(conceptoCaracteristica, dao);
                
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            try {
            	System.err.println("llega por listar");
                IConceptoCaracteristicaDAO conceptoCaracteristicaDAO = (IConceptoCaracteristicaDAO) dao.getDao("ConceptoCaracteristicaDAO");
                return  conceptoCaracteristicaDAO.insertar(conceptoCaracteristica, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }
    
    /**
     * Forwards the criteria to the DAO without reading or checking them and returns the DAO's
     * IValue unchanged.
     */
    public IValue listarConceptoCaractXcrit(IValue critCaracteristica, DAOfactory dao) throws MgrException {
        try {
        	
            IConceptoCaracteristicaDAO conceptoCaracteristicaDAO = (IConceptoCaracteristicaDAO) dao.getDao("ConceptoCaracteristicaDAO");
            return conceptoCaracteristicaDAO.listarConceptoCaractXcrit(critCaracteristica, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

	/**
	 * The general listing follows the same pattern, calling the DAO's listarConceptoCaractGral
	 * instead.
	 */
	public IValue listarConceptoCaractGral(IValue critConcepto, DAOfactory dao) throws MgrException {
        try {
        	
            IConceptoCaracteristicaDAO conceptoCaracteristicaDAO = (IConceptoCaracteristicaDAO) dao.getDao("ConceptoCaracteristicaDAO");
            return conceptoCaracteristicaDAO.listarConceptoCaractGral(critConcepto, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
	}

	/**
	 * Hands the whole ArrayList to the DAO's grabar in one call and returns that call's Value
	 * unchanged.
	 */
	public Value grabarVarias(ArrayList arrayColumnasArch, DAOfactory dao) throws MgrException {
        try {
        	
            IConceptoCaracteristicaDAO conceptoCaracteristicaDAO = (IConceptoCaracteristicaDAO) dao.getDao("ConceptoCaracteristicaDAO");
            return conceptoCaracteristicaDAO.grabar(arrayColumnasArch, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }catch (Exception ex) {
            throw new MgrException(ex);
        }
	}

}
