/*
 * Implements IMgrConceptoBaseLiq by handing each operation to the DAO that the supplied DAOfactory
 * returns under the key "ConceptoBaseLiqDAO", and rethrowing DAOException and FactoryDAOException
 * as MgrException. borrar and grabar call consultar first and treat a non-null result as "the
 * record exists". On that basis borrar refuses a missing record, and grabar updates an existing
 * record or inserts a new one. No state is kept between calls, and each method looks the DAO up
 * again.
 */
package galileo.base.remesas.maestras.manager.conceptobaseliq;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.DAOException;
import galileo.base.exception.FactoryDAOException;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.remesas.maestras.data.conceptobaseliq.IConceptoBaseLiqDAO;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class MgrConceptoBaseLiq implements IMgrConceptoBaseLiq {

    /**
     * Existence is checked through consultar, so a failed lookup already reaches the caller as
     * MgrException before any delete is tried.
     */
    public void borrar(ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws MgrException {
        if (consultar(conceptoBaseLiq, dao) != null) {
            try {

                // The cast assumes the factory maps this key to an IConceptoBaseLiqDAO; a
                // ClassCastException from any other object is not caught in this method.
                IConceptoBaseLiqDAO conceptoBaseLiqDAO = (IConceptoBaseLiqDAO) dao.getDao("ConceptoBaseLiqDAO");
                 conceptoBaseLiqDAO.borrar(conceptoBaseLiq, dao);
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        } else {
            // A null result from consultar ends here, so deleting a record that cannot be found
            // fails loudly instead of doing nothing.
            throw new MgrException("No fue posible borrar el registro. El registro no existe");
        }
    }
    
    /**
     * Returns the DAO's result unchanged; borrar and grabar rely on a null result to mean the
     * record is absent.
     */
    public ConceptoBaseLiq consultar(ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws MgrException {
        try {
        	 IConceptoBaseLiqDAO conceptoBaseLiqDAO = (IConceptoBaseLiqDAO) dao.getDao("ConceptoBaseLiqDAO");
             return conceptoBaseLiqDAO.consultar(conceptoBaseLiq, dao);
            
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

    public Value grabar(ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws MgrException {

    	// consultar runs once for this diagnostic line and again on the next line, so each save
    	// makes two lookups before it writes.
    	System.err.println("Utututurchis >>>>>"+consultar(conceptoBaseLiq, dao)+"<<");
    	
    	// This is an upsert. A non-null lookup sends the record to actualizar and a null one sends
    	// it to insertar, and either way the DAO's Value is returned.
    	if (consultar(conceptoBaseLiq, dao) != null){
            try {
            	
                IConceptoBaseLiqDAO conceptoBaseLiqDAO = (IConceptoBaseLiqDAO) dao.getDao("ConceptoBaseLiqDAO");
                return  conceptoBaseLiqDAO.actualizar(conceptoBaseLiq, dao);
                
            } catch (DAOException daoe) {
            	// Only the update branch prints the stack trace before wrapping; the insert branch
            	// below wraps without printing.
            	daoe.printStackTrace();
                throw new MgrException(daoe);
                
            } catch (FactoryDAOException fdaoe) {
            	fdaoe.printStackTrace();
                throw new MgrException(fdaoe);
                
            }
        } else {
            try {
                IConceptoBaseLiqDAO conceptoBaseLiqDAO = (IConceptoBaseLiqDAO) dao.getDao("ConceptoBaseLiqDAO");
                return  conceptoBaseLiqDAO.insertar(conceptoBaseLiq, dao);
                
            } catch (DAOException daoe) {
                throw new MgrException(daoe);
            } catch (FactoryDAOException fdaoe) {
                throw new MgrException(fdaoe);
            }
        }
    }
    
    /**
     * Passes the criteria IValue to the DAO untouched and returns the DAO's IValue as is, so
     * filtering and paging depend entirely on the DAO.
     */
    public IValue listarconceptoBaseLiqsxCrit(IValue critRemi, DAOfactory dao) throws MgrException {
        try {
        	System.err.println("entro al listar en el mgr");
            IConceptoBaseLiqDAO conceptoBaseLiqDAO = (IConceptoBaseLiqDAO) dao.getDao("ConceptoBaseLiqDAO");
            return conceptoBaseLiqDAO.listarconceptoBaseLiqsxCrit(critRemi, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
    }

	/**
	 * The same delegation as listarconceptoBaseLiqsxCrit, but it calls the DAO's general listing
	 * method.
	 */
	public IValue listarconceptoBaseLiqsGral(IValue critConcepto, DAOfactory dao) throws MgrException {
        try {
        	System.err.println("entro al listar en el mgr");
            IConceptoBaseLiqDAO conceptoBaseLiqDAO = (IConceptoBaseLiqDAO) dao.getDao("ConceptoBaseLiqDAO");
            return conceptoBaseLiqDAO.listarconceptoBaseLiqsGral(critConcepto, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }
	}

	/**
	 * The extra catch of Exception means every other failure also reaches the caller as
	 * MgrException, including unchecked exceptions and a ClassCastException from the cast.
	 */
	public Value grabarVarias(ArrayList arrayColumnasArch, DAOfactory dao) throws MgrException {
        try {
            IConceptoBaseLiqDAO conceptoBaseLiqDAO = (IConceptoBaseLiqDAO) dao.getDao("ConceptoBaseLiqDAO");
            return conceptoBaseLiqDAO.grabar(arrayColumnasArch, dao);
        } catch (FactoryDAOException fdaoe) {
            throw new MgrException(fdaoe);
        } catch (DAOException daoe) {
            throw new MgrException(daoe);
        }catch (Exception ex) {
            throw new MgrException(ex);
        }
	}

}
