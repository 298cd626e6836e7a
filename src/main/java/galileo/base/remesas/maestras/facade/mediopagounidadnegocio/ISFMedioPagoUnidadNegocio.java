/*
 * Declares the operations callers use on MedioPagoUnidadNegocio records: delete, save and fetch
 * one record, plus a plain listing, a criteria listing and a paged criteria listing, each
 * returning an IValue result or throwing SFException.
 */
package galileo.base.remesas.maestras.facade.mediopagounidadnegocio;

import galileo.base.exception.SFException;
import galileo.base.remesas.maestras.common.mediopagounidadnegocio.MedioPagoUnidadNegocio;
import galileo.base.value.IValue;

public interface ISFMedioPagoUnidadNegocio {
	
	public IValue borrar(MedioPagoUnidadNegocio mediopagounidadnegocio) throws SFException;
	
	public IValue grabar(MedioPagoUnidadNegocio mediopagounidadnegocio) throws SFException;
	
	public IValue listar (IValue ivalue) throws SFException;
	
	public IValue consultar(MedioPagoUnidadNegocio mediopagounidadnegocio) throws SFException;
	
	public IValue listarMedioPagoUnNeCriterios(IValue ivalue) throws SFException;
	
	public IValue listarMedioPagoUnNeCriteriosPag(IValue ivalue) throws SFException;
}
