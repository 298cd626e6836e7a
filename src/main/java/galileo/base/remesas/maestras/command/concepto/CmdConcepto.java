/*
 * Thin command wrapper over the concepto facade. Each method resolves an ISFConcepto bean from
 * SpringLoad's bean factory, passes the criteria object or IValue straight through and returns the
 * facade's IValue unchanged. An SFException is printed to standard error and rethrown inside a
 * CmdException. listar and borrar look the bean up under a different name from the other methods.
 * Both names must resolve to an object implementing ISFConcepto, or the cast throws
 * ClassCastException, which is not wrapped.
 */
package galileo.base.remesas.maestras.command.concepto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.concepto.ConceptoCriterios;
import galileo.base.remesas.maestras.facade.concepto.ISFConcepto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdConcepto {

	/**
	 * Returns the facade's own grabar result with no follow-up read, unlike the save in
	 * CmdClientesM.
	 */
	public IValue grabar(ConceptoCriterios conceptoCriterios) throws CmdException{
		
		IValue retValue = new Value();
		
		try{
          ISFConcepto sfconcepto=(ISFConcepto)SpringLoad.getBeanFactory().getBean("SFConcepto");
          retValue = sfconcepto.grabar(conceptoCriterios);

          }catch (SFException sfe){
        	  sfe.printStackTrace();
	            throw new CmdException(sfe);
         }
	
    return retValue;
       
}
	
	
	/**
	 * The bean name used here differs from the one used in grabar, consultar and the
	 * list-by-criteria methods.
	 */
	public IValue listar(IValue critval) throws CmdException{

		IValue retValue = new Value();
		
		try{
          ISFConcepto sfconcepto=(ISFConcepto)SpringLoad.getBeanFactory().getBean("ISFConcepto");

          retValue= sfconcepto.listar(critval);

          }catch (SFException sfe){
        	  sfe.printStackTrace();
	            throw new CmdException(sfe);
         }

          return retValue;

 }
	
	/**
	 * Wraps the facade's consultar result without reading or changing it.
	 */
	public IValue consultar(ConceptoCriterios conceptoCriterios) throws CmdException{

		IValue returnValue = new Value();
		
		try{
          ISFConcepto sfconcepto=(ISFConcepto)SpringLoad.getBeanFactory().getBean("SFConcepto");
          returnValue = sfconcepto.consultar(conceptoCriterios);
          }catch (SFException sfe){
        	  sfe.printStackTrace();
	            throw new CmdException(sfe);
         }

          return returnValue;

     }


	/**
	 * Returns whatever IValue the facade's borrar yields, so callers can inspect it;
	 * CmdClientesM.borrar returns nothing.
	 */
	public IValue borrar(ConceptoCriterios conceptoCriterios) throws CmdException{

		IValue returnValue= new Value();
		try{

          ISFConcepto sfconcepto=(ISFConcepto)SpringLoad.getBeanFactory().getBean("ISFConcepto");

          returnValue= sfconcepto.borrar(conceptoCriterios);

          }catch (SFException sfe){
        	  sfe.printStackTrace();
	            throw new CmdException(sfe);

}


        return returnValue;

   }	
	
    /**
     * Same flow as listar, with the argument handed to listarConceptoXcrit on the bean named
     * SFConcepto.
     */
    public IValue listarConceptoXcrit(IValue crit) throws CmdException{
    	
    	IValue ivConcepto = new Value();
    	
		  try{
              ISFConcepto sfConcepto= (ISFConcepto)SpringLoad.getBeanFactory().getBean("SFConcepto");
              
              ivConcepto = sfConcepto.listarConceptoXcrit(crit);
              
              }catch(SFException sf){
            	  sf.printStackTrace();
            	  throw new CmdException(sf);
              }
    	 
    	return ivConcepto;  
      
          }
    
    /**
     * Identical to listarConceptoXcrit except for the facade method it calls; crit is not read
     * here.
     */
    public IValue listarConceptoXcritPag(IValue crit) throws CmdException{
    	
    	IValue ivConcepto = new Value();
    	
		  try{
              ISFConcepto sfConcepto= (ISFConcepto)SpringLoad.getBeanFactory().getBean("SFConcepto");
              
              ivConcepto = sfConcepto.listarConceptoXcritPag(crit);
              
              }catch(SFException sf){
            	  sf.printStackTrace();
            	  throw new CmdException(sf);
              }
    	 
    	return ivConcepto;  
      
          }
}
