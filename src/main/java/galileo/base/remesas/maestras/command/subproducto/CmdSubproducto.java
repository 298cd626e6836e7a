/*
 * Command layer for subproducts: each method fetches the "SFSubproducto" facade bean from the
 * Spring bean factory and forwards its argument. Save, list, query, delete and criteria listing
 * return the facade's IValue, and a facade SFException is printed and rethrown as CmdException.
 * listartiposervicio instead never throws: any failure becomes a Mensajes with user code 1
 * attached to the returned Value.
 */
package galileo.base.remesas.maestras.command.subproducto;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.msg.Mensajes;
import galileo.base.remesas.maestras.common.subproducto.Subproducto;
import galileo.base.remesas.maestras.common.subproducto.SubproductoCriterios;
import galileo.base.remesas.maestras.facade.subproducto.ISFSubproducto;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdSubproducto {

	public CmdSubproducto() {
	}

	/** Grabar Subproducto */
	public IValue grabar(Subproducto objSubproducto) throws CmdException {
		// Placeholder only; the facade's value replaces it whenever the call completes.
		IValue retorno = new Value();
		try {
			ISFSubproducto sfi = (ISFSubproducto)SpringLoad.getBeanFactory().getBean("SFSubproducto");
			retorno = sfi.grabar(objSubproducto);
		}catch(SFException e) {
			e.printStackTrace();
			throw new CmdException(e);
		}
		return retorno;
	}
	
	/** Listar Subproductos */
	public IValue listar(IValue objSubproducto) throws CmdException{
		IValue retorno = new Value();
		try {
			ISFSubproducto sfi = (ISFSubproducto)SpringLoad.getBeanFactory().getBean("SFSubproducto");
			retorno = sfi.listar(objSubproducto);
		}catch(SFException e) {
			e.printStackTrace();
			throw new CmdException(e);
		}
		return retorno;
	}
	
	/** Consultar Subproducto */
	public IValue consultar(Subproducto objSubproducto) throws CmdException {
		IValue retorno = new Value();
		try {
			ISFSubproducto sfi = (ISFSubproducto)SpringLoad.getBeanFactory().getBean("SFSubproducto");
			retorno = sfi.consultar(objSubproducto);
		}catch(SFException e) {
			e.printStackTrace();
			throw new CmdException(e);
		}
		return retorno;
	}
	
	/** Borrar Subproducto */
	public IValue borrar(Subproducto objSubproducto) throws CmdException {
		IValue returnValue = new Value();
		try {
			ISFSubproducto sfi = (ISFSubproducto)SpringLoad.getBeanFactory().getBean("SFSubproducto");
			// Deletion result comes back as an IValue from the facade, so the caller inspects it
			// rather than relying on a void call.
			returnValue = sfi.borrar(objSubproducto);
			
		}catch(SFException e) {
			e.printStackTrace();
			throw new CmdException(e);
		}
		return returnValue;
	}

	/** Listar Subproducto X Criterio */
	public IValue listarSubProductosxCrit(IValue objCriterios) throws CmdException {
		IValue retorno = new Value(); 
		try {
			// The cast runs before the facade lookup. A payload of any other type throws
			// ClassCastException, which is not caught here, and a null objCriteria throws
			// NullPointerException. A null payload passes the cast.
			SubproductoCriterios subproCriterios = (SubproductoCriterios)objCriterios.getObject();
			ISFSubproducto sfi = (ISFSubproducto)SpringLoad.getBeanFactory().getBean("SFSubproducto");
			// The original IValue, not the cast criteria, is what the facade receives.
			retorno = sfi.listarSubProductosxCrit(objCriterios);
		}catch(SFException e) {
			e.printStackTrace();
			throw new CmdException(e);
		}
		return retorno;
	}
	
	/** Listar tipos de servicio por unidad de negocio */   
	public Value listartiposervicio(String strUnidad_negocio) throws CmdException {
	  // If the facade throws, this empty Value is returned, holding only the error message.
	  Value returnValue = new Value();
	  Mensajes msg = new Mensajes();
	    
		  try {
			ISFSubproducto sfi = (ISFSubproducto) SpringLoad.getBeanFactory().getBean("SFSubproducto");
		   	returnValue = sfi.listartiposervicio(strUnidad_negocio);
	
		  } catch(SFException fdaoe) {
			  // Code 1 with the exception text marks failure, matching the convention used by
			  // CmdSitiocomun's grabar and borrar.
			  msg.setMens_codigo_usuario(1L);
			  msg.setMens_descrip_usuario(fdaoe.getMessage() );
			  returnValue.setMsg(msg);
			  
		  } catch(Throwable e) {
			  msg.setMens_codigo_usuario(1L);
			  msg.setMens_descrip_usuario( e.getMessage() );
			  returnValue.setMsg(msg);     
		  }
	    return returnValue;
	  }
}
