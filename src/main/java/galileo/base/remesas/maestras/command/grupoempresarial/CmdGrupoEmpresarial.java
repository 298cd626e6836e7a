/*
 * Hands business group saves, listings, lookups and deletes to the facade bean
 * "SFGrupoEmpresarial", fetched from SpringLoad's bean factory in each method, and turns any
 * facade SFException into a CmdException after printing it.
 */
package galileo.base.remesas.maestras.command.grupoempresarial;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.grupoempresarial.GrupoEmpresarial;
import galileo.base.remesas.maestras.facade.grupoempresarial.ISFGrupoEmpresarial;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdGrupoEmpresarial {

	/**
	 * Returns nothing, so a caller that needs the stored values must call consultar afterwards; a
	 * failed save reaches the caller only as a CmdException.
	 */
	public void grabar(GrupoEmpresarial grupoEmpresarial) throws CmdException {
		
		try{
			ISFGrupoEmpresarial sGrupoEmpresarial = (ISFGrupoEmpresarial) SpringLoad.getBeanFactory().
							getBean("SFGrupoEmpresarial");
			sGrupoEmpresarial.grabar(grupoEmpresarial);
		}catch(SFException sfe){
			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		
	}
	
	public IValue listar(IValue obj) throws CmdException {
		
		IValue retorno = new Value();
	
		try{
			ISFGrupoEmpresarial sGrupoEmpresarial = (ISFGrupoEmpresarial) SpringLoad.getBeanFactory().
							getBean("SFGrupoEmpresarial");
			
			retorno = sGrupoEmpresarial.listar(obj);
			
		}catch(SFException sfe){
			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	/**
	 * The facade's result is returned unchanged; what it holds when no group matches is decided by
	 * the facade, not here.
	 */
	public IValue consultar(GrupoEmpresarial grupoEmpresarial) throws CmdException {
		
		IValue retorno = new Value();
		
		try{
			ISFGrupoEmpresarial sGrupoEmpresarial = (ISFGrupoEmpresarial) SpringLoad.getBeanFactory().
							getBean("SFGrupoEmpresarial");
			
			retorno = sGrupoEmpresarial.consultar(grupoEmpresarial);
		}catch(SFException sfe){
			
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return retorno;
	}
	
	/**
	 * Deletion has no return value, so success is signalled only by the absence of a CmdException.
	 */
	public void borrar(GrupoEmpresarial grupoEmpresarial) throws CmdException{
			
			try{
				ISFGrupoEmpresarial sGrupoEmpresarial = (ISFGrupoEmpresarial) SpringLoad.getBeanFactory().
								getBean("SFGrupoEmpresarial");
				sGrupoEmpresarial.borrar(grupoEmpresarial);
			}catch(SFException sfe){
				
				sfe.printStackTrace();
				throw new CmdException(sfe);
			}
	}
	
	
}
