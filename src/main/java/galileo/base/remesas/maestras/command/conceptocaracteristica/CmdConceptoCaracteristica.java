/*
 * Command layer for ConceptoCaracteristica records, covering save, read, delete, a criteria
 * listing and a batch save. Every method resolves the same facade bean, SFConceptoCaracteristica,
 * from SpringLoad's bean factory and returns the facade's IValue. An SFException is printed and
 * rethrown inside a CmdException. grabarVarias copies the IValue's list into a new ArrayList
 * before handing it to the facade. The methods share no state, so they can be called in any order.
 */
package galileo.base.remesas.maestras.command.conceptocaracteristica;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.conceptocaracteristica.ConceptoCaracteristica;
import galileo.base.remesas.maestras.facade.conceptocaracteristica.ISFConceptoCaracteristica;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

import java.util.ArrayList;

public class CmdConceptoCaracteristica {
	
	 /**
	  * Writes a trace line to standard error on every call, then returns the facade's save result
	  * without re-reading.
	  */
	 public IValue grabar(ConceptoCaracteristica  conceptocaracteristica ) throws CmdException{
			
		    IValue returnvalue= new Value();
		    
		    try{
		    	System.err.println("entro al cmd");
		    	ISFConceptoCaracteristica sfConceptoCaracteristica  = (ISFConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("SFConceptoCaracteristica");
		       
		    	returnvalue= sfConceptoCaracteristica.grabar(conceptocaracteristica);
		       
		    }catch (SFException se){
		    	se.printStackTrace();
		       throw new CmdException(se);
		    }
		    
		    return returnvalue;
	   }

	

    /**
     * Returns the facade's consultar result unchanged.
     */
    public IValue consultar(ConceptoCaracteristica conceptocaracteristica) throws CmdException{

       IValue ivalue = new Value();

       try{
               ISFConceptoCaracteristica sfConceptoCaracteristica  =(ISFConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("SFConceptoCaracteristica");
             
               ivalue = sfConceptoCaracteristica.consultar(conceptocaracteristica);
        }catch (SFException sfe){
        	sfe.printStackTrace();
            throw new CmdException(sfe);
             }
       return ivalue;

}
    /**
     * The facade's delete result is returned so the caller can inspect it.
     */
    public IValue borrar(ConceptoCaracteristica conceptocaracteristica) throws CmdException{
		
		IValue returnValue = new Value();
        
        try{
           ISFConceptoCaracteristica sfConceptoCaracteristica  = (ISFConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("SFConceptoCaracteristica");
           
           returnValue = sfConceptoCaracteristica.borrar(conceptocaracteristica);
           
        }catch (SFException se){
        	se.printStackTrace();
           throw new CmdException(se);
        }
        
        return returnValue;
	}
    /**
     * The criteria pass through untouched; filtering is done entirely by the facade.
     */
    public IValue listarConceptoCaractXcrit(IValue crit) throws CmdException{
    	
    	IValue ivlConceptoCaracteristica=new Value();
    	
    	try{
            ISFConceptoCaracteristica sfConceptoCaracteristica=(ISFConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("SFConceptoCaracteristica");
            ivlConceptoCaracteristica=sfConceptoCaracteristica.listarConceptoCaractXcrit(crit);
    	    }catch(SFException sf){
    	    	sf.printStackTrace();
            	throw new CmdException(sf);
    	    }
    	
    	return ivlConceptoCaracteristica;
    }
    
    /**
     * Unlike the same method in CmdConceptoBaseLiq, writes no trace line. Only the list inside
     * crit reaches the facade.
     */
    public IValue grabarVarias(IValue crit) throws CmdException{
	    
		
    	IValue returnvalue = new Value();
		
		try{
		 // Holds shallow copies of the entries of crit.getList(), in the same order. An empty list
		 // is passed on as an empty ArrayList.
		 ArrayList arrayColumnasArch = new ArrayList();
		
		 
		 // A null list makes addAll throw NullPointerException, which escapes unwrapped because
		 // only SFException is caught.
		 arrayColumnasArch.addAll(crit.getList());
		 

		  ISFConceptoCaracteristica sfConceptoCaracteristica = (ISFConceptoCaracteristica)SpringLoad.getBeanFactory().getBean("SFConceptoCaracteristica");
		  
		  returnvalue = sfConceptoCaracteristica.grabarVarias(arrayColumnasArch);
		  
		}catch(SFException sf){
			sf.printStackTrace();
			throw new CmdException(sf);
		}
		
		return returnvalue;
		
	}
}
