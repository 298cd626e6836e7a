/*
 * Declares the manager operations on ConceptoCaracteristica records: delete, save, look up a
 * single record, a criteria-based list and a general list, each taking an IValue, plus a batch
 * save. Each operation receives the DAOfactory to use and signals failure with MgrException.
 */
package galileo.base.remesas.maestras.manager.conceptocaracteristica;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IMgrConceptoCaracteristica {
 
    public void borrar(ConceptoCaracteristica conceptoCaracteristica, DAOfactory dao) throws MgrException;
  
    public Value grabar(ConceptoCaracteristica conceptoCaracteristica, DAOfactory dao) throws MgrException;

    public ConceptoCaracteristica consultar(ConceptoCaracteristica conceptoCaracteristica, DAOfactory dao) throws MgrException;

    public IValue listarConceptoCaractXcrit(IValue critConceptoCaractLiqs, DAOfactory dao) throws MgrException;
    
    public IValue listarConceptoCaractGral(IValue crit, DAOfactory dao) throws MgrException;

    /**
     * Batch save from an untyped ArrayList; the implementation returns a single Value for the
     * whole list.
     */
    public Value grabarVarias(ArrayList arrayColumnasArch, DAOfactory dao) throws MgrException;
    
}
