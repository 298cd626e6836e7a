/*
 * Declares the manager operations on ConceptoBaseLiq records: delete, save, look up a single
 * record, two list queries driven by an IValue of criteria, and a batch save. Every operation
 * takes the DAOfactory to work with and reports any failure as MgrException.
 */
package galileo.base.remesas.maestras.manager.conceptobaseliq;

import galileo.base.conexion.DAOfactory;
import galileo.base.exception.MgrException;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public interface IMgrConceptoBaseLiq {
 
    public void borrar(ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws MgrException;
  
    public Value grabar(ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws MgrException;

    public ConceptoBaseLiq consultar(ConceptoBaseLiq conceptoBaseLiq, DAOfactory dao) throws MgrException;

    public IValue listarconceptoBaseLiqsxCrit(IValue critConceptoBaseLiqs, DAOfactory dao) throws MgrException;

    public IValue listarconceptoBaseLiqsGral(IValue critConceptoBaseLiq, DAOfactory dao) throws MgrException;

    /**
     * Saves many records in one call from an untyped ArrayList, returning a single Value for the
     * whole batch.
     */
    public Value grabarVarias(ArrayList arrayColumnasArch, DAOfactory dao) throws MgrException;
    
}
