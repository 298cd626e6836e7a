/*
 * Forwards address requests to the "SFDireccion" service bean, which is fetched from the
 * SpringLoad bean factory on every call. Each method makes a single facade call. An SFException is
 * printed and rethrown inside a CmdException, and other exceptions pass through unchanged. Saving
 * returns the argument itself rather than reading the record back. Deletion returns nothing, so
 * failures show only as exceptions.
 */
package galileo.base.remesas.maestras.command.direccion;

import galileo.base.exception.CmdException;
import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.direccion.Direccion;
import galileo.base.remesas.maestras.facade.direccion.ISFDireccion;
import galileo.base.start.SpringLoad;
import galileo.base.value.IValue;
import galileo.base.value.Value;

public class CmdDireccion {

	public CmdDireccion() {
		super();
	}
	
	public Direccion grabar(Direccion direccion) throws CmdException {
		try {
			ISFDireccion facade= (ISFDireccion) SpringLoad.getBeanFactory().getBean("SFDireccion");
			facade.grabar(direccion);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		// The caller gets back its own instance; call consultar afterwards to see the record as
		// the service holds it.
		return direccion;
	}
	
	public IValue listar(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFDireccion facade= (ISFDireccion) SpringLoad.getBeanFactory().getBean("SFDireccion");
			ivalue = facade.listar(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public IValue consultar(Direccion direccion) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFDireccion facade= (ISFDireccion) SpringLoad.getBeanFactory().getBean("SFDireccion");
			ivalue = facade.consultar(direccion);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	public void borrar(Direccion direccion) throws CmdException {
		try {
			ISFDireccion facade= (ISFDireccion) SpringLoad.getBeanFactory().getBean("SFDireccion");
			facade.borrar(direccion);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
	}

	public IValue listarDireccionesXcrit(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFDireccion facade= (ISFDireccion) SpringLoad.getBeanFactory().getBean("SFDireccion");
			ivalue = facade.listarDireccionesXcrit(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

	/**
	 * Follows the same pattern as listarDireccionesXcrit but calls the facade's Pag method. Only
	 * the facade decides what the given IValue must contain.
	 */
	public IValue listarDireccionesXcritPag(IValue value) throws CmdException {
		IValue ivalue = new Value();
		try {
			ISFDireccion facade= (ISFDireccion) SpringLoad.getBeanFactory().getBean("SFDireccion");
			ivalue = facade.listarDireccionesXcritPag(value);
		}catch(SFException sfe){
			sfe.printStackTrace();
			throw new CmdException(sfe);
		}
		return ivalue;
	}

}
