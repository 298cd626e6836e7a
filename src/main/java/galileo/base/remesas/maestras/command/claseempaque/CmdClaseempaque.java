/*
 * Forwards packaging-class save, list, lookup, delete and criteria-filtered listings, plain and
 * paged, to the facade bean named SFClaseEmpaque, fetched from SpringLoad's bean factory in each
 * method. Only SFException is caught: it is printed and wrapped in CmdException, while other
 * exceptions propagate unchanged. Saving stores the object and then reads it back through
 * consultar, so grabar depends on consultar finding what was just written.
 */
package galileo.base.remesas.maestras.command.claseempaque;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.claseempaque.ClaseEmpaque;
import galileo.base.remesas.maestras.facade.claseempaque.ISFClaseEmpaque;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdClaseempaque {

	public ClaseEmpaque grabar(ClaseEmpaque pClaseempaque)throws CmdException{
		try{			
			ISFClaseEmpaque sfClaseEmpaque= (ISFClaseEmpaque)SpringLoad.getBeanFactory().getBean("SFClaseEmpaque");
			sfClaseEmpaque.grabar(pClaseempaque);	
		}catch (SFException sfe) {
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// The argument is replaced by the object the lookup returns, and the facade's save result
		// is ignored; if the lookup's IValue carries a null object, the caller gets null.
		pClaseempaque = (ClaseEmpaque)this.consultar(pClaseempaque).getObject();
		return pClaseempaque;
	}
	
	public IValue listar(IValue pCriterios)throws CmdException{
		IValue dtlist = new Value();
		try {
			ISFClaseEmpaque sfClaseEmpaque= (ISFClaseEmpaque)SpringLoad.getBeanFactory().getBean("SFClaseEmpaque");
			dtlist = sfClaseEmpaque.listar(pCriterios);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		}
		return dtlist; 
	}
	
	
	public IValue consultar(ClaseEmpaque pClaseemp)throws CmdException{
		IValue dtreturn = new Value();
		try {
			ISFClaseEmpaque sfClaseEmpaque= (ISFClaseEmpaque)SpringLoad.getBeanFactory().getBean("SFClaseEmpaque");
			dtreturn = sfClaseEmpaque.consultar(pClaseemp);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		}
		return dtreturn; 
	}
	
	/**
	 * Returns nothing, so a caller learns of success only from the absence of a CmdException.
	 */
	public void borrar(ClaseEmpaque pClaseemp)throws CmdException{
		try {
			ISFClaseEmpaque sfClaseEmpaque= (ISFClaseEmpaque)SpringLoad.getBeanFactory().getBean("SFClaseEmpaque");
			sfClaseEmpaque.borrar(pClaseemp);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		}

	}	

	public IValue listarClaseempaqueXcrit(IValue critReporte)throws CmdException{
		IValue dtlist=new Value();
		try {
			
			ISFClaseEmpaque sfClaseEmpaque = (ISFClaseEmpaque)SpringLoad.getBeanFactory().getBean("SFClaseEmpaque");     
			dtlist=sfClaseEmpaque.listarClaseempaqueXcrit(critReporte);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		}
		return dtlist;        
	}  	
	
	/**
	 * Takes the same IValue criteria as the unpaged listing; any paging bounds must already be set
	 * on critReporte, because nothing is added here.
	 */
	public IValue listarClaseempaqueXcritPag(IValue critReporte)throws CmdException{
		IValue dtlist=new Value();
		try {
			
			ISFClaseEmpaque sfClaseEmpaque = (ISFClaseEmpaque)SpringLoad.getBeanFactory().getBean("SFClaseEmpaque");     
			dtlist=sfClaseEmpaque.listarClaseempaqueXcritPag(critReporte);
		} catch(SFException sfe) {
			sfe.printStackTrace();     	      	
			throw new CmdException(sfe);
		}
		return dtlist;        
	} 
	
}
