/*
 * Command layer for document types plus one client listing. Each method looks up a facade bean by
 * name from the Spring bean factory that SpringLoad exposes, forwards its argument and returns the
 * facade's result. Any SFException is printed to standard error and rethrown wrapped in a
 * CmdException, so callers only handle CmdException. grabar chains a save with consultar, so the
 * caller gets the stored record back rather than its own input. Nothing is kept between calls, and
 * every method repeats the bean lookup.
 */
package galileo.base.remesas.maestras.command.clientes;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.tipodocumento.TipoDocumento;
import galileo.base.remesas.maestras.facade.clientes.ISFClientes;
import galileo.base.remesas.maestras.facade.tipodocumento.ISFTipoDocumento;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdClientesM {

	
	/**
	 * Saves and then re-reads the record. The facade's grabar result is ignored. The return value
	 * is whatever object the consultar IValue holds, cast to TipoDocumento; any other type there
	 * escapes as a ClassCastException, not a CmdException.
	 */
	public TipoDocumento grabar(TipoDocumento tipoDocumento) throws CmdException{
		
		
		try{
          ISFTipoDocumento SFTipoDocumento=(ISFTipoDocumento)SpringLoad.getBeanFactory().getBean("SFTipoDocumento");

          SFTipoDocumento.grabar(tipoDocumento);

          }catch (SFException sfe){
        	  sfe.printStackTrace();
	            throw new CmdException(sfe);
         }

		 // Runs only when the save did not throw. A failure during this re-read surfaces as a
		 // CmdException from consultar.
		 tipoDocumento = (TipoDocumento)consultar(tipoDocumento).getObject();

          return tipoDocumento;

 }
	
	
	/**
	 * Lists clients through the bean named SFClientesM, not through the document-type facade; crit
	 * passes through unchanged.
	 */
	public IValue listar(IValue crit) throws CmdException{
		// The new Value is never returned: it is replaced by the facade result, or dropped when an
		// exception is thrown.
		IValue retValue = new Value();

 try{
           ISFClientes SFClientes=(ISFClientes)SpringLoad.getBeanFactory().getBean("SFClientesM");

           retValue = SFClientes.listar(crit);

         }catch (SFException sfe){
        	 sfe.printStackTrace();
           throw new CmdException(sfe);
}

	return retValue;
	}
	
	/**
	 * Returns the facade's IValue as it is; grabar depends on getObject() of this result holding
	 * the TipoDocumento.
	 */
	public IValue consultar(TipoDocumento tipoDocumento) throws CmdException{

	IValue retValue = new Value();

   try{
         ISFTipoDocumento SFTipoDocumento=(ISFTipoDocumento)SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
         retValue = SFTipoDocumento.consultar(tipoDocumento);
     }catch (SFException sfe){
    	 sfe.printStackTrace();
        throw new CmdException(sfe);
        }

	return retValue;

	}
	
	/**
	 * Returns nothing, so the only sign of failure a caller gets is a CmdException.
	 */
	public void borrar(TipoDocumento tipoDocumento) throws CmdException{

	    try{

	          ISFTipoDocumento SFTipoDocumento=(ISFTipoDocumento)SpringLoad.getBeanFactory().getBean("SFTipoDocumento");
	          SFTipoDocumento.borrar(tipoDocumento);

	        }catch (SFException sfe){
	        	sfe.printStackTrace();
	            throw new CmdException(sfe);

	}

   }


	/**
	 * This class reads nothing from crit; its meaning is left entirely to the facade's
	 * listarTipodocumentoXcrit.
	 */
	public IValue listarTipodocumentoXcrit(IValue crit) throws CmdException{
		IValue retValue = new Value();

	        try{
	          ISFTipoDocumento SFTipoDocumento=(ISFTipoDocumento)SpringLoad.getBeanFactory().getBean("SFTipoDocumento");

	          retValue = SFTipoDocumento.listarTipodocumentoXcrit(crit);

	        }catch (SFException sfe){
	        	sfe.printStackTrace();
	            throw new CmdException(sfe);
	 }

	return retValue;
	}


}
