/*
 * Command layer for ConceptoBaseLiq records, covering save, read, delete, two listings and a batch
 * save. Each method resolves the facade bean SFConceptoBaseLiq at call time and returns its
 * IValue. An SFException is printed to standard error and rethrown wrapped in a CmdException. The
 * two listing methods and grabarVarias write a trace line to standard error before doing their
 * work. grabarVarias is the one method that reshapes its input: it turns the IValue's list into a
 * new ArrayList before the facade sees it.
 */
package galileo.base.remesas.maestras.command.conceptobaseliq;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptobaseliq.ConceptoBaseLiq;
import galileo.base.remesas.maestras.facade.conceptobaseliq.ISFConceptoBaseLiq;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class CmdConceptoBaseLiq {

	/**
	 * The facade result is returned directly; no re-read happens after saving.
	 */
	public IValue grabar(ConceptoBaseLiq  conceptoBaseLiq ) throws CmdException{
		
        IValue returnvalue= new Value();
        
        try{
           ISFConceptoBaseLiq sfconceptoBaseLiq  = (ISFConceptoBaseLiq)SpringLoad.getBeanFactory().getBean("SFConceptoBaseLiq");
           
           returnvalue= sfconceptoBaseLiq.grabar(conceptoBaseLiq);
           
        }catch (SFException se){
        	se.printStackTrace();
           throw new CmdException(se);
        }
        
        return returnvalue;
        
   }

	public IValue consultar(ConceptoBaseLiq conceptoBaseLiq) throws CmdException{

    IValue ivalue = new Value();

    try{
          ISFConceptoBaseLiq sfConceptoBaseLiq=(ISFConceptoBaseLiq)SpringLoad.getBeanFactory().getBean("SFConceptoBaseLiq");
          ivalue = sfConceptoBaseLiq.consultar(conceptoBaseLiq);
      }catch (SFException sfe){
    	  sfe.printStackTrace();
         throw new CmdException(sfe);
         }
    return ivalue;

}
	
	/**
	 * Passes the facade's delete result back to the caller.
	 */
	public IValue borrar(ConceptoBaseLiq conceptobaseliq) throws CmdException{
		
		IValue returnValue = new Value();
        
        try{
           ISFConceptoBaseLiq sfconceptoBaseLiq  = (ISFConceptoBaseLiq)SpringLoad.getBeanFactory().getBean("SFConceptoBaseLiq");
           
           returnValue = sfconceptoBaseLiq.borrar(conceptobaseliq);
           
        }catch (SFException se){
        	se.printStackTrace();
           throw new CmdException(se);
        }
        
        return returnValue;
	}
	
	/**
	 * Writes a trace line to standard error on every call, then returns the facade's filtered
	 * listing.
	 */
	public IValue listarconceptoBaseLiqsxCrit(IValue crit) throws CmdException{
		
		IValue retValue = new Value();
		try{
            System.err.println("entro al listar en el cmd");
            ISFConceptoBaseLiq sfconceptoBaseLiq = (ISFConceptoBaseLiq)SpringLoad.getBeanFactory().getBean("SFConceptoBaseLiq");
            
            retValue= sfconceptoBaseLiq.listarconceptoBaseLiqsxCrit(crit);
        
	     }catch (SFException sfe){
	    	 sfe.printStackTrace();
	         throw new CmdException(sfe);
	     }
	 
	     return retValue;
	
}
	
	/**
	 * Same flow as listarconceptoBaseLiqsxCrit, differing only in the facade method invoked.
	 */
	public IValue listarconceptoBaseLiqsGral(IValue crit) throws CmdException{
		
		IValue retValue = new Value();
		try{
            System.err.println("entro al listar en el cmd");
            ISFConceptoBaseLiq sfconceptoBaseLiq = (ISFConceptoBaseLiq)SpringLoad.getBeanFactory().getBean("SFConceptoBaseLiq");
            
            retValue= sfconceptoBaseLiq.listarconceptoBaseLiqsGral(crit);
        
	     }catch (SFException sfe){
	    	 sfe.printStackTrace();
	         throw new CmdException(sfe);
	     }
	 
	     return retValue;
	
}
	
	/**
	 * Batch save. The facade receives a plain list rather than the IValue itself, so any other
	 * fields set on crit are not passed on.
	 */
	public IValue grabarVarias(IValue crit) throws CmdException{
	    
		System.err.println("aqui llegue al command");
    	IValue returnvalue = new Value();
		
		try{
		 // A fresh list means the facade never holds the IValue's own list object. Elements are
		 // copied by reference, not cloned.
		 ArrayList arrayColumnasArch = new ArrayList();
		
		 
		 // Keeps the order of getList(). An empty list is passed on as an empty ArrayList. A null
		 // list makes addAll throw NullPointerException, which is not caught here.
		 arrayColumnasArch.addAll(crit.getList());
		 

		  ISFConceptoBaseLiq  sfConceptoBaseLiq = (ISFConceptoBaseLiq)SpringLoad.getBeanFactory().getBean("SFConceptoBaseLiq");
		  
		  returnvalue = sfConceptoBaseLiq.grabarVarias(arrayColumnasArch);
		  
		}catch(SFException sf){
			sf.printStackTrace();
			throw new CmdException(sf);
		}
		
		return returnvalue;
		
	}
}
